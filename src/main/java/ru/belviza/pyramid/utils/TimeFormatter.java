/*
 * Turns second counts and dates into display text: a zero-padded minutes:seconds clock, a duration
 * with localized unit labels, and a date label. The date label says today or yesterday, or
 * otherwise falls back to a day-and-month form. One shared INSTANCE and two static date patterns
 * serve all callers.
 */
package ru.belviza.pyramid.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ru.pyramid.burpee.R;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("d MMMM");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    private TimeFormatter() {
    }

    @SuppressLint("DefaultLocale")
    public final String formatClock(long seconds) {
        // Minutes are whole minutes by truncation, and seconds are the remainder. For example, 125
        // gives 2 and 5, shown as 02:05. Minutes do not wrap at 60, so 3725 gives 62:05.
        Object[] args = new Object[]{TimeUnit.SECONDS.toMinutes(seconds), seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))};
        String formatted = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    public final String formatDuration(Resources resources, long seconds) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        long remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes);
        StringBuilder builder = new StringBuilder();
        // Uses the same split as formatClock but without padding, with unit strings from resources
        // after each number. For example, 125 gives 2, the minutes unit, a space, 5, then the
        // seconds unit.
        String text = builder.append(minutes).append(resources.getString(R.string.unit_minutes)).append(" ").append(remainingSeconds).append(resources.getString(R.string.unit_seconds)).toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "builder.toString()");
        return text;
    }

    public final String formatDateLabel(Resources res, Date date) {
        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(date, "date");
        String datePart;
        if (DateUtils.isToday(date.getTime())) {
            datePart = res.getString(R.string.today);
        } else if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
            datePart = res.getString(R.string.yesterday);
        } else {
            datePart = DAY_FORMAT.format(date);
        }
        String timePart = TIME_FORMAT.format(date);
        // Joins the day part, the localized at word and the 24-hour time, each separated by single
        // spaces.
        return datePart + " " + res.getString(R.string.at) + " " + timePart;
    }
}
