/*
 * Handles the silent sign-in task: on success with a non-null account it hands the account to the
 * activity, which creates the game clients; a success with a null account does nothing; on failure
 * it falls back to the interactive sign-in screen.
 */
package ru.belviza.pyramid.mvp;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

final class SignInCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<GoogleSignInAccount> {
   final SignInActivity activity;

   SignInCompleteListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task<GoogleSignInAccount> task) {
      if (task.isSuccessful()) {
         GoogleSignInAccount signedInAccount = task.getResult();
         if (signedInAccount != null) {
            SignInActivity.onConnectedFromCallback(this.activity, signedInAccount);
         }
      } else {
         SignInActivity.signInFromCallback(this.activity);
      }

   }
}
