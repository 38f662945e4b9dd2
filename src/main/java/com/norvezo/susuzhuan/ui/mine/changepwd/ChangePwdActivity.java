package com.norvezo.susuzhuan.ui.mine.changepwd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * Screen that takes the old and new password and sends them, with the session token, through
 * ChangePwdPresenter. The token is loaded once in initViews and reused for every submit. The
 * presenter's results come back through the ResponseOnlyCallback methods: showLoading and
 * hideLoading around the request, showError on failure and onSuccess with the server response.
 */
public class ChangePwdActivity extends BaseActivity implements ApiCallbacks.ResponseOnlyCallback {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.edt_new_pwd)
    EditText edt_newPwd;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    public BasePresenter createPresenter() {
        // Must return a ChangePwdPresenter, because onClick casts the inherited presenter field to
        // that type.
        return newPresenter();
    }

    public ChangePwdPresenter newPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    public void initViews() {
        tv_title.setText("修改密码");
        loadToken();
    }

    private void loadToken() {
        // Read once, so a session change while this screen is open is not seen by later submits.
        token = App.getInstance().getUserSession().getToken();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_sure, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                ((ChangePwdPresenter) presenter).changePassword(edt_pwd.getText().toString(), edt_newPwd.getText().toString(), token);
                break;
            case R.id.rl_back:
                finish();
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.show(this, e.message, 2000);
    }

    @Override
    public void onSuccess(Response<String> userResponse) {
        // The server's message is shown for every response, but the screen closes only when
        // retCode equals CODE_SUCCESS, leaving the fields in place for another try on failure.
        ToastUtil.show(ChangePwdActivity.this, userResponse.retDesc, 2000);
        if (userResponse.retCode == ErrorCodes.CODE_SUCCESS) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
