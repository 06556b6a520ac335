/*
 * Declares the Dagger subcomponent for WorkoutSecsFragment; its builder produces the
 * AndroidInjector that sets the fragment's @Inject fields on attach.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.states.secs.WorkoutSecsFragment;

@Subcomponent
public interface WorkoutSecsFragmentInjector extends AndroidInjector<WorkoutSecsFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutSecsFragment> {
    }
}
