/*
 * Stand-in for the social SDK's shared image (not served by any registry): an image resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final int resource;

    public UMImage(Context context, int resource) {
        this.resource = resource;
    }
}
