/*
 * Declares the Dagger subcomponent for IntroActivity; its builder yields the AndroidInjector
 * filling the activity's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.intro.IntroActivity;

@Subcomponent
public interface IntroActivityInjector extends AndroidInjector<IntroActivity>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {
    }
}
