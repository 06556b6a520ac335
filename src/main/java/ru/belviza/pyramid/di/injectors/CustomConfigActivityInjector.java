/*
 * Declares the Dagger subcomponent for CustomConfigActivity; its builder yields the
 * AndroidInjector that fills the activity's @Inject fields during creation.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.config.CustomConfigActivity;

@Subcomponent
public interface CustomConfigActivityInjector extends AndroidInjector<CustomConfigActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomConfigActivity> {
    }
}
