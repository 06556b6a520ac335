/*
 * Each get() yields a separate ModeDialogFragmentInjector.Builder. It is constructed via
 * component.new, so the builder belongs to the AppComponentImpl captured in the constructor.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.ModeDialogFragmentInjector;

class ModeDialogFragmentInjectorProvider implements Provider<ModeDialogFragmentInjector.Builder> {
    final AppComponentImpl component;

      ModeDialogFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ModeDialogFragmentInjector.Builder get() {
      return component.new ModeDialogFragmentSubcomponentBuilder();
    }
  }
