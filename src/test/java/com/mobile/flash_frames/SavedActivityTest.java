/*
 * Drives SavedActivity over the folder that MainPAge saves into, written with up to three small
 * PNGs. The tests check listing and highlight of the selected cell, share and delete of the
 * selected file, the empty state shown when no folder or no files are left, and the back and frame
 * buttons. The helpers open the activity, find a gallery cell by adapter position, click a view
 * and drain the looper, and test which views are visible.
 */
package com.mobile.flash_frames;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedActivityTest {

    private File dir;
    private SavedActivity activity;
    private Gallery gallery;

    @Before
    public void setUp() {
        // Built the same way as in MainPAge.saveimage, so the tests look where saves land.
        dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private void open() {
        activity = Robolectric.setupActivity(SavedActivity.class);
        gallery = activity.findViewById(R.id.galleryview);
        // Drained after setup so the gallery and its first selection are in place before any
        // check.
        shadowOf(getMainLooper()).idle();
    }

    private void openWithThreeImages() throws Exception {
        MainPAgeTest.writePng(new File(dir, "a.png"), Color.RED);
        MainPAgeTest.writePng(new File(dir, "b.png"), Color.GREEN);
        MainPAgeTest.writePng(new File(dir, "c.png"), Color.BLUE);
        open();
    }

    private boolean highlighted(int position) {
        // getChildAt counts only the cells on screen, so the adapter position is offset by the
        // first visible one: position 2 with the first visible at 0 is child 2.
        View cell = gallery.getChildAt(position - gallery.getFirstVisiblePosition());
        ImageView background = cell.findViewById(R.id.imagesview);
        // A selected cell is recognised by a plain white colour background; the cast needs the
        // background to be a ColorDrawable.
        return ((ColorDrawable) background.getBackground()).getColor() == Color.WHITE;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void assertEmptyState() {
        assertTrue(shown(R.id.nofiletext) && shown(R.id.backlayout) && shown(R.id.framelayout));
        assertFalse(shown(R.id.sharelayout) || shown(R.id.deletelayout) || shown(R.id.selectedimage));
    }

    @Test
    public void savedImagesAreListedAndSelectable() throws Exception {
        openWithThreeImages();
        // The large image of the selected file loads through Glide, so the test waits for it
        // before checking the list.
        MainPAgeTest.waitForImage((ImageView) activity.findViewById(R.id.selectedimage));
        assertEquals(3, gallery.getAdapter().getCount());
        // After opening, the last of the three files is the one selected, not the first.
        assertTrue(highlighted(2));
        assertFalse(highlighted(0));

        gallery.performItemClick(gallery.getChildAt(0), 0, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(highlighted(0));
        assertFalse(highlighted(2));
    }

    @Test
    public void shareSendsTheSelectedFile() throws Exception {
        openWithThreeImages();
        // The third listFiles entry is taken to be the file selected on opening, so the test
        // relies on the gallery using the same order.
        File selected = dir.listFiles()[2];
        click(R.id.sharelayout);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("file://" + selected.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheSelectedFileUntilNoneIsLeft() throws Exception {
        openWithThreeImages();
        File selected = dir.listFiles()[2];
        click(R.id.deletelayout);
        assertFalse(selected.exists());
        assertEquals(2, gallery.getAdapter().getCount());
        // After the selected file at position 2 is deleted, two remain and the selection moves to
        // position 0.
        assertTrue(highlighted(0));

        click(R.id.deletelayout);
        click(R.id.deletelayout);
        // Two more deletes empty the folder, and the screen must switch to its empty state without
        // being reopened.
        assertEquals(0, dir.listFiles().length);
        assertEmptyState();

        // Opening again with an existing but empty folder shows the same empty state.
        open();
        assertEmptyState();
    }

    @Test
    public void noFolderShowsTheEmptyStateAndBackFinishes() {
        open();
        assertEmptyState();
        // With no folder at all, the ad banner is hidden as well.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        click(R.id.backlayout);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectFrameOpensTheStartScreen() {
        open();
        click(R.id.framelayout);
        // The frame button starts StartActivity and closes this screen.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
