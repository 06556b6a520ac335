/*
 * Holds the three ad unit IDs used for the completion banner, the cancel banner and the time-end
 * video, filled in by loadBannerIds after it initializes the Google Mobile Ads SDK. Each ID comes
 * from string resources, using the release or the test variant according to AppInfo.isRelease. The
 * fields start unset, so loadBannerIds must run before any getter; a getter called earlier throws
 * Kotlin's UninitializedPropertyAccessException.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.pyramid.burpee.R;

public final class AppBannerIds {
   private final Context context;
   private final AppInfo appInfo;
   @NotNull
   public String completeBannerId;
   @NotNull
   public String cancelBannerId;
   @NotNull
   public String timeEndVideoId;

   public AppBannerIds(@NotNull Context context, @NotNull AppInfo appInfoProvider) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(appInfoProvider, "appInfoProvider");
      this.context = context;
      this.appInfo = appInfoProvider;
   }

   @NotNull
   public final String getCancelBannerId() {
      String id = this.cancelBannerId;
      // Null means loadBannerIds has not run yet; the other two getters use the same guard.
      if (id == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cancelBannerId");
      }

      return id;
   }

   @NotNull
   public final String getCompleteBannerId() {
      String id = this.completeBannerId;
      if (id == null) {
         Intrinsics.throwUninitializedPropertyAccessException("completeBannerId");
      }

      return id;
   }

   @NotNull
   public final String getTimeEndVideoId() {
      String id = this.timeEndVideoId;
      if (id == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timeEndVideoId");
      }

      return id;
   }

   public final void loadBannerIds() {
      // Initialization runs on every call, so calling this method again re-initializes the SDK as
      // well as reloading the IDs.
      MobileAds.initialize(this.context, this.context.getString(R.string.ads_app_id));
      // Read once so all three IDs come from the same variant; the shown AppInfo compares two
      // equal constants here, so the non-test resources are picked.
      boolean isRelease = this.appInfo.isRelease();
      String completeBanner = this.context.getString(isRelease ? R.string.complete_banner_id : R.string.complete_banner_id_test);
      Intrinsics.checkExpressionValueIsNotNull(completeBanner, "context.getString(\n     …plete_banner_id\n        )");
      this.completeBannerId = completeBanner;
      String cancelBanner = this.context.getString(isRelease ? R.string.cancel_banner_id : R.string.cancel_banner_id_test);
      Intrinsics.checkExpressionValueIsNotNull(cancelBanner, "context.getString(\n     …ancel_banner_id\n        )");
      this.cancelBannerId = cancelBanner;
      String timeEndVideo = this.context.getString(isRelease ? R.string.time_end_video_id : R.string.time_end_video_id_test);
      Intrinsics.checkExpressionValueIsNotNull(timeEndVideo, "context.getString(\n     …me_end_video_id\n        )");
      this.timeEndVideoId = timeEndVideo;
   }
}
