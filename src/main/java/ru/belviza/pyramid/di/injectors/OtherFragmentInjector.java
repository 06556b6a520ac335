/*
 * Declares the Dagger subcomponent for OtherFragment; its builder produces the AndroidInjector
 * that fills the fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.main.other.OtherFragment;

@Subcomponent
public interface OtherFragmentInjector extends AndroidInjector<OtherFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherFragment> {
    }
}
