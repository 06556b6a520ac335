/*
 * Robolectric test that starts the launcher activity, follows any chain of activity starts to the
 * last screen and prints that screen's class. It then draws the window's decor view into a bitmap
 * and writes it as a PNG. NATIVE graphics mode makes the draw produce real pixels.
 */
package ru.belviza.pyramid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;

/**
 * The host's part of starting the app here: launches the launcher activity under Robolectric as the
 * system would, follows the screens it opens, prints the screen it reached and saves what it shows
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // setup takes the activity through create, start and resume, so a redirect issued in those
        // steps is already recorded when follow reads it.
        Activity screen = follow(Robolectric.buildActivity(DifferentStartActivity.class).setup().get());
        System.out.println("Screen reached: " + screen.getClass().getName());

        View root = screen.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /** Starts each activity the current one asks for, until one stays. */
    private static Activity follow(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent started without a component, such as an implicit one, stops the walk, and the
        // current activity is returned.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }
}
