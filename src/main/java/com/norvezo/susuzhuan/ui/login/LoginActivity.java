/*
 * A second login screen built on the LoginContract presenter. It creates LoginPresenterImpl with
 * itself as both progress view and result view, then calls onConfirm, which calls back onRefresh
 * to set the title. The login click hands the field text to presenter.login. Progress, success and
 * errors return through showLoading, hideLoading, showLoginSuccess and showError, and the three
 * result callbacks do nothing.
 */
package com.norvezo.susuzhuan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base.BaseActivity;
import com.norvezo.susuzhuan.bean.User;
import com.norvezo.susuzhuan.bean.LoginUser;
import com.norvezo.susuzhuan.ui.register.RegisterActivity;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;

public class LoginActivity extends BaseActivity<LoginContract.LoginPresenter> implements LoginContract.LoginResultView, LoginContract.LoginView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_fast_register)
    TextView tv_fastRegister;

    @BindView(R.id.tv_forget_pwd)
    TextView tv_forgetPwd;

    @BindView(R.id.edt_name)
    EditText edt_name;

    @BindView(R.id.edt_pwd)
    EditText edt_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView and precede onConfirm, because onRefresh writes to
        // tv_title.
        ButterKnife.bind(this);

        presenter = new LoginPresenterImpl(this, this);
        presenter.onConfirm();
    }

    @Override
    public void onRefresh() {
        tv_title.setText("登录");
    }

    @OnClick({R.id.rl_back, R.id.tv_login, R.id.tv_fast_register, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_login:
                presenter.login(edt_name.getText().toString(), edt_pwd.getText().toString());
                // presenter.login returns once the request is subscribed, so this log runs before
                // any result arrives on the main thread.
                Logger.errorWithTag("点击登录", "点击登录");
                break;
            case R.id.tv_fast_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

        }
    }


    @Override

    public void onUserLoaded(LoginUser user) {

    }

    @Override
    public void onFlagLoaded(Boolean flag) {

    }

    @Override
    public void onUserInfoLoaded(User user) {

    }


    @Override
    public void showLoading() {
        showLoadingMessage("正在登录...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(this, message, 2000);
    }

    @Override
    public void showLoginSuccess() {
        ToastUtil.show(this, "登录成功", 2000);
    }

    @Override
    public void clearMessage() {

    }
}
