/*
 * Returns a new WorkoutActivityInjector.Builder per get() call. It is built as an inner instance
 * of the held AppComponentImpl, so it works against that component.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutActivityInjector;

class WorkoutActivityInjectorProvider implements Provider<WorkoutActivityInjector.Builder> {
    final AppComponentImpl component;

      WorkoutActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutActivityInjector.Builder get() {
      return component.new WorkoutActivitySubcomponentBuilder();
    }
  }
