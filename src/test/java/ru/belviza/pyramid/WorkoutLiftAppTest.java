/*
 * Checks that starting the application sets the ads library's application id from resources and
 * makes the regular font the default, so a screen built later shows its title in that typeface.
 * The runner starts the application before each test, and the ads state is reset after each test
 * so no id carries over.
 */
package ru.belviza.pyramid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;
import com.google.android.gms.ads.MobileAds;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.pyramid.burpee.R;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLiftAppTest {

    @After
    public void resetAds() {
        // MobileAds keeps its application id statically, so it is reset here, or the next test
        // would read an id that no application start of its own set.
        MobileAds.reset();
    }

    @Test
    public void startLoadsTheAdIdsAndTheDefaultFont() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.ads_app_id), MobileAds.getApplicationId());

        String regular = app.getString(R.string.font_regular);
        assertEquals(regular, CalligraphyConfig.get().getFontPath());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, IntroActivity.Companion.newIntent(app)).setup().get();
        TextView title = intro.findViewById(R.id.title);
        // assertSame expects the typeface that TypefaceUtils loads for the regular font path to be
        // the very instance the inflated title received.
        assertSame(TypefaceUtils.load(app.getAssets(), regular), title.getTypeface());
    }
}
