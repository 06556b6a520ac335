/*
 * Builds a new MainActivityInjector.Builder on every get(), as an inner instance tied to the
 * AppComponentImpl this provider was created with.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.MainActivityInjector;

class MainActivityInjectorProvider implements Provider<MainActivityInjector.Builder> {
    final AppComponentImpl component;

      MainActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public MainActivityInjector.Builder get() {
      return component.new MainActivitySubcomponentBuilder();
    }
  }
