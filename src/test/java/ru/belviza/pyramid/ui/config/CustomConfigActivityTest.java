/*
 * Walks the custom difficulty screen from the builder's difficulty dialog and also alone. It
 * adjusts the maximum with the plus and minus buttons and saves it with a tap on the progress
 * view. It then checks the stored CUSTOM config and the builder's result. The derived start and
 * step are pinned by examples: maximum 10 gives 1 and 1, 30 gives 3 and 5, and 40 gives 4 and 7.
 */
package ru.belviza.pyramid.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.dialogView;
import static ru.belviza.pyramid.TestScreens.fingerTap;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.openBuilder;
import static ru.belviza.pyramid.TestScreens.press;
import static ru.belviza.pyramid.TestScreens.tapRow;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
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
        // Cancelling the sheet starts no activity.
        assertNull(shadowOf(builder).getNextStartedActivity());

        chooseCustom(builder);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        idle();
        // Confirming starts the custom screen; its intent is reused both to build that screen and
        // to deliver the result.
        Intent request = shadowOf(builder).getNextStartedActivity();
        CustomConfigActivity custom = Robolectric.buildActivity(CustomConfigActivity.class, request).setup().get();
        assertEquals("25", custom.textViewValue.getText().toString());
        assertEquals("3x", custom.textViewValue2.getText().toString());

        // Each press changes the maximum by one, so five presses take 25 to 30.
        press(custom.buttonPlus, 5);
        assertEquals("30", custom.textViewValue.getText().toString());
        // A tap on the progress view saves the config and finishes with RESULT_OK.
        fingerTap(custom.progressView);
        assertTrue(custom.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        // A new repository reads the stored config back, so these values come from the store, not
        // from the screen.
        WorkoutConfig saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(30, saved.getRepsMax());
        assertEquals(3, saved.getStart());
        assertEquals(5, saved.getStep());

        // Delivering the result makes the builder show Custom and the sum of the new pyramid.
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
        // Sixteen presses take 25 to 9, below the minimum of 10, so the tap neither saves nor
        // finishes.
        press(custom.buttonMinus, 16);
        assertEquals("9", custom.textViewValue.getText().toString());
        fingerTap(custom.progressView);
        assertFalse(custom.isFinishing());

        // One more press reaches 10, which is saved with start 1 and step 1.
        press(custom.buttonPlus, 1);
        fingerTap(custom.progressView);
        assertTrue(custom.isFinishing());
        WorkoutConfig saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(10, saved.getRepsMax());
        assertEquals(1, saved.getStart());
        assertEquals(1, saved.getStep());

        // A screen opened again starts from the saved maximum of 10, not from 25.
        custom = Robolectric.buildActivity(CustomConfigActivity.class, intent).setup().get();
        assertEquals("10", custom.textViewValue.getText().toString());
        // Thirty presses take 10 to 40, which derives start 4 and step 7.
        press(custom.buttonPlus, 30);
        fingerTap(custom.progressView);
        saved = new WorkoutRealmRepository().findConfigByCode("CUSTOM");
        assertEquals(4, saved.getStart());
        assertEquals(7, saved.getStep());
    }

    /**
     * Opens the difficulty dialog and taps its row labelled Custom.
     */
    private static void chooseCustom(WorkoutBuilderActivity builder) {
        builder.viewConfig.performClick();
        tapRow(dialogView(builder, "ConfigDialogFragment"), "Custom");
    }
}
