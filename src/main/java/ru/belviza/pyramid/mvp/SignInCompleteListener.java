package ru.belviza.pyramid.mvp;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Handles the result of the silent sign-in task started in onCreate.
 */
final class SignInCompleteListener<TResult> implements c.c.b.a.f.c_2<GoogleSignInAccount> {
   final SignInActivity activity;

   SignInCompleteListener(SignInActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(c.c.b.a.f.h_2<GoogleSignInAccount> task) {
      // A failed task falls back to interactive sign-in. A successful task with a null account
      // does nothing.
      if (task.e()) {
         GoogleSignInAccount signedInAccount = task.b();
         if (signedInAccount != null) {
            SignInActivity.onConnectedFromCallback(this.activity, signedInAccount);
         }
      } else {
         SignInActivity.signInFromCallback(this.activity);
      }

   }
}
