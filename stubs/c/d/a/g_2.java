package c.d.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
     * context is not an Activity. Without a store app, the same page is opened on the web.
     */
    public static void d(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(viewIntent(context, "market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            context.startActivity(viewIntent(context, "https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    private static Intent viewIntent(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
