package ru.belviza.pyramid.component;

import f.a.a_2;
import ru.belviza.pyramid.di.injectors.ModeDialogFragmentInjector;

/**
 * Returns a fresh builder per call, always created as an inner instance of this component.
 */
class ModeDialogFragmentInjectorProvider implements a_2<ModeDialogFragmentInjector.Builder> {
    final AppComponentImpl component;

      ModeDialogFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ModeDialogFragmentInjector.Builder get() {
      return component.new ModeDialogFragmentInjectorBuilder();
    }
  }
