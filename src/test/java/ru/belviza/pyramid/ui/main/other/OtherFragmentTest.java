/*
 * Checks that each row of the Other tab starts its intent: row 0 opens the store page, 1 shares
 * through a chooser, 2 opens the intro's help and 3 the developer page. The activity is built with
 * the launcher flag false, switched to the third pager page and given a second of looper time, so
 * the tab's fragment and its rows exist before any tap.
 */
package ru.belviza.pyramid.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.viewIntentUri;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class OtherFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps a row of the Other tab and returns the intent it started. */
    private static Intent tap(MainActivity main, RecyclerView rows, int row) {
        // Scrolling first and then idling 100 ms lets the list lay out and bind the target row;
        // otherwise findViewHolderForAdapterPosition can return null for a row off screen.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowOfTheOtherTabStartsItsIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.launcher.createIntent(app, false)).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = null;
        // If no OtherFragment is attached, rows stays null and the first tap fails with a
        // NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OtherFragment) {
                rows = ((OtherFragment) fragment).recyclerView;
            }
        }

        // This tab's order differs from the drawer's: the store page comes first here and sharing
        // second.
        assertEquals(viewIntentUri("market://details?id=" + app.getPackageName()), tap(main, rows, 0).toUri(0));
        Intent share = tap(main, rows, 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(IntroActivity.launcher.helpIntent(app).toUri(0), tap(main, rows, 2).toUri(0));
        assertEquals(viewIntentUri(app.getString(R.string.developer_page)), tap(main, rows, 3).toUri(0));
    }
}
