/*
 * Supplies a Context to the dependency graph by asking ContextModule to turn the Application from
 * its provider into a Context. Nothing is cached: each get() resolves the Application again
 * through provideContextFromProvider and calls the module. provideContext passes the module's
 * result through Preconditions.checkNotNull, so a module returning null fails at injection time
 * with a message naming the non-@Nullable @Provides rule.
 */
package ru.belviza.pyramid.di.injectors;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(ContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContextFromProvider(module, applicationProvider);
  }

  public static Context provideContext(ContextModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ContextModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContextFromProvider(ContextModule instance,
      Provider<Application> applicationProvider) {
    return provideContext(instance, applicationProvider.get());
  }
}
