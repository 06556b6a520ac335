/*
 * Each get() creates a separate ChartWorkoutFragmentInjector.Builder as an inner instance of the
 * stored AppComponentImpl, so builders never outlive or switch the component they were made from.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.ChartWorkoutFragmentInjector;

class ChartWorkoutFragmentInjectorProvider implements Provider<ChartWorkoutFragmentInjector.Builder> {
    final AppComponentImpl component;

      ChartWorkoutFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ChartWorkoutFragmentInjector.Builder get() {
      return component.new ChartWorkoutFragmentSubcomponentBuilder();
    }
  }
