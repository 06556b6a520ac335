/*
 * Supplies a new DifferentStartActivityInjector.Builder per get() call, built with component.new
 * so the builder is an inner instance bound to the AppComponentImpl stored at construction.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.DifferentStartActivityInjector;

class DifferentStartActivityInjectorProvider implements Provider<DifferentStartActivityInjector.Builder> {
    final AppComponentImpl component;

      DifferentStartActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public DifferentStartActivityInjector.Builder get() {
      return component.new DifferentStartActivitySubcomponentBuilder();
    }
  }
