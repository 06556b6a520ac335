/*
 * Reduces a result of workout sets to at most one per mode, in the order the result iterates, and
 * wraps the list in a Single.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutSet;

final class DistinctRecordsMapper<T, R> implements Function {
    public static final DistinctRecordsMapper INSTANCE = new DistinctRecordsMapper();

    public final Single<List<WorkoutSet>> apply(RealmResults<WorkoutSet> all) {
        Intrinsics.checkParameterIsNotNull(all, "all");
        HashSet seenModes = new HashSet();
        List records = new ArrayList();
        // keeps only the first record of each mode
        for (WorkoutSet workoutSet : all) {
            // Relies on HashSet.add returning false for a mode already seen, so modes A, B, A keep
            // the first A and B. Sets without a mode all share the single null key.
            if (seenModes.add(workoutSet.getMode())) {
                records.add(workoutSet);
            }
        }
        return Single.just(records);
    }

    @Override
    public Object apply(Object o) {
        return apply((RealmResults) o);
    }
}
