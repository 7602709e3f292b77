/*
 * Pages a fixed array of image resources, one ImageView per page. Each page's tap listener keeps
 * its page position and sends it to the StartActivity that must be the adapter's context. Pages
 * are added to the container when the pager asks for them and removed when it lets them go.
 */
package com.mobile.flash_frames.AdapterClass;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mobile.flash_frames.R;
import com.mobile.flash_frames.StartActivity;

/**
 * One page per image. A tap on a page chooses that page's category on the StartActivity that made
 * the adapter.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private int[] images;

    /**
     * mode is accepted but never stored or read.
     */
    public ViewPagerAdapter(Context context, int[] images, int mode) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the page's key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false and added by hand below, since the pager expects this
        // method to add the page itself.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        imageView.setImageResource(images[position]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StartActivity) context).setCatagerious(position);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, so removing it undoes that
        // page's addView.
        container.removeView((View) object);
    }
}
