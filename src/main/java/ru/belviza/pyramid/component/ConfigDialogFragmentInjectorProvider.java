/*
 * Provider for ConfigDialogFragmentInjector.Builder. Every get() makes a fresh inner builder of
 * the stored AppComponentImpl, so each builder works against that one component instance.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.ConfigDialogFragmentInjector;

class ConfigDialogFragmentInjectorProvider implements Provider<ConfigDialogFragmentInjector.Builder> {
    final AppComponentImpl component;

      ConfigDialogFragmentInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public ConfigDialogFragmentInjector.Builder get() {
      return component.new ConfigDialogFragmentSubcomponentBuilder();
    }
  }
