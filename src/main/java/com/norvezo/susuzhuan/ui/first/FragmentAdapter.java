/*
 * Serves pager pages from a fragment list that the caller supplies, with the page titles taken
 * from a parallel list. As a FragmentStatePagerAdapter, it may destroy off-screen fragments and
 * keep only their saved state.
 */
package com.norvezo.susuzhuan.ui.first;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list needs at least as many entries as the fragments list, or this throws for
        // the higher positions.
        return titles.get(position);
    }
}
