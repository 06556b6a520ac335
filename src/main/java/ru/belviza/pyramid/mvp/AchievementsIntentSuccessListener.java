/*
 * Starts the achievements screen from the intent a successful task returns, using request code
 * 9003, which SignInActivity.onActivityResult does not act on.
 */
package ru.belviza.pyramid.mvp;

import android.content.Intent;

final class AchievementsIntentSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<Intent> {
   final SignInActivity activity;

   AchievementsIntentSuccessListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Intent intent) {
      this.activity.startActivityForResult(intent, 9003);
   }
}
