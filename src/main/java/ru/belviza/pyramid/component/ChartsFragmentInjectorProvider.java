package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.ChartsFragmentInjector;

/**
 * Nothing is reused here: every get() creates a new builder on this component.
 */
class ChartsFragmentInjectorProvider implements a_2<ChartsFragmentInjector.Builder> {
    final AppComponentImpl component;

      ChartsFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ChartsFragmentInjector.Builder get() {
      return component.new ChartsFragmentInjectorBuilder();
    }
  }
