package com.mobile.flash_frames;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity activity;

    /** Stands in for the device's media store: every row's DATA column is the last path segment. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever columns are asked for but fills a single value, so it
            // suits a one-column projection: ".../media/photo.jpg" gives "/sdcard/DCIM/photo.jpg".
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(StartActivity.class);
        shadowOf(getMainLooper()).idle();
    }

    private boolean isActive(int dot) {
        ImageView view = (ImageView) activity.dotsLayout.getChildAt(dot);
        // A dot counts as active when its drawable was made from R.drawable.active_dot.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.active_dot;
    }

    @Test
    public void pagerShowsEachCategoryWithItsDot() {
        // Pages and dots must agree: 15 of each.
        assertEquals(15, activity.viewPager.getAdapter().getCount());
        assertEquals(15, activity.dotsLayout.getChildCount());
        assertEquals(true, isActive(0));

        activity.viewPager.setCurrentItem(3);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 15; i++) {
            // After moving to page 3 exactly one dot is active, and the rest have lost the active
            // drawable.
            assertEquals("dot " + i, i == 3, isActive(i));
        }
    }

    private ShadowActivity.IntentForResult tapPage(int page) {
        // false skips the scroll animation, so the page is current as soon as the looper is
        // drained.
        activity.viewPager.setCurrentItem(page, false);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            // The pager keeps pages beside the current one as children too; the visible one is the
            // child whose left edge equals the pager's scroll position.
            if (child.getLeft() == activity.viewPager.getScrollX()) {
                child.performClick();
            }
        }
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(3021, pick.requestCode);
        // The pick intent shows up among plain started activities as well; reading it here removes
        // it, so the next read gets what follows the pick.
        assertEquals(pick.intent, shadowOf(activity).getNextStartedActivity());
        return pick;
    }

    @Test
    public void tappedCategoryAndPickedPhotoGoToMainPAge() {
        // Must be registered before the result arrives, because that is when the URI is resolved
        // to a file path.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ShadowActivity.IntentForResult pick = tapPage(4);

        Uri photo = Uri.parse("content://media/external/images/media/photo.jpg");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPAge.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/photo.jpg", started.getStringExtra("photoPath"));
        // The category passed on is the page that was tapped, 4, not the current item's default.
        assertEquals(4, started.getIntExtra("number", -1));
    }

    @Test
    public void cancelledPickOpensNothing() {
        ShadowActivity.IntentForResult pick = tapPage(1);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // The pick intent was already consumed in tapPage, so null means no later start happened
        // at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
