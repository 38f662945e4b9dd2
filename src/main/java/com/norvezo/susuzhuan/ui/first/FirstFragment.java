/*
 * Builds the home screen view once and hands back the same view whenever it is asked again. Taps
 * on a few entries either post a MainEvent on the default EventBus or start other activities. The
 * scroll view is set up to take focus when touched. A tab strip sits over a ViewPager whose pages
 * come from an inner adapter, and the adapter takes its page count and labels from tabTitles.
 */
package com.norvezo.susuzhuan.ui.first;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.event.MainEvent;
import com.norvezo.susuzhuan.ui.first.fragment.AllTaskFragment;
import com.norvezo.susuzhuan.ui.first.life.LifeActivity;
import com.norvezo.susuzhuan.ui.first.rank.FansRankActivity;
import com.norvezo.susuzhuan.ui.first.task.TaskActivity;
import com.norvezo.susuzhuan.ui.view.ImageCycleView;
import com.norvezo.susuzhuan.ui.view.StickyScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FirstFragment extends Fragment implements View.OnClickListener {
    /**
     * Kept between onCreateView calls, so initViews runs only on the first inflation and the
     * listeners are not attached twice.
     */
    private View rootView = null;
    private ArrayList<ImageCycleView.ImageInfo> bannerList = new ArrayList<>();
    /**
     * Gives both the tab count and the tab labels for TabPagerAdapter, so adding a title here also
     * adds a page.
     */
    private final String[] tabTitles = { "全部任务", "热门活动", "分享文章", "关注公众号" };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_first, container, false);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        rootView.findViewById(R.id.rl_back).setVisibility(View.GONE);
        RelativeLayout signRelativeLayout = (RelativeLayout)rootView.findViewById(R.id.rl_sign);
        signRelativeLayout.setVisibility(View.VISIBLE);
        signRelativeLayout.setOnClickListener(this);
        rootView.findViewById(R.id.tv_financial).setOnClickListener(this);
        rootView.findViewById(R.id.tv_life).setOnClickListener(this);
        rootView.findViewById(R.id.ll_task).setOnClickListener(this);
        rootView.findViewById(R.id.tv_rank).setOnClickListener(this);

        StickyScrollView scrollView = (StickyScrollView)rootView.findViewById(R.id.ssv);
        // FOCUS_BEFORE_DESCENDANTS, together with the two focusable flags, lets the scroll view
        // take focus itself ahead of its children.
        scrollView.setDescendantFocusability( ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Requests focus on every touch but returns false, so the event is not consumed
                // and scrolling and child clicks still work.
                v.requestFocusFromTouch();
                return false;
            }
        });

        ImageCycleView mAdView = (ImageCycleView)rootView.findViewById(R.id.icv_topView);

        ViewPager viewPager = (ViewPager)rootView.findViewById(R.id.pager_first);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip)rootView.findViewById(R.id.tabs_first);
        // The pager's pages are nested in this fragment, so they live in its child fragment manager.
        FragmentManager fm = getChildFragmentManager();
        viewPager.setAdapter(new TabPagerAdapter(fm));
        // Must run after setAdapter, because the strip reads the count and the titles from the
        // pager's adapter.
        tabs.setViewPager(viewPager);


    }
    @Override
    public void onClick(View v) {
        // Dispatches on the view id: tv_financial posts MainEvent(1) to subscribers, and the other
        // cases open an activity from the host activity.
        switch (v.getId()) {
            case R.id.tv_financial:
                EventBus.getDefault().post(new MainEvent(1));
                break;
            case R.id.tv_life:
                startActivity(new Intent(getActivity(), LifeActivity.class));
                break;
            case R.id.tv_rank:
                startActivity(new Intent(getActivity(), FansRankActivity.class));
                break;
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), TaskActivity.class));
                break;
        }
    }


    /**
     * Declared as an inner class so it can read tabTitles. FragmentPagerAdapter calls getItem only
     * for a position that has no fragment in the child manager yet.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Both branches create an AllTaskFragment, so every tab shows the same page type.
            if (position == 0) {
                fragment = new AllTaskFragment();
            } else {
                fragment = new AllTaskFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // For example, 4 titles give pages 0 to 3, which are the same indices getPageTitle
            // reads.
            return tabTitles.length;
        }
    }
}
