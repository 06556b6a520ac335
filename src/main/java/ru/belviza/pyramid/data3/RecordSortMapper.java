/*
 * Returns a new list of the sets sorted by RecordComparator and leaves the input untouched. Sets
 * with equal keys keep their input order, since Kotlin's sortedWith is stable.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutSet;

final class RecordSortMapper<T, R> implements Function {
    public static final RecordSortMapper INSTANCE = new RecordSortMapper();

    public final List<WorkoutSet> apply(List<? extends WorkoutSet> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        return CollectionsKt.sortedWith((Iterable) items, (Comparator) new RecordComparator());
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
