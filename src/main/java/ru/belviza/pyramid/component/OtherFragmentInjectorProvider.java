/*
 * Supplies OtherFragmentInjector.Builder objects. Every call creates a new inner builder bound to
 * the stored AppComponentImpl, and no builder is reused between calls.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.OtherFragmentInjector;

class OtherFragmentInjectorProvider implements Provider<OtherFragmentInjector.Builder> {
    final AppComponentImpl component;

      OtherFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public OtherFragmentInjector.Builder get() {
      return component.new OtherFragmentSubcomponentBuilder();
    }
  }
