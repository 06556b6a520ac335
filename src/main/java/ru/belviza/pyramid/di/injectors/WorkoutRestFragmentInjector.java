/*
 * Declares the Dagger subcomponent for WorkoutRestFragment; its builder yields the AndroidInjector
 * that sets the fragment's @Inject fields on attach.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestFragment;

@Subcomponent
public interface WorkoutRestFragmentInjector extends AndroidInjector<WorkoutRestFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutRestFragment> {
    }
}
