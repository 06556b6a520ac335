/*
 * Provider of IntroActivityInjector.Builder: each get() constructs a new inner builder of the
 * stored AppComponentImpl, so no builder is shared between calls.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.IntroActivityInjector;

class IntroActivityInjectorProvider implements Provider<IntroActivityInjector.Builder> {
    final AppComponentImpl component;

      IntroActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public IntroActivityInjector.Builder get() {
      return component.new IntroActivitySubcomponentBuilder();
    }
  }
