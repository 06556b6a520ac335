/*
 * Returns a new ChartFragmentInjector.Builder on each get(). The component.new form ties every
 * builder to the AppComponentImpl given here, so each builder can reach that component's state.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.ChartFragmentInjector;

class ChartFragmentInjectorProvider implements Provider<ChartFragmentInjector.Builder> {
    final AppComponentImpl component;

      ChartFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ChartFragmentInjector.Builder get() {
      return component.new ChartFragmentSubcomponentBuilder();
    }
  }
