/*
 * Workout controller whose integer sequence comes from linearSequence, fed with the controller's
 * stats and params; all other session behavior is inherited from WorkoutController.
 */
package ru.belviza.pyramid.ui.workout.plan.sixth;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.ui.workout.session.WorkoutController;
import ru.belviza.pyramid.utils.WorkoutSequencesKt;

public final class SixthPlan extends WorkoutController {

    public SixthPlan(WorkoutRecord workout) {
        super(workout);
        Intrinsics.checkParameterIsNotNull(workout, "workout");
    }

    @Override
    public List<Integer> createSequence() {
        return WorkoutSequencesKt.linearSequence(getStats(), getParams());
    }

}
