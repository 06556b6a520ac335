/*
 * Declares the Dagger subcomponent for ChartsFragment; its builder produces the AndroidInjector
 * that fills the fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;

@Subcomponent
public interface ChartsFragmentInjector extends AndroidInjector<ChartsFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartsFragment> {
    }
}
