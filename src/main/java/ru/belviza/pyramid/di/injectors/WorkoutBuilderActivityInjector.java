/*
 * Declares the Dagger subcomponent for WorkoutBuilderActivity; its builder produces the
 * AndroidInjector that fills the activity's @Inject fields at creation.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;

@Subcomponent
public interface WorkoutBuilderActivityInjector extends AndroidInjector<WorkoutBuilderActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutBuilderActivity> {
    }
}
