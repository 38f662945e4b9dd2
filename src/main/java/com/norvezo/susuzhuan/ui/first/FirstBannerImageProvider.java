package com.norvezo.susuzhuan.ui.first;

import android.widget.ImageView;

import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.ui.view.ImageCycleView;

/**
 * Lets ImageCycleView build each banner page's ImageView through First1Fragment.createBannerView.
 * Instances come only from of().
 */
final class FirstBannerImageProvider implements ImageCycleView.ImageLoader {

    private final First1Fragment fragment;

    private FirstBannerImageProvider(First1Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImageCycleView.ImageLoader of(First1Fragment fragment) {
        return new FirstBannerImageProvider(fragment);
    }

    @Override
    public ImageView createImageView(ShufflingFigure f) {
        return fragment.createBannerView(f);
    }
}
