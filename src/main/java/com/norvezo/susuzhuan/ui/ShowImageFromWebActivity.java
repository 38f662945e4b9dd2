/*
 * Full-screen image browser. It reads a list of image URLs and the URL of the tapped image from
 * the Intent, pages through them in a ViewPager backed by ImageBrowserAdapter, and shows a
 * "position/count" label only when there is more than one image. onCreate binds views first
 * because setupPager and setListeners use the bound fields.
 */
package com.norvezo.susuzhuan.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.adapter.ImageBrowserAdapter;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class ShowImageFromWebActivity extends AutoLayoutActivity implements View.OnClickListener {
	// 用于显示图片的ViewPager
	private ViewPager viewPager;
	// 当前显示的页数
	private int currentPage;
	// 显示进入第几页
	private TextView indexText;
	private Button saveButton;
	private ArrayList<String> images;
	// 显示进入的图片的那张
	private String imageUrl;
	private ImageBrowserAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_image_from_web);
		bindViews();
		setListeners();
		setupPager();
	}

	/**
	 * 绑定控件
	 */
	private void bindViews() {
		viewPager = (ViewPager) findViewById(R.id.vp_image_browser);
		indexText = (TextView) findViewById(R.id.tv_image_index);
		saveButton = (Button) findViewById(R.id.btn_save);
	}

	private void setupPager() {
		// The "images" extra must be present; a null list makes indexOf below throw.
		images = getIntent().getStringArrayListExtra("images");
		imageUrl = getIntent().getStringExtra("image");
		// If the tapped URL is not in the list, indexOf gives -1, so the label reads "0/count".
		int currentIndex = images.indexOf(imageUrl);
		adapter = new ImageBrowserAdapter(this, images);
		viewPager.setAdapter(adapter);

		final int count = images.size();
		// With one image or none, the label is hidden and never updated.
		if (count > 1) {
			indexText.setVisibility(View.VISIBLE);
			indexText.setText((currentIndex + 1) + "/" + count);
		} else {
			indexText.setVisibility(View.GONE);
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				// The modulo keeps the label within 1..count; for count 3, position 4 shows "2/3".
				position = position % count;
				indexText.setText((position + 1) + "/" + count);
			}
		});
		// The label was set beforehand because selecting the page already shown does not call
		// onPageSelected.
		viewPager.setCurrentItem(currentIndex);
	}

	/**
	 * 设置监听事件
	 */
	private void setListeners() {
		saveButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
			break;
		default:
			break;
		}
	}

}
