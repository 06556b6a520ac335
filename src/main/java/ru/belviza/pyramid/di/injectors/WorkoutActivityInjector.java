/*
 * Declares the Dagger subcomponent for WorkoutActivity; its builder yields the AndroidInjector
 * that fills the activity's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;

@Subcomponent
public interface WorkoutActivityInjector extends AndroidInjector<WorkoutActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutActivity> {
    }
}
