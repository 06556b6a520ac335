/*
 * Drives the number-of-sets editor inside WorkoutBuilderActivity under Robolectric. openEditor
 * taps the builder's total, which flips the view flipper to the editor. The builder's plus and
 * minus buttons change the count shown in textViewValue2, a tap on the editor's progress view
 * confirms it, and back leaves without saving. The stored count is then read from
 * WorkoutRealmRepository by the workout's id to prove what was saved.
 */
package ru.belviza.pyramid.ui.workout.states.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.belviza.pyramid.TestScreens.dialogView;
import static ru.belviza.pyramid.TestScreens.fingerTap;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.openBuilder;
import static ru.belviza.pyramid.TestScreens.press;
import static ru.belviza.pyramid.TestScreens.tapRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;

/** The number-of-sets editor, opened from the builder's total. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTargetFragmentTest {

    @Test
    public void keepsItsBoundsAndConfirmsOnlyAtThreeOrMore() {
        WorkoutBuilderActivity builder = openBuilder();
        WorkoutTargetFragment editor = openEditor(builder);
        // A new builder's editor opens at 4 sets.
        assertEquals("4", editor.textViewValue2.getText().toString());

        // Five presses from 4 stop at 0, not -1, so 0 is the lower bound.
        press(builder.buttonMinus, 5);
        assertEquals("0", editor.textViewValue2.getText().toString());
        press(builder.buttonPlus, 2);
        assertEquals("2", editor.textViewValue2.getText().toString());
        // A tap with only 2 sets does not confirm: the flipper stays on child 1, the editor.
        fingerTap(editor.progressView);
        assertEquals(1, builder.viewFlipper.getDisplayedChild());

        // From 2, a hundred presses show 100 rather than 102, so the count stops at 100.
        press(builder.buttonPlus, 100);
        assertEquals("100", editor.textViewValue2.getText().toString());
        // 100 - 97 leaves 3 sets, whose total 3 + 5 + 7 = 15 is checked next.
        press(builder.buttonMinus, 97);
        // 3, 5, 7
        assertEquals("15", editor.textViewValue.getText().toString());
        // At 3 sets the tap confirms, so the flipper returns to child 0 and the builder's total
        // shows the same 15.
        fingerTap(editor.progressView);
        assertEquals(0, builder.viewFlipper.getDisplayedChild());
        assertEquals("15", builder.textViewSum.getText().toString());
        // The workout's id is the key findWorkoutByNum takes; the stored Repetitions count must
        // now be 3.
        int number = WorkoutBuilderActivity.getWorkout(builder).getId();
        assertEquals(3, new WorkoutRealmRepository().findWorkoutByNum(number).getCurrent().getCount());
    }

    @Test
    public void bidirectionalModesStepByTwoAndBackKeepsTheSets() {
        WorkoutBuilderActivity builder = openBuilder();
        // Choosing Up and down in the mode dialog makes the editor open at 6 and step by 2.
        builder.viewMode.performClick();
        tapRow(dialogView(builder, "ModeDialogFragment"), "Up and down");
        WorkoutTargetFragment editor = openEditor(builder);
        assertEquals("6", editor.textViewValue2.getText().toString());

        press(builder.buttonPlus, 1);
        assertEquals("8", editor.textViewValue2.getText().toString());
        // From 8, two steps of 2 give 4.
        press(builder.buttonMinus, 2);
        assertEquals("4", editor.textViewValue2.getText().toString());

        // Back on the editor returns to the builder without saving, so the stored count stays 6
        // and reopening shows 6 again.
        builder.onBackPressed();
        idle();
        assertEquals(0, builder.viewFlipper.getDisplayedChild());
        int number = WorkoutBuilderActivity.getWorkout(builder).getId();
        assertEquals(6, new WorkoutRealmRepository().findWorkoutByNum(number).getCurrent().getCount());
        assertEquals("6", openEditor(builder).textViewValue2.getText().toString());

        // The first back closes the reopened editor and the second finishes the builder.
        builder.onBackPressed();
        builder.onBackPressed();
        assertTrue(builder.isFinishing());
    }

    private static WorkoutTargetFragment openEditor(WorkoutBuilderActivity builder) {
        builder.viewSum.performClick();
        // Lets the pending fragment work run so that the flipper has moved and the fragment can be
        // found by its tag.
        idle();
        assertEquals(1, builder.viewFlipper.getDisplayedChild());
        return (WorkoutTargetFragment) builder.getSupportFragmentManager().findFragmentByTag("WorkoutTargetFragment");
    }
}
