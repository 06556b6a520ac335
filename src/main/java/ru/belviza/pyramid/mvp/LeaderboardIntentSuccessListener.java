package ru.belviza.pyramid.mvp;

import android.content.Intent;

import ru.belviza.pyramid.data.type.LeaderboardCategory;

/**
 * Launches the screen for one leaderboard from a successful intent task, using request code 9002
 * like the all-leaderboards listener; SignInActivity's own result handling acts only on 9001.
 */
final class LeaderboardIntentSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<Intent> {
   final LeaderboardCategory type;
   final SignInActivity activity;

   LeaderboardIntentSuccessListener(SignInActivity activity, LeaderboardCategory type) {
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final void onSuccess(Intent intent) {
      this.activity.startActivityForResult(intent, 9002);
   }
}
