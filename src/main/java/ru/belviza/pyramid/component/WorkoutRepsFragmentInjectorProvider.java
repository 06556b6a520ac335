/*
 * Provider of WorkoutRepsFragmentInjector.Builder: every call makes a new inner builder of the
 * held AppComponentImpl, and no builder is shared between calls.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutRepsFragmentInjector;

class WorkoutRepsFragmentInjectorProvider implements Provider<WorkoutRepsFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutRepsFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutRepsFragmentInjector.Builder get() {
      return component.new WorkoutRepsFragmentSubcomponentBuilder();
    }
  }
