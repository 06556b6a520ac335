/*
 * Returns a fresh HistoryFragmentInjector.Builder from every get(). The component.new call binds
 * each builder to the AppComponentImpl passed to the constructor.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.HistoryFragmentInjector;

class HistoryFragmentInjectorProvider implements Provider<HistoryFragmentInjector.Builder> {
    final AppComponentImpl component;

      HistoryFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public HistoryFragmentInjector.Builder get() {
      return component.new HistoryFragmentSubcomponentBuilder();
    }
  }
