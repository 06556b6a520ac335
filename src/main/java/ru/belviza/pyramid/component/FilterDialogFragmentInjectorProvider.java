package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.FilterDialogFragmentInjector;

/**
 * Each call hands out a new builder belonging to the component stored at construction.
 */
class FilterDialogFragmentInjectorProvider implements a_2<FilterDialogFragmentInjector.Builder> {
    final AppComponentImpl component;

      FilterDialogFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public FilterDialogFragmentInjector.Builder get() {
      return component.new FilterDialogFragmentInjectorBuilder();
    }
  }
