/*
 * Declares the Dagger subcomponent for ChartWorkoutFragment; its builder yields the
 * AndroidInjector that sets the fragment's @Inject fields on attach.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.main.charts.workout.ChartWorkoutFragment;

@Subcomponent
public interface ChartWorkoutFragmentInjector extends AndroidInjector<ChartWorkoutFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartWorkoutFragment> {
    }
}
