/*
 * Stand-in for the social SDK's share action (not served by any registry). open() shows a plain
 * board that lists the platforms and the added buttons and hands the choice to the board callback;
 * share() is not sent to the platform's app, which is not rebuilt: it goes to the system share sheet
 * (title, text and link) and reports its result to the listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> entries = new ArrayList<>();
    private final List<SHARE_MEDIA> media = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private String title = "";
    private String text = "";
    private String targetUrl = "";
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA m : list) {
            entries.add(new SnsPlatform(label(m), m.name().toLowerCase(), null));
            media.add(m);
        }
        return this;
    }

    /** An extra board button; its word is a string resource name when the app has one. */
    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        int id = activity.getResources().getIdentifier(showWord, "string", activity.getPackageName());
        entries.add(new SnsPlatform(id == 0 ? showWord : activity.getString(id), keyWord, icon));
        media.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = entries.get(i).a;
        }
        // The board is a plain list of words with no icons, and the config only sets its position,
        // whereas the SDK's share board shows each platform and added button with its icon.
        board = new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boardListener.onclick(entries.get(which), media.get(which));
                    }
                })
                .create();
        board.getWindow().setGravity(config.getPosition() == ShareBoardConfig.d ? Gravity.CENTER : Gravity.BOTTOM);
        board.show();
    }

    /** Closes the board when it is open. */
    public void close() {
        if (board != null) {
            board.dismiss();
        }
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * The image is dropped, so only title, text and link reach the share sheet, whereas the SDK
     * attaches the image to what it shares.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text + " " + targetUrl);
        activity.startActivity(Intent.createChooser(send, label(platform)));
        // onResult is posted as soon as the chooser has been started, whatever the person then
        // picks, and onError and onCancel are never called, whereas the SDK reports the outcome
        // the platform gives back.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(platform);
                }
            }
        });
    }

    private static String label(SHARE_MEDIA m) {
        switch (m) {
            case WEIXIN: return "微信";
            case WEIXIN_CIRCLE: return "朋友圈";
            case SINA: return "新浪微博";
            case QQ: return "QQ";
            case QZONE: return "QQ空间";
            case MORE: return "更多";
            default: return m.name();
        }
    }
}
