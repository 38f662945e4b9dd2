/*
 * Typed-presenter layer over base1.BaseActivity that supplies empty initViews and initData, so
 * subclasses need not override them.
 */
package com.norvezo.susuzhuan.base;

/**
 * base1.BaseActivity with a typed presenter, cancelled when the screen is destroyed.
 */
public abstract class BaseActivity<P extends ActionCallback> extends com.norvezo.susuzhuan.base1.BaseActivity {
    /**
     * Hides the inherited presenter field, so createPresenter fills the parent's field, not this
     * one; nothing here assigns this one.
     */
    protected P presenter;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onCancel();
        }
        // onCancel runs first, then the parent dismisses its dialog and detaches its own
        // presenter.
        super.onDestroy();
    }
}
