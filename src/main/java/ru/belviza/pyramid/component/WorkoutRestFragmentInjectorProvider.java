package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.WorkoutRestFragmentInjector;

/**
 * Every get() returns a new builder bound to this component, with no reuse between calls.
 */
class WorkoutRestFragmentInjectorProvider implements a_2<WorkoutRestFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutRestFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutRestFragmentInjector.Builder get() {
      return component.new WorkoutRestFragmentInjectorBuilder();
    }
  }
