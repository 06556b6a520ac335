/*
 * Exposes build details: the version name read from the package manager, and two build-type flags.
 * The flags compare fixed strings, so isRelease returns true and isDebug returns false whatever
 * the device state. AppBannerIds reads isRelease to choose between release and test ad IDs.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppInfo {
   public static final AppInfo.Companion Companion = new AppInfo.Companion((DefaultConstructorMarker)null);
   private final Context context;

   public AppInfo(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   @NotNull
   public final String getVersionName() {
      String versionName;
      try {
         PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
         versionName = pInfo.versionName;
         Intrinsics.checkExpressionValueIsNotNull(versionName, "pInfo.versionName");
      } catch (PackageManager.NameNotFoundException e) {
         timber.log.Timber.e(e);
         versionName = "";
      }

      return versionName;
   }

   public final boolean isDebug() {
      return Intrinsics.areEqual("release", (Object)"debug");
   }

   public final boolean isRelease() {
      return Intrinsics.areEqual("release", (Object)"release");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
