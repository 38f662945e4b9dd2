/*
 * Turns ImageCycleView's request for a page image into a call on HomeFragment.createBannerView, so
 * the fragment alone decides how each ShufflingFigure becomes an ImageView. The wrapper holds
 * nothing but that fragment reference.
 */
package com.norvezo.susuzhuan.ui.first;

import android.widget.ImageView;

import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.ui.view.ImageCycleView;

/**
 * Lets ImageCycleView build each banner page's ImageView through HomeFragment.createBannerView.
 * Instances come only from of().
 */
final class FirstBannerImageProvider implements ImageCycleView.ImageLoader {

    private final HomeFragment fragment;

    private FirstBannerImageProvider(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static ImageCycleView.ImageLoader of(HomeFragment fragment) {
        return new FirstBannerImageProvider(fragment);
    }

    @Override
    public ImageView createImageView(ShufflingFigure f) {
        return fragment.createBannerView(f);
    }
}
