package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play services' AchievementsClient (com.google.android.gms.games): unlocks
 * achievements, kept in order of unlocking, each once, and gives the achievements screen intent. An
 * unlock while the account is signed out is dropped, as the service would refuse it.
 * Test hook: {@link #getUnlocked()}.
 */
public final class AchievementsClient {
    /**
     * One list serves every client and account until the process ends; Play Games keeps unlocks
     * per player on its servers.
     */
    private static final List<String> unlocked = new ArrayList<>();

    private final Activity activity;
    private final GoogleSignInAccount account;

    AchievementsClient(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    public void unlock(String id) {
        if (Games.isSignedIn(activity, account) && !unlocked.contains(id)) {
            unlocked.add(id);
        }
    }

    public Task<Intent> getAchievementsIntent() {
        return Games.screenIntent(activity, account, Games.viewIntent(Games.SHOW_ACHIEVEMENTS));
    }

    /**
     * Test hook: the ids of the unlocked achievements, in order of unlocking.
     */
    public static List<String> getUnlocked() {
        return Collections.unmodifiableList(new ArrayList<>(unlocked));
    }

    static void clear() {
        unlocked.clear();
    }
}
