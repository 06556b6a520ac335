/*
 * Returns a new WorkoutSecsFragmentInjector.Builder on every get(). The builder is an inner
 * instance tied to the AppComponentImpl this provider stores.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.WorkoutSecsFragmentInjector;

class WorkoutSecsFragmentInjectorProvider implements Provider<WorkoutSecsFragmentInjector.Builder> {
    final AppComponentImpl component;

      WorkoutSecsFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public WorkoutSecsFragmentInjector.Builder get() {
      return component.new WorkoutSecsFragmentSubcomponentBuilder();
    }
  }
