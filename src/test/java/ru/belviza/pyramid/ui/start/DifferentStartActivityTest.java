/*
 * Checks the launcher's routing. On the first start it opens the intro and stores the first-start
 * time in PrefsStore, and later launches leave that time unchanged. Once the intro is marked as
 * seen, it opens the main screen instead. Every launch must finish itself after starting its
 * target.
 */
package ru.belviza.pyramid.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DifferentStartActivityTest {

    /** Launches the launcher as the system does and returns the screen it opened; it must close. */
    private static Intent launch() {
        // setup runs the activity through create, start and resume, so its routing and finish have
        // both happened by the time it returns.
        DifferentStartActivity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheIntroAndRemembersTheFirstStart() {
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());

        assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());
        long firstStart = prefs.getDateStart();
        // A stored time of zero or less would mean the first start was not recorded.
        assertTrue(firstStart > 0);

        // A second launch must keep the first recorded time rather than overwrite it.
        launch();
        assertEquals(firstStart, prefs.getDateStart());
    }

    @Test
    public void launchAfterTheIntroWasSeenOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Marking the intro as seen before launch is what sends the launcher to the main screen.
        new PrefsStore(app).setShowIntro(false);

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
