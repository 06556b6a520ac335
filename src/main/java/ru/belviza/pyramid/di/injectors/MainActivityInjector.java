/*
 * Declares the Dagger subcomponent for MainActivity; its builder produces the AndroidInjector
 * filling the activity's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.main.MainActivity;

@Subcomponent
public interface MainActivityInjector extends AndroidInjector<MainActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
