/*
 * Holds a fixed array of drawable resource IDs, which StartActivity hands to its pager adapter as
 * the images to page through.
 */
package com.mobile.flash_frames;

public class Images {


    int imageIds[] = {R.drawable.bg1,  R.drawable.bg2, R.drawable.bg5,  R.drawable.bg7, R.drawable.bg9,  R.drawable.bg11, R.drawable.bg14,
                                       R.drawable.bg3, R.drawable.bg4, R.drawable.bg6,  R.drawable.bg8, R.drawable.bg10, R.drawable.bg12, R.drawable.bg13, R.drawable.bg15 };
}
