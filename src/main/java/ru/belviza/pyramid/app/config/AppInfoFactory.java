/*
 * Dagger factory for AppInfo: each get call takes the current Context from its provider and builds
 * a new AppInfo, and this class keeps no instance between calls, so two calls never return the
 * same object.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class AppInfoFactory implements Factory<AppInfo> {
   private final Provider<Context> contextProvider;

   public AppInfoFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @NotNull
   public static AppInfoFactory create(Provider<Context> contextProvider) {
      return new AppInfoFactory(contextProvider);
   }

   @NotNull
   public static AppInfo newInstance(Provider<Context> contextProvider) {
      return new AppInfo(contextProvider.get());
   }

   @Override
   public AppInfo get() {
      return newInstance(contextProvider);
   }
}
