/*
 * Applies the theme stored in PrefsStore when the activity is created, and on resume recreates the
 * activity if the stored theme has changed since, so a theme picked elsewhere takes effect when
 * the user returns.
 */
package ru.belviza.pyramid.mvp;

import android.os.Bundle;

import javax.inject.Inject;

import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.type.Theme;
import ru.pyramid.burpee.R;

/**
 * Base class that support theme switch
 */

public abstract class BaseThemedActivity extends BaseActivity {

    @Inject
    public PrefsStore preferenceHelper;
    /**
     * Theme read at creation; onResume compares it with the current preference.
     */
    protected Theme theme;

    private void applyTheme(Theme theme) {

        // Stays 0 for any theme other than DARK or LIGHT, and then setTheme is skipped.
        int resId = 0;

        switch (theme) {
            case DARK: {
                resId = R.style.AppTheme_Dark;
                break;
            }
            case LIGHT: {
                resId = R.style.AppTheme_Light;
                break;
            }
        }

        if (resId != 0) {
            setTheme(resId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // preferenceHelper can be read here because BaseActivity.onCreate has already injected it.
        theme = preferenceHelper.getTheme();

        applyTheme(theme);
    }

    @Override
    protected void onResume() {

        super.onResume();

        final Theme onResumeTheme = preferenceHelper.getTheme();

        // Example: created with DARK, user then picks LIGHT; on return the values differ,
        // recreate() runs and the new onCreate applies LIGHT.
        final boolean themeChanged = theme != onResumeTheme;

        if (themeChanged) {

            recreate();
        }
    }

}
