/*
 * Drives TextFormat through its tabs. Each tab reloads the one shared list, and tapItem opens a
 * tab, drains the looper so the rows are laid out, taps one row and reports the list length. The
 * preview test types text, then checks colour, font, shader, size and shadow on the preview
 * TextView. The other tests check that confirming renders the text bitmap and replies 101, and
 * that confirming with no text shows a toast and keeps the screen open.
 */
package com.mobile.flash_frames;

import android.graphics.BitmapShader;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextFormatTest {

    private TextFormat activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(TextFormat.class);
        // One RecyclerView serves every tab, so the same reference stays valid after each tab
        // switch.
        list = activity.findViewById(R.id.recyclerView_color);
        shadowOf(getMainLooper()).idle();
    }

    /** Opens a tab and taps an item of the list that it shows; gives the list's length. */
    private int tapItem(int tab, int position) {
        activity.findViewById(tab).performClick();
        shadowOf(getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, which is why
        // the looper is drained first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return list.getAdapter().getItemCount();
    }

    @Test
    public void typedTextIsStyledInThePreview() {
        activity.textInput.setText("Hello");
        assertEquals("Hello", activity.tvTextView.getText().toString());

        tapItem(R.id.ll_color, 2);
        // Row 2 of the colour tab is "#EE82EE", applied as the text colour.
        assertEquals(Color.parseColor("#EE82EE"), activity.tvTextView.getCurrentTextColor());

        // The font tab lists 16 entries, and the chosen typeface is kept in a field as well as set
        // on the preview.
        assertEquals(16, tapItem(R.id.ll_textstyle, 1));
        assertNotNull(activity.typeface);
        assertSame(activity.typeface, activity.tvTextView.getTypeface());

        // The shade tab lists 9 drawables; the chosen one becomes a BitmapShader on the preview's
        // paint.
        assertEquals(9, tapItem(R.id.ll_shader, 3));
        assertTrue(activity.tvTextView.getPaint().getShader() instanceof BitmapShader);

        SeekBar size = activity.findViewById(R.id.sb_size);
        size.setProgress(10);
        // SeekBar reports only real changes, so going to 10 first makes the move to 4 fire even if
        // 4 was the starting value.
        size.setProgress(4);
        // Pixel size over scaledDensity gives the size in sp; progress 4 must give 29.
        assertEquals(29f, activity.tvTextView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        tapItem(R.id.ll_shadow, 3);
        ((SeekBar) activity.findViewById(R.id.sb_shodow)).setProgress(6);
        // Row 3 of the shadow tab is "#40E0D0", and the shadow radius equals the shadow bar's
        // progress, 6.
        assertEquals(Color.parseColor("#40E0D0"), activity.tvTextView.getShadowColor());
        assertEquals(6f, activity.tvTextView.getShadowRadius(), 0.01f);
    }

    @Test
    public void confirmRendersTheTextAndAnswers101() {
        activity.textInput.setText("Hello");
        activity.confirmButton.performClick();
        // 101 is the code that MainPAge.onActivityResult waits for.
        assertEquals(101, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The rendered text bitmap is 200 pixels wide for "Hello".
        assertEquals(200, TextFormat.textBitmap.getWidth());
    }

    @Test
    public void confirmWithNothingTypedAsksForText() {
        activity.confirmButton.performClick();
        assertEquals("Please Enter text.....", ShadowToast.getTextOfLatestToast());
        // With an empty input, confirming only shows the toast and leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
