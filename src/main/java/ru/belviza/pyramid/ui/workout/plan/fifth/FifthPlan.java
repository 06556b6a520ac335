/*
 * Workout controller whose integer sequence comes from reversedSequence, fed with the controller's
 * stats and params; all other session behavior is inherited from WorkoutController.
 */
package ru.belviza.pyramid.ui.workout.plan.fifth;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;
import ru.belviza.pyramid.utils.WorkoutSequencesKt;

public final class FifthPlan extends WorkoutController {

    public FifthPlan(WorkoutRecord workout) {
        super(workout);
        Intrinsics.checkParameterIsNotNull(workout, "workout");
    }

    @Override
    public List<Integer> createSequence() {
        return WorkoutSequencesKt.reversedSequence(getStats(), getParams());
    }

}
