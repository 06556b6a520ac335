/*
 * Produces ChartsFragmentInjector.Builder objects on demand. Each call constructs a new inner
 * builder bound to the AppComponentImpl captured in the constructor, and no builder is reused
 * between calls.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.ChartsFragmentInjector;

class ChartsFragmentInjectorProvider implements Provider<ChartsFragmentInjector.Builder> {
    final AppComponentImpl component;

      ChartsFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ChartsFragmentInjector.Builder get() {
      return component.new ChartsFragmentSubcomponentBuilder();
    }
  }
