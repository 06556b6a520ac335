package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.HistoryFragmentInjector;

/**
 * Returns a newly made builder per call, always owned by this provider's component.
 */
class HistoryFragmentInjectorProvider implements a_2<HistoryFragmentInjector.Builder> {
    final AppComponentImpl component;

      HistoryFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public HistoryFragmentInjector.Builder get() {
      return component.new HistoryFragmentInjectorBuilder();
    }
  }
