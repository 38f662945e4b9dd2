/*
 * Static helper that loads an image URL into an ImageView through Glide, with one size for both
 * width and height, a placeholder resource while loading and an error resource on failure.
 */
package com.norvezo.susuzhuan.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * 加载缩略图
     *
     * @param size 宽高(像素)
     */
    public static void loadThumbnail(ImageView view, String url, int size, int placeholder, int error) {
        // Glide is started from the view's own context, so the request follows whatever lifecycle
        // that context carries.
        Glide.with(view.getContext())
                .load(url)
                .override(size, size)
                .placeholder(placeholder)
                .error(error)
                .into(view);
    }
}
