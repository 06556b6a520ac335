package ru.belviza.pyramid.data3;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Mode;

/**
 * Orders workout sets by their mode type's ordinal, so the declaration order of Mode sets the sort
 * order.
 */
public final class RecordComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        Mode firstType;
        Mode secondType;
        Integer secondOrdinal = null;
        WorkoutMode firstMode = ((WorkoutSet) first).getMode();
        // The ordinal is null when the set has no mode or the mode has no type; null values go to
        // ComparisonsKt.compareValues as they are.
        Integer firstOrdinal = (firstMode == null || (firstType = firstMode.getModeKind()) == null) ? null : Integer.valueOf(firstType.ordinal());
        WorkoutMode secondMode = ((WorkoutSet) second).getMode();
        if (!(secondMode == null || (secondType = secondMode.getModeKind()) == null)) {
            secondOrdinal = Integer.valueOf(secondType.ordinal());
        }
        return ComparisonsKt.compareValues(firstOrdinal, secondOrdinal);
    }
}
