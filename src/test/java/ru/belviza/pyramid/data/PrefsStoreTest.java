package ru.belviza.pyramid.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStoreTest {

    @Test
    public void introFlagAndStartDateAreKeptAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore first = new PrefsStore(app);
        assertTrue(first.isShowIntro());
        assertEquals(-1L, first.getDateStart());

        first.setShowIntro(false);
        first.setDateStart(1234L);

        PrefsStore second = new PrefsStore(app);
        assertFalse(second.isShowIntro());
        assertEquals(1234L, second.getDateStart());
    }
}
