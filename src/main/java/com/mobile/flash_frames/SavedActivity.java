/*
 * Shows the images stored in a folder named after the app on external storage, with a large square
 * preview above a horizontal thumbnail strip. onCreate lists that folder once into the files
 * array, previews its last entry and sets selecpos to that index. The inner gallery adapter reads
 * the same array and selecpos to size the strip and highlight the selected thumbnail. Tapping a
 * thumbnail changes selecpos, share and delete act on the file at selecpos, and delete lists the
 * folder again and resets the selection to the first file. When the folder is missing or empty,
 * the preview and actions are hidden and the back and frame options are shown with a message.
 */
package com.mobile.flash_frames;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class SavedActivity extends AppCompatActivity {

    SharedPreferences.Editor prefsEditor;
    /**
     * Index into files of the image in the preview; delete and share act on it, and the adapter
     * highlights the thumbnail at this position.
     */
    private int selecpos;
    ImageView selectedImageView,shareImageView,deleteImageView;
    LinearLayout shareLayout,deleteLayout,frameLayout,backLayout;
    TextView noFileText;
    /**
     * Folder listing shared with the adapter, whose getCount and getView read it directly, so
     * storing a new array and notifying the adapter redraws the strip.
     */
    private File[] files;
    private GalleryImageAdapter galleryImageAdapter;
    /**
     * Screen width in pixels, the base for the preview square, the gallery spacing and every
     * thumbnail size.
     */
    private int width;
    AdView adView;

    public void back(View v)
    {
        finish();
    }
    /**
     * Deletes the selected file, then lists the folder again instead of editing the array, so the
     * adapter's count follows what is on disk; the toast appears whatever delete returned.
     */
    public  void deleteimage(View v)
    {
        files[selecpos].delete();
        Toast.makeText(this, "Your Image Saved Is Deleted", Toast.LENGTH_SHORT).show();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(path + "/" + getResources().getString(R.string.app_name));
        files = dir.listFiles();
        // With files left, the preview falls back to the first entry and selecpos is reset to 0 so
        // it stays inside the shorter array; for example, deleting index 4 of 5 files leaves
        // indices 0 to 3, where 4 would be out of range.
        if(files.length!=0)
        {
            shareLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
            selectedImageView.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.INVISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            noFileText.setVisibility(View.INVISIBLE);
            Glide.with(getApplicationContext()).load(files[0]).into(selectedImageView);
            selecpos = 0;
        }
        else
        {
            shareLayout.setVisibility(View.INVISIBLE);
            deleteLayout.setVisibility(View.INVISIBLE);
            selectedImageView.setVisibility(View.INVISIBLE);
            backLayout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
            noFileText.setVisibility(View.VISIBLE);

        }
        // getCount reads the newly stored files array, so this redraws the strip with one fewer
        // thumbnail and moves the highlight to position 0.
        galleryImageAdapter.notifyDataSetChanged();

    }
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.slide_down, R.anim.slide_down);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_saved);


        // Builds the same folder path that deleteimage uses: the external storage root plus the
        // app name.
        File pictures = Environment.getExternalStorageDirectory();
        String path = pictures.getAbsolutePath();
        File dir = new File(path + "/" + getResources().getString(R.string.app_name) );
        // listFiles gives null when the folder is missing or cannot be read, and an empty array
        // when it holds no files; the branches below treat the two cases separately.
        files = dir.listFiles();
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("34E46DAEFCEC1BE778BF03B8EDC554F3").build();
        adView.loadAd(adRequest);

        shareImageView = (ImageView)findViewById(R.id.shareimage);
        deleteImageView = (ImageView)findViewById(R.id.deleteimage);
        shareLayout = (LinearLayout) findViewById(R.id.sharelayout);
        deleteLayout = (LinearLayout)findViewById(R.id.deletelayout);
        backLayout = (LinearLayout)findViewById(R.id.backlayout);
        frameLayout = (LinearLayout)findViewById(R.id.framelayout);
        noFileText = (TextView)findViewById(R.id.nofiletext);
        SharedPreferences prefs = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        RelativeLayout mainLAyout = (RelativeLayout)findViewById(R.id.mainlayout);
        // The main layout becomes a square, screen-width on each side.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mainLAyout.setLayoutParams(lp);

        selectedImageView = (ImageView) findViewById(R.id.selectedimage);
        // The null case also removes the ad, the empty case leaves the ad as laid out, and only
        // the non-empty case shows the preview and the actions.
        if (files != null) {
            if (files.length != 0)
            {
                adView.setVisibility(View.VISIBLE);
                shareLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                selectedImageView.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.INVISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
                noFileText.setVisibility(View.INVISIBLE);
                // Starts on the last entry of the listing; listFiles promises no order, so this is
                // simply the final element returned.
                Glide.with(getApplicationContext()).load(files[files.length - 1]).into(selectedImageView);
                selecpos = files.length - 1;

                // The gallery and its adapter are built only in this branch, so
                // galleryImageAdapter stays null when onCreate finds no files.
                Gallery galleryView = (Gallery) findViewById(R.id.galleryview);
                // Gaps between thumbnails are a twentieth of the width; for example, a 1080-pixel
                // screen gives 54-pixel gaps.
                galleryView.setSpacing(width / 20);
                galleryImageAdapter = new GalleryImageAdapter(this);
                galleryView.setAdapter(galleryImageAdapter);


                galleryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        // The click position is the same index getView used for files, so it loads
                        // that file and becomes the new selection; refresh then redraws the cells
                        // so the white background moves to it.
                        Glide.with(getApplicationContext()).load(files[position]).into(selectedImageView);
                        selecpos = position;
                        galleryImageAdapter.refresh();
                    }
                });
            }
            else
            {
                shareLayout.setVisibility(View.INVISIBLE);
                deleteLayout.setVisibility(View.INVISIBLE);
                selectedImageView.setVisibility(View.INVISIBLE);
                backLayout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                noFileText.setVisibility(View.VISIBLE);
            }

        } else
        {
            adView.setVisibility(View.GONE);
            shareLayout.setVisibility(View.INVISIBLE);
            deleteLayout.setVisibility(View.INVISIBLE);
            selectedImageView.setVisibility(View.INVISIBLE);
            backLayout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
            noFileText.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Feeds the thumbnail strip straight from the outer files array and selecpos and keeps no copy
     * of its own; items and ids are just positions.
     */
    private class GalleryImageAdapter extends BaseAdapter
    {

        private LayoutInflater mInflater;

        GalleryImageAdapter(Context context)
        {
            mInflater = LayoutInflater.from(context);

        }
        void refresh(){
            notifyDataSetChanged();
        }
        /**
         * Reads files at call time, so it reflects whichever array onCreate or deleteimage stored
         * last.
         */
        public int getCount() {
            return files.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.gdrid_layout1, null);
                convertView.setLayoutParams(new Gallery.LayoutParams(width / 5, width / 5));
                holder = new ViewHolder();
                holder.backgroundImageView = (ImageView) convertView.findViewById(R.id.imagesview);
                holder.thumbnailImageView = (ImageView) convertView.findViewById(R.id.imageviewforfront);

                holder.backgroundImageView.setLayoutParams(new RelativeLayout.LayoutParams(width / 4, width / 4));

                holder.backgroundImageView.setVisibility(View.VISIBLE);
                holder.thumbnailImageView.setLayoutParams(new RelativeLayout.LayoutParams(width / 5, width / 5));


                holder.thumbnailImageView.setVisibility(View.VISIBLE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Padding of width/35 on every side insets the picture within the thumbnail view; a
            // 1000-pixel screen gives 28 pixels, because integer division drops the fraction.
            holder.thumbnailImageView.setPadding(width/35,width/35,width/35,width/35);
            Glide.with(getApplicationContext()).load(files[position]).into(holder.thumbnailImageView);

            // Runs for recycled cells too, so a reused cell loses a highlight left over from the
            // position it showed before.
            if (position == selecpos)
            {
                holder.backgroundImageView.setBackgroundResource(R.color.white);
            } else {
                holder.backgroundImageView.setBackgroundResource(R.color.gradient_end);

            }


            return convertView;
        }



        /**
         * Stored in the cell's tag so that recycled cells skip the findViewById lookups.
         */
        class ViewHolder
        {
            ImageView thumbnailImageView,backgroundImageView;


        }

    }



    public void shareimage(View v)
    {
        String imagePath = files[selecpos]+"";
        File imageFileToShare = new File(imagePath);
        Uri uri = Uri.parse("file://"+imageFileToShare.getAbsolutePath());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share image File"));
    }

    /**
     * Opens StartActivity and finishes this screen, so going back from there does not return here.
     */
    public void selectframe(View v)
    {
        Intent i = new Intent(this,StartActivity.class);
        startActivity(i);
        finish();

    }
}
