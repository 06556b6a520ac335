package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.WorkoutTargetFragmentInjector;

/**
 * get() never caches, so callers receive a distinct builder tied to this component every time.
 */
class WorkoutTargetFragmentInjectorProvider implements a_2<WorkoutTargetFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutTargetFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutTargetFragmentInjector.Builder get() {
      return component.new WorkoutTargetFragmentInjectorBuilder();
    }
  }
