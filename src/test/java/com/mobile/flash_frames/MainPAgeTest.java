/*
 * Drives MainPAge under Robolectric with native graphics, so bitmaps and PNG files are real. Each
 * test starts the activity with a blue photo written to the cache folder and category 2. The tests
 * check that the chosen frame and the photo appear, that the text image is taken only from a reply
 * with code 101, and that each save adds a file and opens SavedActivity. writePng and waitForImage
 * are shared with SavedActivityTest.
 */
package com.mobile.flash_frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPAgeTest {

    private MainPAge activity;

    /** Writes a small PNG image file, as the photo picker or a save would leave one. */
    static File writePng(File file, int color) throws Exception {
        // Creates any missing folders first, so callers can write into a folder that does not
        // exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Glide decodes on background threads: the main looper is idled until the view has its image. */
    static void waitForImage(ImageView view) throws InterruptedException {
        // Gives up after ten seconds, and the assertNotNull below then fails with "no image
        // loaded".
        long deadline = System.currentTimeMillis() + 10000;
        while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
            // Glide delivers the decoded image through the main looper, so the looper is drained
            // on each pass and the thread sleeps between passes.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no image loaded", view.getDrawable());
    }

    @Before
    public void setUp() throws Exception {
        File photo = writePng(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPAge.class)
                .putExtra("photoPath", photo.getPath())
                .putExtra("number", 2);
        activity = Robolectric.buildActivity(MainPAge.class, intent).setup().get();
        // Runs any main-thread work queued during setup before the tests look at views.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void photoIsFramedByTheChosenCategory() throws Exception {
        assertEquals(R.drawable.bg5, shadowOf(activity.pictureLayout.getBackground()).getCreatedFromResId());
        waitForImage(activity.photoView);
    }

    @Test
    public void textFromTextFormatIsShownOnlyOnResult101() {
        // The text button has to lead to addtext, since the request for TextFormat is read from
        // the shadow next.
        activity.findViewById(R.id.textbutton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextFormat.class.getName(), request.intent.getComponent().getClassName());

        // The static bitmap is set before either reply, so the cancelled reply below is ignored
        // because of its code, not because the bitmap is missing.
        TextFormat.textBitmap = Bitmap.createBitmap(200, 30, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(activity.textView.getDrawable());

        shadowOf(activity).receiveResult(request.intent, 101, new Intent());
        // assertSame checks that the ImageView shows the same bitmap object, not an equal copy.
        assertSame(TextFormat.textBitmap, ((BitmapDrawable) activity.textView.getDrawable()).getBitmap());
    }

    @Test
    public void eachSaveWritesTheFramedPictureAndOpensSavedImages() {
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        activity.findViewById(R.id.savebutton).performClick();
        // Two clicks in a row must give two files, because each save gets a new unique name.
        activity.findViewById(R.id.savebutton).performClick();

        File[] saved = dir.listFiles();
        assertEquals(2, saved.length);
        for (File file : saved) {
            // Each saved PNG decodes to the picture layout's width, so the whole layout is saved
            // at screen scale.
            assertEquals(activity.pictureLayout.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
        }
        // Only the first queued start is checked, and it must be SavedActivity.
        assertEquals(SavedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
