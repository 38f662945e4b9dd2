package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

/**
 * Row-click listener bound to one OtherFragment. It passes all four click arguments unchanged to
 * openDetail.
 */
final class OtherItemClickListener implements AdapterView.OnItemClickListener {
    private final OtherFragment arg$1;

    private OtherItemClickListener(OtherFragment otherFragment) {
        this.arg$1 = otherFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.arg$1.openDetail(adapterView, view, position, id);
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static AdapterView.OnItemClickListener lambdaFactory$(OtherFragment otherFragment) {
        return new OtherItemClickListener(otherFragment);
    }

    private static AdapterView.OnItemClickListener get$Lambda(OtherFragment otherFragment) {
        return new OtherItemClickListener(otherFragment);
    }
}
