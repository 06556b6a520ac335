/*
 * Workout controller whose integer sequence comes from pyramidSequence, fed with the controller's
 * stats and params; all other session behavior is inherited from WorkoutController.
 */
package ru.belviza.pyramid.ui.workout.plan.second;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;
import ru.belviza.pyramid.utils.WorkoutSequencesKt;

public final class SecondPlan extends WorkoutController {

    public SecondPlan(WorkoutRecord workout) {
        super(workout);
        Intrinsics.checkParameterIsNotNull(workout, "workout");
    }

    @Override
    public List<Integer> createSequence() {
        return WorkoutSequencesKt.pyramidSequence(getStats(), getParams());
    }

}
