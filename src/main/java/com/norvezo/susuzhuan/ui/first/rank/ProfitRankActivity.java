/*
 * Hosts the profit ranking screen. Four tabs, labelled from titles, each hold a fragment built by
 * the inner ProfitPagerAdapter for the total, day, week and month rankings. The fragments sit in a
 * ViewPager linked to a PagerSlidingTabStrip. initViews sets the screen title, reveals tv_fans and
 * installs the adapter before binding the tab strip to the pager. tv_fans opens FansRankActivity,
 * and rl_back closes this screen.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.content.Intent;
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

/**
 * Description:收益榜单
 */

public class ProfitRankActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.pager_profit_rank)
    ViewPager pager;
    @BindView(R.id.tabs_profit_rank)
    PagerSlidingTabStrip psts;

    /**
     * The array sets both the page count and the tab labels, so its order must match getItem: 0
     * total, 1 day, 2 week, 3 month.
     */
    private final String[] titles = {"总榜", "日榜", "周榜", "月榜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_rank);
    }


    @Override
    public void initViews() {
        tv_title.setText("收益排行");
        // Makes tv_fans visible, since it serves as the entry to the fan ranking.
        tv_fans.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        ProfitPagerAdapter adapter = new ProfitPagerAdapter(fm);
        // The adapter must be set before the tab strip is bound, because
        // PagerSlidingTabStrip.setViewPager throws if the pager has no adapter.
        pager.setAdapter(adapter);

        // 绑定Tabs 和pager
        psts.setViewPager(pager);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_fans, R.id.rl_back})
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; unknown ids do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_fans:
                // Starts FansRankActivity on top; this activity is not finished, so back returns
                // here.
                startActivity(new Intent(this, FansRankActivity.class));
                break;
        }
    }

    /**
     * An inner, non-static class, so it can read the activity's titles array.
     */
    class ProfitPagerAdapter extends FragmentPagerAdapter {
        public ProfitPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // tabs 标题
        @Override
        public CharSequence getPageTitle(int position) {
            // The pager passes positions from 0 to getCount() - 1, so with four titles the index
            // stays in range.
            return titles[position];

        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0, 1 or 2 gives the month fragment, so position 3 yields
            // IncomeMonthRankFragment. FragmentPagerAdapter calls getItem only when it has no
            // fragment stored for that position.
            return position == 0 ? new IncomeTotalRankFragment() : position == 1 ? new IncomeDayRankFragment() : position == 2
                    ? new IncomeWeekRankFragment() : new IncomeMonthRankFragment();

        }


        // 获取界面的数量
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // FragmentPagerAdapter detaches the fragment here instead of removing it, so the same
            // instance, with its cached rootView, is reattached when the page returns.
            super.destroyItem(container, position, object);
        }
    }


}
