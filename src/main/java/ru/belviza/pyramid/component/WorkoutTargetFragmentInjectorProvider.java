/*
 * Produces WorkoutTargetFragmentInjector.Builder objects. Each get() constructs a new inner
 * builder via component.new, bound to the AppComponentImpl passed in, and builders are never
 * cached or reused.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutTargetFragmentInjector;

class WorkoutTargetFragmentInjectorProvider implements Provider<WorkoutTargetFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutTargetFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutTargetFragmentInjector.Builder get() {
      return component.new WorkoutTargetFragmentSubcomponentBuilder();
    }
  }
