/*
 * Hosts six tabs of life privileges in a ViewPager joined to a PagerSlidingTabStrip, under a fixed
 * title with a back button. Butter Knife fills the view fields and routes back clicks to onClick.
 * initViews sets the title and attaches LifePagerAdapter, which takes its tab count and labels
 * from titles and creates a fragment for each position.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

public class LifeActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.pager_life)
	ViewPager pager;
	@BindView(R.id.tabs_life)
	PagerSlidingTabStrip psts;

	/**
	 * Its length sets the number of pages, and its order must match the position checks in
	 * getItem.
	 */
	private final String[] titles = { "打车", "外卖", "电影", "购物", "话费", "其他" };

	class LifePagerAdapter extends FragmentPagerAdapter {
		public LifePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public Fragment getItem(int position) {

			// Positions 0–4 map in order to taxi, food, movie, shop and phone fee; every other
			// position gets OtherFragment.
			return position == 0 ? new TaxiFragment()
						: position == 1 ? new FoodFragment ()
						: position == 2 ? new MovieFragment()
						: position == 3 ? new ShopFragment()
						: position == 4 ? new PhoneFeeFragment()
						: new OtherFragment();
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life);
	}

	@Override
	public void initViews() {
		tv_title.setText("生活优惠");
		FragmentManager fm = getSupportFragmentManager();

		pager.setAdapter(new LifePagerAdapter(fm));
		// Called after setAdapter so the tab strip can read page titles and the page count from
		// the adapter.
		psts.setViewPager(pager);
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.rl_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				// Finishing the activity removes the pager along with every tab fragment in it.
				this.finish();
				break;
			default:
				break;
		}
	}
}
