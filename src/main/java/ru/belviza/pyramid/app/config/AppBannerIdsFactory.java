/*
 * Dagger factory that builds an AppBannerIds from a Context provider and an AppInfo provider. Each
 * get call pulls fresh values from both providers and constructs a new instance, keeping none
 * between calls; the returned object still needs loadBannerIds before its getters work.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class AppBannerIdsFactory implements Factory<AppBannerIds> {
   private final Provider<Context> contextProvider;
   private final Provider<AppInfo> appInfoProvider;

   public AppBannerIdsFactory(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
      this.contextProvider = contextProvider;
      this.appInfoProvider = appInfoProvider;
   }

   @NotNull
   public static AppBannerIdsFactory create(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
      return new AppBannerIdsFactory(contextProvider, appInfoProvider);
   }

   @NotNull
   public static AppBannerIds newInstance(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
      return new AppBannerIds(contextProvider.get(), appInfoProvider.get());
   }

   @Override
   public AppBannerIds get() {
      return newInstance(contextProvider, appInfoProvider);
   }
}
