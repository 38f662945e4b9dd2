/*
 * Shows one task's activity-process page in a web view. newInstance stores the page address in the
 * fragment arguments, and onCreateView inflates the layout once, configures the web view and loads
 * that address. Every finished page gets image-click handling and image parsing through
 * ShowImageWebView. A load error shows a network toast and loads a bundled error page instead.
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
import com.norvezo.susuzhuan.ui.view.webview.ShowImageWebView;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * 活动流程
 */

public class ActionProcessFragment extends BaseFragment {

    /**
     * The cached root view is returned on later onCreateView calls, so the layout is inflated and
     * the page loaded only once per fragment instance.
     */
    View rootView = null;
    private ShowImageWebView webView;
    private String errorPageUrl = "file:///android_asset/Error.html";
    String url;

    public static ActionProcessFragment newInstance(String taskId) {
        ActionProcessFragment fragment = new ActionProcessFragment();
        Bundle args = new Bundle();
        // The task id is appended as-is. For example, id "42" gives taskProcessUrl + "42", and a
        // null id appends the text "null" by Java string concatenation.
        args.putString("url", ApiService.taskProcessUrl + taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_action_process, container, false);
            initWebView();
        }
        return rootView;
    }

    private void initWebView() {
        // This relies on the "url" argument written by newInstance.
        url = getArguments().getString("url");
        webView = (ShowImageWebView) rootView.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same web view. Returning true tells WebView the
                // navigation is handled here, so links do not leave this view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The callback parameter named webView hides the field, so the outer-class
                // qualifier is needed to reach the ShowImageWebView. These hooks run after every
                // finished page, including the error page.
                ActionProcessFragment.this.webView.addImageClickListener();
                ActionProcessFragment.this.webView.parseImages(webView);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtil.showToast(getActivity(), "请检查您的网络设置", 2000);
                // Here webView is the fragment's field, not the callback's view parameter. The
                // failed page is replaced by the asset error page.
                webView.loadUrl(errorPageUrl);
            }
        });
        webView.loadUrl(url);
    }
}
