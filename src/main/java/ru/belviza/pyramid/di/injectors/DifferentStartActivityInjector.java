/*
 * Declares the Dagger subcomponent for DifferentStartActivity; its builder produces the
 * AndroidInjector that fills the activity's @Inject fields at creation.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;

@Subcomponent
public interface DifferentStartActivityInjector extends AndroidInjector<DifferentStartActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DifferentStartActivity> {
    }
}
