/*
 * Checks TimeFormatter's clock, duration and date-label strings under Robolectric, with resources
 * from the test application. at() builds dates from ShadowSystem's clock so that "Today" and
 * "Yesterday" follow the same clock the date label is judged against.
 */
package ru.belviza.pyramid.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    private final TimeFormatter formatter = TimeFormatter.INSTANCE;

    /** A time some days before now, by the clock that android.text.format.DateUtils reads here. */
    private static Calendar at(int daysAgo, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Starting from the shadow clock keeps at(0, ...) on today and at(1, ...) on the day
        // before; only hour and minute are then changed.
        calendar.setTimeInMillis(ShadowSystem.currentTimeMillis());
        calendar.add(Calendar.DATE, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    @Test
    public void timersShowMinutesAndSeconds() {
        assertEquals("02:05", formatter.formatClock(125));
        // 4500 s is 75 minutes, and the minutes are not folded into hours.
        assertEquals("75:00", formatter.formatClock(4500));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("2m 5s", formatter.formatDuration(resources, 125));
        // Zero still shows both units.
        assertEquals("0m 0s", formatter.formatDuration(resources, 0));
    }

    @Test
    public void aDateIsTodayYesterdayOrTheDayAndMonth() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Today at 08:30", formatter.formatDateLabel(resources, at(0, 8, 30).getTime()));
        assertEquals("Yesterday at 21:05", formatter.formatDateLabel(resources, at(1, 21, 5).getTime()));
        Calendar march = at(0, 14, 7);
        // set(year, month, day) keeps the 14:07 set by at(); a day that is neither today nor
        // yesterday shows day and month, with no year in the label.
        march.set(2020, Calendar.MARCH, 5);
        assertEquals("5 March at 14:07", formatter.formatDateLabel(resources, march.getTime()));
    }
}
