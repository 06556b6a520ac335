package ru.belviza.pyramid.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    @Test
    public void aDateReadsYesterdayOrItsDayAndMonthWithItsTime() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 7);
        yesterday.set(Calendar.MINUTE, 5);
        Calendar longAgo = Calendar.getInstance();
        longAgo.add(Calendar.DATE, -40);
        longAgo.set(Calendar.HOUR_OF_DAY, 18);
        longAgo.set(Calendar.MINUTE, 30);
        String day = longAgo.get(Calendar.DAY_OF_MONTH) + " "
                + longAgo.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        assertEquals("Yesterday at 07:05", TimeFormatter.INSTANCE.formatDateLabel(resources, yesterday.getTime()));
        assertEquals(day + " at 18:30", TimeFormatter.INSTANCE.formatDateLabel(resources, longAgo.getTime()));
    }
}
