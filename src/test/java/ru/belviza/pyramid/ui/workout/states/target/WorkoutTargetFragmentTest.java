package ru.belviza.pyramid.ui.workout.states.target;

import static org.junit.Assert.assertEquals;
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
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;

/** The number-of-sets editor, opened from the builder's total. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTargetFragmentTest {

    @Test
    public void keepsItsBoundsAndConfirmsOnlyAtThreeOrMore() {
        WorkoutBuilderActivity builder = openBuilder();
        WorkoutTargetFragment editor = openEditor(builder);
        assertEquals("4", editor.textViewValue2.getText().toString());

        press(builder.buttonMinus, 5);
        assertEquals("0", editor.textViewValue2.getText().toString());
        press(builder.buttonPlus, 2);
        assertEquals("2", editor.textViewValue2.getText().toString());
        tap(editor.progressView);
        assertEquals(1, builder.viewFlipper.getDisplayedChild());

        press(builder.buttonPlus, 100);
        assertEquals("100", editor.textViewValue2.getText().toString());
        press(builder.buttonMinus, 97);
        // 3, 5, 7
        assertEquals("15", editor.textViewValue.getText().toString());
        tap(editor.progressView);
        assertEquals(0, builder.viewFlipper.getDisplayedChild());
        assertEquals("15", builder.textViewSum.getText().toString());
        int number = WorkoutBuilderActivity.getWorkout(builder).getId();
        assertEquals(3, new WorkoutRealmRepository().findWorkoutByNum(number).getCurrent().getCount());
    }

    @Test
    public void bidirectionalModesStepByTwoAndBackKeepsTheSets() {
        WorkoutBuilderActivity builder = openBuilder();
        builder.viewMode.performClick();
        idle();
        View modes = builder.getSupportFragmentManager().findFragmentByTag("ModeDialogFragment").requireView();
        View row = findText(modes, "Up and down");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        WorkoutTargetFragment editor = openEditor(builder);
        assertEquals("6", editor.textViewValue2.getText().toString());

        press(builder.buttonPlus, 1);
        assertEquals("8", editor.textViewValue2.getText().toString());
        press(builder.buttonMinus, 2);
        assertEquals("4", editor.textViewValue2.getText().toString());

        builder.onBackPressed();
        idle();
        assertEquals(0, builder.viewFlipper.getDisplayedChild());
        int number = WorkoutBuilderActivity.getWorkout(builder).getId();
        assertEquals(6, new WorkoutRealmRepository().findWorkoutByNum(number).getCurrent().getCount());
        assertEquals("6", openEditor(builder).textViewValue2.getText().toString());

        builder.onBackPressed();
        builder.onBackPressed();
        assertTrue(builder.isFinishing());
    }

    private static WorkoutTargetFragment openEditor(WorkoutBuilderActivity builder) {
        builder.viewSum.performClick();
        idle();
        assertEquals(1, builder.viewFlipper.getDisplayedChild());
        return (WorkoutTargetFragment) builder.getSupportFragmentManager().findFragmentByTag("WorkoutTargetFragment");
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
