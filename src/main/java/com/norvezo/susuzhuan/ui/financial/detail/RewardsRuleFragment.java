/*
 * Shows one of three task web pages: reward rules, platform introduction or newcomer
 * recommendations. The type number passed to newInstance picks which one, and the chosen address
 * is stored as the "url" argument. onCreateView inflates the layout once and loads that address in
 * a web view with JavaScript enabled. A load error swaps in the bundled error page, and links
 * follow WebViewClient's default handling.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.BaseFragment;

/**
 * 奖励规则
 */

public class RewardsRuleFragment extends BaseFragment {

    View rootView = null;
    private WebView webView;
    private String errorPageUrl = "file:///android_asset/Error.html";
    String url;

    public static RewardsRuleFragment newInstance(int rewardType,String taskId) {
        RewardsRuleFragment fragment = new RewardsRuleFragment();
        Bundle args = new Bundle();
        // Type 1 picks the rewards page and type 2 the platform introduction. Any other value,
        // including 3 and out-of-range numbers such as 0, falls through to the newcomer page.
        if (rewardType==1){
            args.putString("url", ApiService.taskRewardsRuleUrl + taskId);
        }else if (rewardType==2){
            args.putString("url", ApiService.platformIntroduceUrl + taskId);
        }else {
            args.putString("url", ApiService.newComerRecommendedUrl + taskId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root view is returned on later calls, so the page is loaded only once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_rewards_rule, container, false);
            initWebView();
        }
        return rootView;
    }

    private void initWebView() {
        url = getArguments().getString("url");
        webView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // webView here is the fragment field, and the failed page is replaced by the asset
                // error page.
                webView.loadUrl(errorPageUrl);
            }
        });
        webView.loadUrl(url);
    }
}
