/*
 * Shows an invitation-reward web page and lets the user share a registration link built from their
 * invite code. initViews fills the title bar, reads the invite code from the user session and
 * builds one reusable share board. initData configures the WebView and loads the page, falling
 * back to a bundled error page when loading fails. onClick routes the bound views: back closes the
 * screen, invite opens the share board, and the reward-detail label starts RewardDetailActivity.
 * The share board exists only after initViews has run.
 */
package com.norvezo.susuzhuan.ui.first.invitationreward;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.c.ShareListener;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class InvitationRewardActivity extends BaseActivity {

    //通用标题栏
    @BindView(R.id.tv_title)
    TextView tv_title;
    //奖励明细
    @BindView(R.id.tv_fans)
    TextView tv_reward_detail;
    //邀请奖励
    @BindView(R.id.webView)
    WebView mWebView;
    String invitationRewardUrl = "file:///android_asset/invitationreward.html";
    private String errorUrl = "file:///android_asset/Error.html";
    //分享
    private ShareAction shareAction;
    //邀请码
    private String inviteCode;
    //友盟分享监听
    private UMShareListener shareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_reward);
    }

    /**
     * Uses fields that the view binder fills, so it must run after binding. tv_reward_detail is
     * the tv_fans view, made visible and relabelled here as the reward-detail entry.
     */
    @Override
    public void initViews() {
        //标题
        tv_title.setText("邀请奖励");
        //奖励明细
        tv_reward_detail.setVisibility(View.VISIBLE);
        tv_reward_detail.setText("奖励明细");
        //邀请码
        inviteCode = App.getInstance().getUserSession().getUserInviteCode();
        //分享回调监听
        shareListener = new ShareListener(this);
        //自定义分享面板
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.MORE)
                .addButton("umeng_sharebutton_copyurl", "umeng_sharebutton_copyurl",
                        "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Clicks are told apart by string. The copy-link entry copies registerUrl
                        // + inviteCode: for code ABC123 that is registerUrl followed by ABC123,
                        // and a null code appends the text null. Any other entry builds a fresh
                        // ShareAction for the chosen platform, carrying the fixed title, text,
                        // logo image and that link.
                        if (snsPlatform.b.equals("umeng_sharebutton_copy")) {
                            ToastUtil.show(InvitationRewardActivity.this, "复制文本按钮", 2000);
                        } else if (snsPlatform.b.equals("umeng_sharebutton_copyurl")) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(ApiService.registerUrl + inviteCode);
                            ToastUtil.show(InvitationRewardActivity.this, "已复制链接", 2000);
                        } else {
                            new ShareAction(InvitationRewardActivity.this)
                                    .withTitle("速速赚")
                                    .withText("速速赚是一个全民赚钱的平台")
                                    .withTargetUrl(ApiService.registerUrl + inviteCode)
                                    .withMedia(new com.umeng.socialize.media.UMImage(InvitationRewardActivity.this, R.drawable.share_logo))
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();

                        }
                    }
                });
    }

    @Override
    public void initData() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // When loading fails, the handler shows a network hint and then loads the bundled
        // Error.html in place of the failed page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtil.show(InvitationRewardActivity.this, "请检查您的网络设置", 2000);
                //加载本地错误页
                mWebView.loadUrl(errorUrl);
            }
        });
        // Loading starts only after the client is set, so a failure of this first load still
        // reaches the handler above.
        mWebView.loadUrl(ApiService.invitationRewardUrl);
    }

    @OnClick({R.id.rl_back, R.id.tv_invitation_friend, R.id.tv_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_back:
                finish();
                break;
            //邀请好友
            case R.id.tv_invitation_friend:
                // The config is built anew for each tap and shapes how the board opens, while
                // shareAction itself is reused across taps.
                ShareBoardConfig config = new ShareBoardConfig();
                config.f(ShareBoardConfig.d);
                shareAction.open(config);
                break;
            //奖励明细
            case R.id.tv_fans:
                startActivity(new Intent(InvitationRewardActivity.this, RewardDetailActivity.class));
                break;
        }
    }


}
