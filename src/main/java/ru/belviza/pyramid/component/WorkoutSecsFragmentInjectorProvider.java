package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.WorkoutSecsFragmentInjector;

/**
 * Each call yields a new builder instance that belongs to the component held here.
 */
class WorkoutSecsFragmentInjectorProvider implements a_2<WorkoutSecsFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutSecsFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutSecsFragmentInjector.Builder get() {
      return component.new WorkoutSecsFragmentInjectorBuilder();
    }
  }
