/*
 * Shows the user's investments in four swipeable pages, one list fragment per tab, under a tab
 * strip and a back row. The content view is set in onCreate; initViews expects the bound views to
 * be in place, then sets the title, gives the pager its adapter and links the strip to the pager.
 * tabTitles feeds both the strip's labels and the page count.
 */
package com.norvezo.susuzhuan.ui.mine.myinvest;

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

public class MyInvestActivity extends BaseActivity {

    @BindView(R.id.pager_my_invest)
    ViewPager pager;
    @BindView(R.id.tabs_my_invest)
    PagerSlidingTabStrip psts;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Order must match the fragment order in getItem, and the length sets getCount.
     */
    private final String[] tabTitles = { "全部", "未完成", "审核中", "已完成" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest);

    }

    @Override
    public void initViews() {
        tv_title.setText("我的投资");
        FragmentManager fm = getSupportFragmentManager();
        pager.setAdapter(new MyInvestPagerAdapter(fm));
        // The strip reads page titles from the pager's adapter, so setAdapter has to come before
        // this call.
        psts.setViewPager(pager);
    }

    @Override
    public void initData() {

    }

    /**
     * Only rl_back is wired to this handler, so the one case closes the activity.
     */
    @OnClick(R.id.rl_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    class MyInvestPagerAdapter extends FragmentPagerAdapter {
        public MyInvestPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 gives AllInvestFragment, 1 Accept, 2 Audit, and 3 or any higher value
            // PassInvestFragment.
            return position == 0 ? new AllInvestFragment() :
                    position == 1 ? new AcceptInvestFragment() :
                            position == 2 ? new AuditInvestFragment() : new PassInvestFragment();
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
