/*
 * Shows a FAQ page from ApiService.faqProblemUrl in a WebView and keeps link navigation inside it.
 * Following a link reveals tv_exit. Stepping back with rl_back or the hardware back key hides
 * tv_exit again once no history remains, and closes the screen when there is nothing to go back
 * to. A load error shows a toast and swaps in a bundled error page. initViews relies on tv_title,
 * mWebView and tv_exit already being bound.
 */
package com.norvezo.susuzhuan.ui.mine.problem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

public class ProblemWebActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    /**
     * A local asset page that is shown in place of any page that fails to load.
     */
    private String errorUrl = "file:///android_asset/Error.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id the view binder requires, or binding fails with an
        // exception.
        setContentView(R.layout.activity_problem_web);
    }
    @Override
    public void initData() {

    }
    @Override
    public void initViews() {
        tv_title.setText("常见问题");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
//      webView的缓存模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
//     启动数据库存储
        mWebView.getSettings().setDatabaseEnabled(true);
//      开始H5缓存机制
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.loadUrl(ApiService.faqProblemUrl);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the url here keeps links in this WebView instead of
                // handing them to another app. Each followed link also reveals tv_exit, so the
                // user can leave the whole page stack at once.
                view.loadUrl(url);
                tv_exit.setVisibility(View.VISIBLE);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtil.show(ProblemWebActivity.this,  "请检查您的网络设置", 2000);
                // Replaces the failed page with errorUrl, so the view never stays on a broken
                // page.
                mWebView.loadUrl(errorUrl);
            }
        });
    }
    @OnClick({R.id.rl_back, R.id.tv_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // rl_back steps back one history entry and closes the screen only when no entry
                // remains.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    // Example: the user followed one link, then goes back; canGoBack is now false,
                    // so tv_exit hides again.
                    if (!mWebView.canGoBack()) {
                        tv_exit.setVisibility(View.GONE);
                    }
                    return;
                }
                finish();
                break;
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors rl_back, and returning true consumes it so the screen
        // stays open; with no history the key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&mWebView.canGoBack()) {
            mWebView.goBack();
            if (!mWebView.canGoBack()) {
                tv_exit.setVisibility(View.GONE);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
