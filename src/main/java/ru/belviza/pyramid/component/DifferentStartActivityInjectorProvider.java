package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.DifferentStartActivityInjector;

/**
 * get() returns a newly created builder tied to the component given to this provider.
 */
class DifferentStartActivityInjectorProvider implements a_2<DifferentStartActivityInjector.Builder> {
    final AppComponentImpl component;

      DifferentStartActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public DifferentStartActivityInjector.Builder get() {
      return component.new DifferentStartActivityInjectorBuilder();
    }
  }
