/*
 * Declares the Dagger subcomponent for WorkoutCompleteActivity; its builder yields the
 * AndroidInjector that fills the activity's @Inject fields when it is created.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompleteActivity;

@Subcomponent
public interface WorkoutCompleteActivityInjector extends AndroidInjector<WorkoutCompleteActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutCompleteActivity> {
    }
}
