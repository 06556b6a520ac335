/*
 * Declares the Dagger subcomponent for WorkoutTargetFragment; its builder yields the
 * AndroidInjector that sets the fragment's @Inject fields when it is attached.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.states.target.WorkoutTargetFragment;

@Subcomponent
public interface WorkoutTargetFragmentInjector extends AndroidInjector<WorkoutTargetFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutTargetFragment> {
    }
}
