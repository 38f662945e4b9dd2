/*
 * Base for all fragments, the fragment twin of base1.BaseActivity: onCreate builds the presenter
 * from createPresenter before any view exists, and onDestroy dismisses the progress dialog and
 * detaches the presenter. A single tracked progress dialog is shown through the host activity, and
 * the login and bind-account dialogs route their buttons through listener classes back to the
 * package-private handlers here. All dialog and navigation calls use getActivity, so they assume
 * the fragment is attached.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.dialog.ProgressDialog;
import com.norvezo.susuzhuan.ui.login.BindAccountActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;

/**
 * 所有Fragment的基类：在onCreateView之前创建Presenter，统一的加载框和登录、绑定账号对话框。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null unless a subclass overrides createPresenter; onDestroy checks for that.
     */
    protected BasePresenter presenter;

    private ProgressDialog progressDialog;

    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so the presenter already exists when the view
        // is built.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        // Dismissed first so the dialog does not outlive the fragment, then the presenter is
        // detached before the framework teardown.
        dismissProgress();
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void showProgress(String message, boolean cancelable) {
        // getActivity is null while the fragment is detached, so call this only when attached; a
        // second call while a dialog shows keeps the first one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.createAndShow(getActivity(), message, cancelable);
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next show builds a new dialog instead of reusing a dismissed one.
            progressDialog = null;
        }
    }

    public void showLoadingDialog() {
        // Uses the shared loading text and passes cancelable true.
        showProgress(getString(R.string.load_loading), true);
    }

    public void hideLoadingDialog() {
        dismissProgress();
    }

    public void showLoginDialog() {
        // The dialog is built on the host activity, so this needs the fragment to be attached.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("您还没有登录，是否立即登录？")
                .setPositiveButton("登录", BaseFragmentLoginClickListener.create(this))
                .setNegativeButton("取消", BaseFragmentCancelClickListener.getInstance())
                .show();
    }

    public void showConfirmDialog(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("去绑定", BaseFragmentBindAccountClickListener.create(this))
                .setNegativeButton("取消", BaseFragmentIgnoreClickListener.getInstance())
                .show();
    }

    /**
     * dialog and which are ignored; startActivity from a fragment throws IllegalStateException
     * when it is not attached to an activity.
     */
    void goToLogin(DialogInterface dialog, int which) {
        startActivity(new Intent(getActivity(), Login1Activity.class));
    }

    void goToBindAccount(DialogInterface dialog, int which) {
        startActivity(new Intent(getActivity(), BindAccountActivity.class));
    }

    /**
     * Static so the single shared ignore and cancel listeners can call it without a fragment.
     */
    static void onIgnoreClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
