/*
 * Base for all activities: onCreate builds the presenter from createPresenter, and setContentView
 * then binds ButterKnife views and calls initViews followed by initData, so both hooks run only
 * after a layout is set. One progress dialog per activity is tracked in a field: it is replaced
 * only when none is showing, and onDestroy dismisses it and detaches the presenter. Dialog buttons
 * go through small listener classes that call back into the package-private handlers declared
 * here.
 */
package com.norvezo.susuzhuan.base1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.dialog.ProgressDialog;
import com.norvezo.susuzhuan.ui.login.BindAccountActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;

/**
 * 所有Activity的基类：创建Presenter，绑定View，统一的加载框和登录、绑定账号对话框。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null unless a subclass overrides createPresenter; every use here checks for null first.
     */
    protected BasePresenter presenter;

    protected Context context;

    private ProgressDialog progressDialog;

    /**
     * 子类返回自己的Presenter，在setContentView之前创建
     */
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Set before a subclass's own setContentView when the subclass calls super.onCreate first,
        // so initViews and initData can already use it.
        presenter = createPresenter();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come before initViews, otherwise injected view fields are still null there.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    public abstract void initViews();

    /**
     * 通用标题栏：设置标题，返回键关闭页面
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Needs tv_title and rl_back in the current layout; if either is missing, findViewById
        // returns null and the call throws NullPointerException.
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public abstract void initData();

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not stay attached to a window
        // that is going away.
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void showLoadingMessage(String message) {
        // A second call while the dialog is showing keeps the first dialog and drops the new
        // message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.createAndShow(this, message);
        }
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next show builds a fresh dialog instead of reusing a dismissed one.
            progressDialog = null;
        }
    }

    /**
     * showProgress, showLoadingDialog and their hide counterparts all end in the same two methods,
     * so any pairing of show and hide works.
     */
    public void showProgress() {
        showLoadingMessage(getString(R.string.load_loading));
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void showLoadingDialog() {
        showProgress();
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public void showLoginDialog() {
        // The positive button opens Login1Activity through goToLogin; the negative one only
        // dismisses.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还没有登录，是否立即登录？")
                .setPositiveButton("登录", BaseActivityLoginClickListener.create(this))
                .setNegativeButton("取消", BaseActivityCancelClickListener.getInstance())
                .show();
    }

    public void showConfirmDialog(String title, String message) {
        // Only title and message vary; the positive button is always wired to open
        // BindAccountActivity.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("去绑定", BaseActivityBindAccountClickListener.create(this))
                .setNegativeButton("取消", BaseActivityIgnoreClickListener.getInstance())
                .show();
    }

    public void goToLogin() {
        startActivity(new Intent(this, Login1Activity.class));
    }

    /**
     * dialog and which are ignored, so whichever button is routed here opens the login screen.
     */
    void goToLogin(DialogInterface dialog, int which) {
        goToLogin();
    }

    void goToBindAccount(DialogInterface dialog, int which) {
        startActivity(new Intent(this, BindAccountActivity.class));
    }

    void openWechat(DialogInterface dialog, int which) {
        // Null when no app with that package is installed, in which case the click does nothing.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Called by BaseActivityFinishClickListener; closes this activity whatever button was pressed.
     */
    void finishActivity(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Static because it needs no activity, which lets one shared listener instance serve every
     * dialog.
     */
    static void onIgnoreClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
