/*
 * Shows four task list tabs in a ViewPager with a tab strip above it. initViews reads the bound
 * views, so it must run after binding; it sets the title and attaches TaskPagerAdapter, which maps
 * each tab position to a new list fragment. The back area closes the activity.
 */
package com.norvezo.susuzhuan.ui.mine.mytask;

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

public class MyTaskActivity extends BaseActivity {

    @BindView(R.id.pager_my_invest)
    ViewPager pager;
    @BindView(R.id.tabs_my_invest)
    PagerSlidingTabStrip psts;
    /**
     * The order must match the branches in getItem, and the length sets the page count.
     */
    private final String[] tabTitles = {"全部", "未完成", "审核中", "已完成"};
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest);
    }

    @Override
    public void initViews() {
        tv_title.setText("我的任务");
        FragmentManager fm = getSupportFragmentManager();
        pager.setAdapter(new TaskPagerAdapter(fm));
        psts.setViewPager(pager);
    }

    @Override
    public void initData() {

    }

    class TaskPagerAdapter extends FragmentPagerAdapter {

        public TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];
        }


        /**
         * Positions 0 to 2 pick their fragment directly, and any other position gets
         * PassTaskFragment; getCount caps positions at 3. FragmentPagerAdapter calls this only
         * when it holds no fragment for the position yet.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new AllTaskFragment();
            } else if (position == 1) {
                return new AcceptTaskFragment();
            } else if (position == 2) {
                return new AuditTaskFragment();
            } else {
                return new PassTaskFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * Behaves exactly as the superclass version, since it only delegates.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }

    }


}
