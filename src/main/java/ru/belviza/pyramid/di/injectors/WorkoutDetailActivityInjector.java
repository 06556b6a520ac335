/*
 * Declares the Dagger subcomponent for WorkoutDetailActivity; its builder produces the
 * AndroidInjector that fills the activity's @Inject fields at creation.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;

@Subcomponent
public interface WorkoutDetailActivityInjector extends AndroidInjector<WorkoutDetailActivity>{

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutDetailActivity> {
    }
}
