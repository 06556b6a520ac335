package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.WorkoutInfoFragmentInjector;

/**
 * Each get() creates a separate builder owned by the component passed at construction.
 */
class WorkoutInfoFragmentInjectorProvider implements a_2<WorkoutInfoFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutInfoFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutInfoFragmentInjector.Builder get() {
      return component.new WorkoutInfoFragmentInjectorBuilder();
    }
  }
