/*
 * Each get() returns a separate WorkoutInfoFragmentInjector.Builder, constructed as an inner
 * instance of the stored AppComponentImpl so it can reach that component's state.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutInfoFragmentInjector;

class WorkoutInfoFragmentInjectorProvider implements Provider<WorkoutInfoFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutInfoFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutInfoFragmentInjector.Builder get() {
      return component.new WorkoutInfoFragmentSubcomponentBuilder();
    }
  }
