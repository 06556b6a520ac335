/*
 * Declares the Dagger subcomponent for HistoryFragment; its builder produces the AndroidInjector
 * that fills the fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.main.history.HistoryFragment;

@Subcomponent
public interface HistoryFragmentInjector extends AndroidInjector<HistoryFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {
    }
}
