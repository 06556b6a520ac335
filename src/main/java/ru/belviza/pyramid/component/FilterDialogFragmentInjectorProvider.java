/*
 * Creates a FilterDialogFragmentInjector.Builder each time get() runs. The builder is an inner
 * instance of the held AppComponentImpl, which gives it access to that component's state.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.FilterDialogFragmentInjector;

class FilterDialogFragmentInjectorProvider implements Provider<FilterDialogFragmentInjector.Builder> {
    final AppComponentImpl component;

      FilterDialogFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public FilterDialogFragmentInjector.Builder get() {
      return component.new FilterDialogFragmentSubcomponentBuilder();
    }
  }
