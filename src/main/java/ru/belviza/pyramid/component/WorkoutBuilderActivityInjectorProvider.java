package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.WorkoutBuilderActivityInjector;

/**
 * Each call constructs a distinct builder as an inner instance of the component held here.
 */
class WorkoutBuilderActivityInjectorProvider implements a_2<WorkoutBuilderActivityInjector.Builder> {
    final AppComponentImpl component;

      WorkoutBuilderActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutBuilderActivityInjector.Builder get() {
      return component.new WorkoutBuilderActivityInjectorBuilder();
    }
  }
