/*
 * Declares the Dagger subcomponent for WorkoutRepsFragment; its builder produces the
 * AndroidInjector that sets the fragment's @Inject fields on attach.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsFragment;

@Subcomponent
public interface WorkoutRepsFragmentInjector extends AndroidInjector<WorkoutRepsFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutRepsFragment> {
    }
}
