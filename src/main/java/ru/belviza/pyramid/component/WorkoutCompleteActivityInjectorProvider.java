/*
 * Hands out a new WorkoutCompleteActivityInjector.Builder on each get(). The builder is an inner
 * instance of the captured AppComponentImpl, and nothing is cached between calls.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutCompleteActivityInjector;

class WorkoutCompleteActivityInjectorProvider implements Provider<WorkoutCompleteActivityInjector.Builder> {
    final AppComponentImpl component;

      WorkoutCompleteActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutCompleteActivityInjector.Builder get() {
      return component.new WorkoutCompleteActivitySubcomponentBuilder();
    }
  }
