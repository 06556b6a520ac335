/*
 * Turns a Period into the epoch-millisecond instant that many calendar days before now, in the
 * default time zone.
 */
package ru.belviza.pyramid.data.type;

import java.util.Calendar;

public final class PeriodKt {
    public static final long toTime(Period period) {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, (-period.getDays()));

        return cal.getTimeInMillis();
    }
}
