/*
 * Receives share outcomes from the imported share SDK and turns them into short toasts shown on
 * the context given to the constructor, which is held for the listener's whole life. Success and
 * failure callbacks stay silent for a fixed set of platforms (MORE, SMS, EMAIL and several other
 * services) and toast for every other platform, while a WeChat favorite gets its own success text.
 * Cancellation toasts for every platform, with no exclusion list.
 */
package com.norvezo.susuzhuan.c;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.d;

public class ShareListener implements UMShareListener {
    Context context;

    public ShareListener(Context context) {
        this.context = context;
    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Compared by enum name rather than by identity, so the favorite case is caught before the
        // exclusion list below is checked.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(context, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        } else {
            // Platforms named in this list get no success toast at all; any platform not named
            // here gets one.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.LINKEDIN
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * @descrption 分享错误的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST

                && platform != SHARE_MEDIA.LINKEDIN
                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The null check keeps getMessage from being called on a missing cause; the toast
            // above is shown either way.
            if (t != null) {
                d.c("throw", "throw:" + t.getMessage());
            }
        }
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
