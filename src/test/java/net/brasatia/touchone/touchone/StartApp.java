/*
 * Renders three activities headlessly and writes each to disk as a PNG. start() builds each
 * activity through its full lifecycle and hands it to save(). save() lets the main looper settle,
 * forces an exact-size measure and layout of the window's decor view, draws it into a bitmap and
 * compresses that bitmap to a file.
 */
package net.brasatia.touchone.touchone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.brasatia.touchone.touchone.Setting.SettingMainActivity;

/**
 * Starts the app under Robolectric, its host here: the watch's start screen, the keyboard and the
 * phone's settings screen, each from the manifest, and saves a picture of each under
 * target/screens/. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // The watch screens get a square 320 by 320 frame and the phone screen a 360 by 640
        // portrait frame, so each picture matches the device it targets.
        save(Robolectric.buildActivity(SettingMainActivity.class).setup().get(), "watch_menu", 320, 320);
        save(Robolectric.buildActivity(NimbusInputMethod.class).setup().get(), "keyboard", 320, 320);
        save(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "phone_settings", 360, 640);
    }

    private static void save(Activity activity, String name, int width, int height) throws IOException {
        // Runs work already posted to the main looper, so the view tree is complete before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // EXACTLY makes the decor view take exactly width by height, whatever screen size the test
        // configuration reports.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        // A second pass runs anything that layout posted, such as follow-up invalidations, before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();
        // The bitmap matches the layout size, so the drawn view fills it exactly.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + activity.getClass().getSimpleName() + ")");
    }
}
