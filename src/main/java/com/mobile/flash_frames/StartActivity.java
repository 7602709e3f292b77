/*
 * Shows the frame images in a swipeable pager with a row of dots that marks the current page, then
 * hands a picked gallery photo and a category number to MainPAge. setCatagerious stores the number
 * and opens the system image picker, and onActivityResult turns the returned URI into a file path
 * through the media store. When the interstitial ad loaded in onCreate is ready, it is shown first
 * and MainPAge starts once the ad is closed; otherwise MainPAge starts at once. Every shown or
 * failed ad is replaced with a freshly loading one, so the next pick can show one again.
 */
package com.mobile.flash_frames;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mobile.flash_frames.AdapterClass.ViewPagerAdapter;

public class StartActivity extends AppCompatActivity {

    ViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    TextView titleText;
    Images images;
    LinearLayout dotsLayout;
    private int dotscount;
    /**
     * One indicator view per pager page, built by Dots; each index matches a page position.
     */
    private ImageView[] dots;
    private InterstitialAd mInterstitialAd;
    /**
     * Request code that links the picker's result back to onActivityResult; the switch there
     * ignores any other code.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;

    /**
     * Set by setCatagerious before the picker opens and sent on as the number extra.
     */
    int categoryNumber;

    /**
     * Path of the picked image, kept in a field because onAdClosed reads it after onActivityResult
     * has returned.
     */
    private String photoPath = null;

    /**
     * Opens the picker on external media images; its result comes back to onActivityResult under
     * PHOTO_PICKED_WITH_DATA.
     */
    private void getPictureFromPhoto() {
        Intent openPhotoAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openPhotoAlbumIntent, PHOTO_PICKED_WITH_DATA);
    }



    /**
     * Must run after pagerAdapter is created, because the dot count comes from its getCount; each
     * call appends another full row of dots to dotsLayout.
     */
    public void Dots()
    {
        dotscount = pagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_activedot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(8, 0, 8, 0);

            dotsLayout.addView(dots[i], params);

        }

        // Marks the first page active at start, which needs at least one page so that dots[0]
        // exists.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_activedot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // save picked image
        switch (requestCode) {

            case PHOTO_PICKED_WITH_DATA:
                try {
                    // If the pick returns no data, this line throws, and the catch below prints
                    // the error without starting anything.
                    Uri selectImage = data.getData();
                    // MEDIA GALLERY
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    // Asks the media store for the file-path column of the picked URI; the finally
                    // block closes the cursor even when reading fails.
                    Cursor cursor = getContentResolver().query(selectImage, filePathColumn, null, null, null);
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        photoPath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }

                    // With an ad ready, it is shown and MainPAge waits for onAdClosed; the
                    // listener is attached right after show is called.
                    if (mInterstitialAd.isLoaded())
                    {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {

                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                // After a failed load, a new InterstitialAd is created and loaded
                                // so a later pick may still have one ready.
                                mInterstitialAd = new InterstitialAd(StartActivity.this);
                                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertitialad));
                                mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("34E46DAEFCEC1BE778BF03B8EDC554F3").build());

                            }

                            @Override
                            public void onAdOpened() {

                            }
                            @Override
                            public void onAdLeftApplication() {

                            }
                            @Override
                            public void onAdClosed() {

                                Intent intent = new Intent(getApplicationContext(),MainPAge.class);
                                intent.putExtra("photoPath",photoPath);
                                intent.putExtra("number",categoryNumber);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

                                // An interstitial is shown only once, so a new one is created and
                                // loaded for the next pick.
                                mInterstitialAd = new InterstitialAd(StartActivity.this);
                                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertitialad));
                                mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("34E46DAEFCEC1BE778BF03B8EDC554F3").build());
                            }
                        });

                    }
                    else
                    {
                        // Without a loaded ad, MainPAge opens immediately with the same two
                        // extras.
                        Intent intent = new Intent(getApplicationContext(),MainPAge.class);
                        intent.putExtra("photoPath",photoPath);
                        intent.putExtra("number",categoryNumber);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);


        // Loading starts here so the ad can be ready by the time the user comes back from the
        // picker.
        mInterstitialAd = new InterstitialAd(StartActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertitialad));
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("34E46DAEFCEC1BE778BF03B8EDC554F3").build());

        titleText = (TextView) findViewById(R.id.tittletext);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The title size grows with screen width; setTextSize takes sp, so a 1080-pixel screen
        // gives 21 sp after integer division.
        titleText.setTextSize(width/50);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        images = new Images();
        dotsLayout = (LinearLayout)findViewById(R.id.SliderDots);
        pagerAdapter = new ViewPagerAdapter(this, images.imageIds, 2);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter because it sizes the indicator row from pagerAdapter.
        Dots();



    }

    /**
     * Stores the category first so that it is set when onActivityResult forwards it, then opens
     * the picker.
     */
    public void setCatagerious(int number)
    {
        categoryNumber = number;
        getPictureFromPhoto();

    }
}
