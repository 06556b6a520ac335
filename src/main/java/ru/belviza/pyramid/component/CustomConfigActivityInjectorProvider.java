/*
 * Hands out CustomConfigActivityInjector.Builder instances. Each get() builds a new inner builder
 * of the captured AppComponentImpl; nothing is cached, so repeated calls never share a builder.
 */
package ru.belviza.pyramid.component;

import javax.inject.Provider;
import ru.belviza.pyramid.di.injectors.CustomConfigActivityInjector;

class CustomConfigActivityInjectorProvider implements Provider<CustomConfigActivityInjector.Builder> {
    final AppComponentImpl component;

      CustomConfigActivityInjectorProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
        public CustomConfigActivityInjector.Builder get() {
      return component.new CustomConfigActivitySubcomponentBuilder();
    }
  }
