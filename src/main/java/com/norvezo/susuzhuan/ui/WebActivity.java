package com.norvezo.susuzhuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.bean.event.MainEvent;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {
	String url = "file:///android_asset/invitationreward.html";
	@BindView(R.id.tv_title)
	TextView   tv_title;
	@BindView(R.id.webView)
	WebView    mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
	}

	@Override
	public void initViews() {
		tv_title.setText(getIntent().getStringExtra("shuffling_carousel_desc"));
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.loadUrl("https://" + getIntent().getStringExtra("shuffling_carousel_url"));
	}

	@Override
	public void initData() {
	}

	@OnClick({R.id.rl_back, R.id.tv_go_do_task})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back:
				finish();

				break;
			case R.id.tv_go_do_task:
				finish();
				// The event is posted 50 ms after finish() is requested, from a new main-thread
				// Handler.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						EventBus.getDefault().post(new MainEvent(1));
					}
				}, 50);

				break;
		}
	}
}
