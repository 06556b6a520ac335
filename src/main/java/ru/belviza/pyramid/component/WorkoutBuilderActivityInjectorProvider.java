/*
 * Provider for WorkoutBuilderActivityInjector.Builder. Each get() creates a fresh inner builder
 * through component.new, bound to the AppComponentImpl stored when this provider was made.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutBuilderActivityInjector;

class WorkoutBuilderActivityInjectorProvider implements Provider<WorkoutBuilderActivityInjector.Builder> {
    final AppComponentImpl component;

      WorkoutBuilderActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutBuilderActivityInjector.Builder get() {
      return component.new WorkoutBuilderActivitySubcomponentBuilder();
    }
  }
