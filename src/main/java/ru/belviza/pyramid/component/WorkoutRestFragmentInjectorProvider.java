/*
 * Supplies a fresh WorkoutRestFragmentInjector.Builder from each get(), built through
 * component.new so it is bound to the AppComponentImpl captured at construction.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutRestFragmentInjector;

class WorkoutRestFragmentInjectorProvider implements Provider<WorkoutRestFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutRestFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutRestFragmentInjector.Builder get() {
      return component.new WorkoutRestFragmentSubcomponentBuilder();
    }
  }
