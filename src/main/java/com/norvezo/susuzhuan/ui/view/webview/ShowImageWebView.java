/*
 * Links the images on a page to a native image viewer through a JavaScript interface registered as
 * INTERFACE. parseImages clears the list and injects a script that reports each img src back to
 * readImageUrl, which skips duplicates. addImageClickListener injects a script that makes each
 * image call openImage, which starts ShowImageFromWebActivity with a copy of the collected list
 * and the tapped URL. Both scripts only see the images present when they run, so they need a
 * loaded page.
 */
package com.norvezo.susuzhuan.ui.view.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norvezo.susuzhuan.ui.ShowImageFromWebActivity;

import java.util.ArrayList;

/**
 * 可点击查看图片的WebView：页面加载完后收集页面中的图片，点击图片打开大图浏览
 */
public class ShowImageWebView extends WebView {
    private static final String INTERFACE = "imagelistener";

    private final ArrayList<String> images = new ArrayList<>();

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new ImageInterface(), INTERFACE);
    }

    /**
     * 给页面中的每张图片加上点击事件
     */
    public void addImageClickListener() {
        loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window." + INTERFACE + ".openImage(this.src);}}})()");
    }

    /**
     * 收集页面中所有图片的地址
     */
    public void parseImages(WebView view) {
        // Locked because JavaScript interface methods run on a background thread of the WebView,
        // not on the UI thread that calls this.
        synchronized (images) {
            images.clear();
        }
        // The script runs in the view passed in, not necessarily in this one.
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){window." + INTERFACE + ".readImageUrl(imgs[i].src);}})()");
    }

    class ImageInterface {
        @JavascriptInterface
        public void readImageUrl(String url) {
            synchronized (images) {
                // The contains check keeps the first-seen order with no repeats, at the cost of a
                // linear search per image.
                if (!images.contains(url)) {
                    images.add(url);
                }
            }
        }

        @JavascriptInterface
        public void openImage(String url) {
            Intent intent = new Intent(getContext(), ShowImageFromWebActivity.class);
            synchronized (images) {
                // The copy is taken under the lock, so the extra is a fixed snapshot even if the
                // page goes on reporting images.
                intent.putStringArrayListExtra("images", new ArrayList<>(images));
            }
            intent.putExtra("image", url);
            getContext().startActivity(intent);
        }
    }
}
