/*
 * Stand-in for the image picker library's image loader (not served by any registry): the app hands
 * in how a picked file is drawn into a thumbnail.
 */
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface b_2 {
    void a(Context context, String path, ImageView imageView);
}
