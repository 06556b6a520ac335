package ru.belviza.pyramid.mvp;

import android.widget.Toast;

import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.pyramid.burpee.R;

/**
 * Shows a short leaderboard error toast on the activity when the task requesting a single
 * leaderboard's intent fails; the exception is not inspected, so every failure gets the same
 * message.
 */
final class LeaderboardFailureListener implements com.google.android.gms.tasks.OnFailureListener {
   final LeaderboardCategory type;
   final SignInActivity activity;

   LeaderboardFailureListener(SignInActivity activity, LeaderboardCategory type) {
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final void onFailure(Exception it) {
      Toast.makeText(this.activity, R.string.error_gms_leaderboard, Toast.LENGTH_SHORT).show();
   }
}
