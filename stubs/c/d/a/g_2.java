package c.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the "rate this app" helper c.d.a.g_2, whose library is not known; it keeps the name
 * the app calls. d(Context) opens the app's page in the store so the user can rate it.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * Opens "market://details?id=" + the package name with ACTION_VIEW, from a new task when the
     * context is not an Activity.
     */
    public static void d(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
