package ru.belviza.pyramid.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.pyramid.burpee.R;

/** The custom difficulty screen, reached from the builder's difficulty dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomConfigActivityTest {

    @Test
    public void savesTheChosenMaximumAndReturns() {
        WorkoutBuilderActivity builder = openBuilder();
        chooseCustom(builder);
        // The confirm sheet comes first; cancel opens nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNegative).performClick();
        idle();
        assertNull(shadowOf(builder).getNextStartedActivity());

        chooseCustom(builder);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        idle();
        Intent request = shadowOf(builder).getNextStartedActivity();
        CustomConfigActivity custom = Robolectric.buildActivity(CustomConfigActivity.class, request).setup().get();
        assertEquals("25", custom.textViewValue.getText().toString());
        assertEquals("3x", custom.textViewValue2.getText().toString());

        press(custom.buttonPlus, 5);
        assertEquals("30", custom.textViewValue.getText().toString());
        tap(custom.progressView);
        assertTrue(custom.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        WorkoutConfig saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(30, saved.getRepsMax());
        assertEquals(3, saved.getStart());
        assertEquals(5, saved.getStep());

        shadowOf(builder).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals("Custom", builder.textViewConfig.getText().toString());
        // 3, 8, 13, 18
        assertEquals("42", builder.textViewSum.getText().toString());
    }

    @Test
    public void savesOnlyFromTenAndDerivesTheStepFromTheMaximum() {
        Intent intent = CustomConfigActivity.companion.createIntent(RuntimeEnvironment.getApplication());
        CustomConfigActivity custom = Robolectric.buildActivity(CustomConfigActivity.class, intent).setup().get();
        press(custom.buttonMinus, 16);
        assertEquals("9", custom.textViewValue.getText().toString());
        tap(custom.progressView);
        assertFalse(custom.isFinishing());

        press(custom.buttonPlus, 1);
        tap(custom.progressView);
        assertTrue(custom.isFinishing());
        WorkoutConfig saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(10, saved.getRepsMax());
        assertEquals(1, saved.getStart());
        assertEquals(1, saved.getStep());

        custom = Robolectric.buildActivity(CustomConfigActivity.class, intent).setup().get();
        assertEquals("10", custom.textViewValue.getText().toString());
        press(custom.buttonPlus, 30);
        tap(custom.progressView);
        saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(4, saved.getStart());
        assertEquals(7, saved.getStep());
    }

    private static void chooseCustom(WorkoutBuilderActivity builder) {
        builder.viewConfig.performClick();
        idle();
        View configs = builder.getSupportFragmentManager().findFragmentByTag("ConfigDialogFragment").requireView();
        View row = findText(configs, "Custom");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    private static void press(View button, int times) {
        for (int i = 0; i < times; i++) {
            button.performClick();
        }
        idle();
    }

    /** A finger tap, which a disabled view does not turn into a click. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static WorkoutBuilderActivity openBuilder() {
        new PrefsStore(RuntimeEnvironment.getApplication()).setShowIntro(false);
        Activity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        MainActivity main = (MainActivity) started(start);
        main.buttonStart.performClick();
        return (WorkoutBuilderActivity) started(main);
    }

    private static Activity started(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
