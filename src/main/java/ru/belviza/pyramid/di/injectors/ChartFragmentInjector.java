/*
 * Declares the Dagger subcomponent for ChartFragment; its builder yields the AndroidInjector that
 * fills the fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;

@Subcomponent
public interface ChartFragmentInjector extends AndroidInjector<ChartFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartFragment> {
    }
}
