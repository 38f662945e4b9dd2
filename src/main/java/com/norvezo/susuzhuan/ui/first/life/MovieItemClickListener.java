/*
 * Adapts a MovieFragment to AdapterView.OnItemClickListener, so a list can send each row tap
 * straight to the fragment's openDetail without the fragment implementing the interface itself.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    private final MovieFragment fragment;

    private MovieItemClickListener(MovieFragment movieFragment) {
        this.fragment = movieFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The list's adapter view, row view, position and row id all go to the fragment exactly as
        // received.
        this.fragment.openDetail(adapterView, view, position, id);
    }

    public static AdapterView.OnItemClickListener of(MovieFragment movieFragment) {
        return new MovieItemClickListener(movieFragment);
    }

    private static AdapterView.OnItemClickListener wrap(MovieFragment movieFragment) {
        return new MovieItemClickListener(movieFragment);
    }
}
