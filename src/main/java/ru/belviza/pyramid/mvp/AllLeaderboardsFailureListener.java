/*
 * Shows a short leaderboard error toast on the activity when requesting the all-leaderboards
 * intent fails; every exception yields the same message.
 */
package ru.belviza.pyramid.mvp;

import android.widget.Toast;

import ru.pyramid.burpee.R;

final class AllLeaderboardsFailureListener implements com.google.android.gms.tasks.OnFailureListener {
   final SignInActivity activity;

   AllLeaderboardsFailureListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception it) {
      Toast.makeText(this.activity, R.string.error_gms_leaderboard, Toast.LENGTH_SHORT).show();
   }
}
