/*
 * Follows the intro on first launch through its five pages to the main screen. Finishing it
 * changes what later launches open: a second launch goes straight to the main screen. Opened as
 * help, the intro closes on skip without starting anything or changing the flag that shows the
 * intro.
 */
package ru.belviza.pyramid.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Consumes the next started intent, so repeated calls return later starts and null when none
     * is left.
     */
    private static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsThePagesInOrderAndDoneOpensTheMainScreenForGood() {
        Application app = RuntimeEnvironment.getApplication();
        AppResources resources = new AppResources(app);
        // The pages are expected in this order; the loop reads each page's title and message, then
        // presses next.
        List<IntroSlide> pages = Arrays.asList(resources.getStartIntroPage(), resources.getRestIntroPage(),
                resources.getRepsIntroPage(), resources.getProgramsIntroPage(), resources.getStepIntroPage());

        // The start screen on first launch opens the intro, and its intent is used to build the
        // intro.
        Intent first = opened(Robolectric.buildActivity(DifferentStartActivity.class).setup().get());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, first).setup().get();
        for (IntroSlide page : pages) {
            assertEquals(page.getTitle(), ((TextView) intro.findViewById(R.id.title)).getText().toString());
            assertEquals(page.getMessage(), ((TextView) intro.findViewById(R.id.message)).getText().toString());
            intro.findViewById(R.id.next).performClick();
        }

        // Next on the last page opens the main screen and finishes the intro.
        assertEquals(MainActivity.class.getName(), opened(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // A later launch goes straight to the main screen, so finishing the intro is remembered.
        Intent later = opened(Robolectric.buildActivity(DifferentStartActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void skippingTheHelpOnlyClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        IntroActivity help = Robolectric.buildActivity(IntroActivity.class, IntroActivity.launcher.helpIntent(app)).setup().get();

        help.findViewById(R.id.skip).performClick();

        assertTrue(help.isFinishing());
        assertNull(opened(help));
        // Skipping the help leaves the show-intro flag set.
        assertTrue(new PrefsStore(app).isShowIntro());
    }
}
