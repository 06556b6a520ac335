/*
 * Creates WorkoutDetailActivityInjector.Builder instances on demand. Each one is built with
 * component.new, tying it to the single AppComponentImpl given to this provider's constructor.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutDetailActivityInjector;

class WorkoutDetailActivityInjectorProvider implements Provider<WorkoutDetailActivityInjector.Builder> {
    final AppComponentImpl component;

      WorkoutDetailActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutDetailActivityInjector.Builder get() {
      return component.new WorkoutDetailActivitySubcomponentBuilder();
    }
  }
