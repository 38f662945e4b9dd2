/*
 * Stand-in for the image picker library's settings (not served by any registry), made by its
 * builder a_2: several files or one, the title bar colour, and the camera and crop switches, which
 * the stand-in picker (files only) does not offer.
 */
package com.yuyh.library.imgsel;

import android.content.Context;
import android.graphics.Color;

public class c_2 {
    final b_2 loader;
    boolean multiSelect;
    boolean camera;
    boolean crop;
    int titleColor = Color.DKGRAY;

    private c_2(b_2 loader) {
        this.loader = loader;
    }

    public static class a_2 {
        private final c_2 config;

        public a_2(Context context, b_2 loader) {
            config = new c_2(loader);
        }

        /** Several files (true) or one. */
        public a_2 b(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /** Offer the camera. */
        public a_2 c(boolean camera) {
            config.camera = camera;
            return this;
        }

        /** Crop the picked image. */
        public a_2 d(boolean crop) {
            config.crop = crop;
            return this;
        }

        /** The title bar colour. */
        public a_2 b(int color) {
            config.titleColor = color;
            return this;
        }

        public c_2 a() {
            return config;
        }
    }
}
