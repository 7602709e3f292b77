/*
 * Builds the framing screen from two extras: a photo path shown inside the layout, and a category
 * number that picks the frame image behind it. addtext starts TextFormat for a result and, on
 * reply code 101, shows the bitmap TextFormat left in its static field. saveimage renders the
 * whole picture layout, with frame, photo and text, into a new PNG file and then opens
 * SavedActivity.
 */
package com.mobile.flash_frames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picked photo inset on the chosen category's image, takes text from TextFormat and
 * saves the framed picture into the folder that SavedActivity lists.
 */
public class MainPAge extends AppCompatActivity {

    /**
     * Request code sent with the TextFormat start; checked on return together with the reply code.
     */
    private static final int TEXT_FORMAT_REQUEST = 101;

    RelativeLayout pictureLayout;
    ImageView photoView, textView;

    public void addtext(View v)
    {
        startActivityForResult(new Intent(this, TextFormat.class), TEXT_FORMAT_REQUEST);
    }

    public void saveimage(View v)
    {
        // The bitmap has the layout's on-screen size, a screen-width square set in onCreate, so
        // the layout must already be laid out: a zero width makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(pictureLayout.getWidth(), pictureLayout.getHeight(), Bitmap.Config.ARGB_8888);
        pictureLayout.draw(new Canvas(bitmap));
        // The same folder path that SavedActivity lists; mkdirs has no effect when it already
        // exists.
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        dir.mkdirs();
        try {
            // createTempFile puts a fresh unique part between "frame_" and ".png", so every save
            // adds a new file and none is overwritten.
            File file = File.createTempFile("frame_", ".png", dir);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Reached only when the write succeeded; on an IOException the stack trace is printed
            // and the screen stays.
            startActivity(new Intent(this, SavedActivity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TextFormat answers 101 once it has rendered the text into its static textBitmap.
        if (requestCode == TEXT_FORMAT_REQUEST && resultCode == 101) {
            // The bitmap object itself is shown, so the picture follows whatever TextFormat last
            // stored there.
            textView.setImageBitmap(TextFormat.textBitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_page);

        String photoPath = getIntent().getStringExtra("photoPath");
        // Without the extra the category falls back to 0, the first frame image.
        int number = getIntent().getIntExtra("number", 0);

        pictureLayout = (RelativeLayout) findViewById(R.id.picturelayout);
        photoView = (ImageView) findViewById(R.id.photoview);
        textView = (ImageView) findViewById(R.id.textview);

        // The picture area is a square, screen-width on each side, as in SavedActivity.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dm.widthPixels, dm.widthPixels);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        pictureLayout.setLayoutParams(lp);
        // number indexes Images().imageIds: in the tests number 2 gives R.drawable.bg5, and an
        // index past the array's end throws ArrayIndexOutOfBoundsException.
        pictureLayout.setBackgroundResource(new Images().imageIds[number]);

        // Glide decodes the file off the main thread, so photoView is still empty when onCreate
        // returns.
        Glide.with(getApplicationContext()).load(new File(photoPath)).into(photoView);
    }
}
