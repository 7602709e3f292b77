/*
 * Launches the app under Robolectric from its own package launch intent, so whichever activity the
 * manifest marks as launcher is the one built. After the looper drains, the activity's decor view
 * is drawn into a bitmap and written to a PNG file, and the launched class name is printed.
 */
package com.mobile.flash_frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, through the package's
 * launch intent, with Robolectric as the Android host. Its window is written to target/start.png.
 * The screen is a common phone's, 1080 x 1920 pixels. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null if the manifest declares no launcher activity; the next line would then
        // fail with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, since only the manifest says which activity launches.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and making it visible, so its
        // window is laid out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // xxhdpi is three pixels per dp, so the 360 × 640 dp qualifiers give a 1080 × 1920 pixel
        // window.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which Maven sets to the project folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; its window is in target/start.png");
    }
}
