package com.norvezo.susuzhuan.ui.first;

import android.view.View;

import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.ui.view.ImageCycleView;

/**
 * Adapts ImageCycleView page clicks to HomeFragment.openBanner. Instances come only from of(),
 * since the constructor is private.
 */
final class FirstBannerClickListener implements ImageCycleView.PageClickListener {

    private final HomeFragment fragment;

    private FirstBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static ImageCycleView.PageClickListener of(HomeFragment fragment) {
        return new FirstBannerClickListener(fragment);
    }

    @Override
    public void onPageClick(View v, ShufflingFigure f) {
        fragment.openBanner(v, f);
    }
}
