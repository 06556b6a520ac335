/*
 * Starts the all-leaderboards screen from the intent a successful task returns, using request code
 * 9002, which SignInActivity.onActivityResult does not act on.
 */
package ru.belviza.pyramid.mvp;

import android.content.Intent;

final class AllLeaderboardsIntentSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<Intent> {
   final SignInActivity activity;

   AllLeaderboardsIntentSuccessListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Intent intent) {
      this.activity.startActivityForResult(intent, 9002);
   }
}
