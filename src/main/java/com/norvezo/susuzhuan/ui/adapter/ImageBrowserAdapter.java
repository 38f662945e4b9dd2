/*
 * Feeds a ViewPager with zoomable pages, one for each image URL. Each page is inflated on demand,
 * its image view is wrapped by a PhotoView attacher for pinch zoom, and Glide loads the URL into
 * it. The page view itself is returned as the page key, which isViewFromObject compares by
 * identity and destroyItem removes from the container.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvezo.susuzhuan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图的适配器
 */
public class ImageBrowserAdapter extends PagerAdapter {

    private Activity activity;
    private List<String> imageUrls;

    public ImageBrowserAdapter(Activity activity, ArrayList<String> imageUrls) {
        super();
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    public View createItemView(ViewGroup container, int position) {
        View view = View.inflate(this.activity, R.layout.item_image_browser, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.pv_show_image);
        String url = imageUrls.get(position);
        // Final so that the anonymous Glide target below can reach the attacher once the image
        // arrives.
        final uk.co.senab.photoview.PhotoViewAttacher photoViewAttacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A minimum scale of 1.0 stops zooming out below the fitted size.
        photoViewAttacher.setMinimumScale(1.0f);
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(GlideDrawable resource,
                                        GlideAnimation<? super GlideDrawable> animation) {
                // The attacher set up its matrix before the image existed; update recalculates it
                // for the loaded drawable's size, so fit-centre and zoom apply to the real
                // picture.
                super.onResourceReady(resource, animation);
                if(photoViewAttacher != null) {
                    photoViewAttacher.update();
                }
            }
        };
        Glide.with(activity).load(url)
                .into(target);
        // The adapter must add the page to the container itself before returning it as the key.
        container.addView(view);
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

}
