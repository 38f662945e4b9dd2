/*
 * Stateless button listener kept as one static instance; any click dismisses the dialog through
 * BaseFragment.onIgnoreClick.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentIgnoreClickListener implements DialogInterface.OnClickListener {
    /**
     * One instance suffices because nothing in it depends on a fragment.
     */
    private static final BaseFragmentIgnoreClickListener instance = new BaseFragmentIgnoreClickListener();

    private BaseFragmentIgnoreClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment.onIgnoreClick(dialogInterface, i);
    }
}
