/*
 * Declares the Dagger subcomponent for WorkoutInfoFragment; its builder yields the AndroidInjector
 * that sets the fragment's @Inject fields on attach.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoFragment;

@Subcomponent
public interface WorkoutInfoFragmentInjector extends AndroidInjector<WorkoutInfoFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutInfoFragment> {
    }
}
