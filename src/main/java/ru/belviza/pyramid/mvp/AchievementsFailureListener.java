/*
 * Reacts to a failed achievements-intent request by showing a short error toast on the owning
 * activity; the exception is neither logged nor inspected.
 */
package ru.belviza.pyramid.mvp;

import android.widget.Toast;

import ru.pyramid.burpee.R;

final class AchievementsFailureListener implements com.google.android.gms.tasks.OnFailureListener {
   final SignInActivity activity;

   AchievementsFailureListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception it) {
      Toast.makeText(this.activity, R.string.error_gms_achievements, Toast.LENGTH_SHORT).show();
   }
}
