/*
 * Registration screen. The SMS button checks the phone number, locks itself for a 60-second
 * countdown and asks the presenter for a code. The register button passes the four raw inputs to
 * the presenter. Both answers come back as whole Response objects: retDesc is always toasted, and
 * a successful registration closes the screen. The countdown is cancelled in onDestroy.
 */
package com.norvezo.susuzhuan.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.util.PhoneUtil;
import com.norvezo.susuzhuan.util.SmsCountDownTimer;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * Registration screen. SMS-code results arrive through onSmsCodeResult, and registration results
 * arrive through onRegisterResult.
 */
public class RegisterActivity extends BaseActivity implements ApiCallbacks.ResponseRawCallback {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.edt_verification)
    EditText edt_verification;
    @BindView(R.id.edt_invitation)
    EditText edt_invitation;
    @BindView(R.id.tv_getSms)
    TextView tv_getSms;
    //短信验证码倒计时timer
    SmsCountDownTimer smsTimer = new SmsCountDownTimer
            (60000, 1000) {
        // Integer division truncates the remaining time. For example, 45500 ms left shows 45秒, and
        // 999 ms left shows 0秒.
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getSms.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Only this callback re-enables the button that the SMS click disabled, so even a
            // failed code request waits out the countdown.
            tv_getSms.setEnabled(true);
            tv_getSms.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    public RegisterPresenter newPresenter(){
        return new RegisterPresenter(this);
    }
    @Override
    public void initViews() {
        tv_title.setText("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }
    @OnClick({R.id.tv_getSms,R.id.rl_back ,R.id.tv_register})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_getSms:
                // The untrimmed text is checked here and sent below. An invalid number leaves the
                // button enabled and the timer idle.
                if(PhoneUtil.isPhoneValid(edt_phone.getText().toString())){
                    // The button is disabled before the countdown and the request start, so
                    // further taps cannot start a second countdown or request.
                    tv_getSms.setEnabled(false);
                    smsTimer.start();
                    ((RegisterPresenter) presenter).requestSmsCode(edt_phone.getText().toString());
                }else{
                    ToastUtil.show(this,"请检查手机号码",2000);
                }
                break;
            // The activity checks none of these inputs. The four texts become phone, password,
            // verifyCode and referrer in the presenter, in that order, and empty fields are sent
            // as empty strings.
            case R.id.tv_register:
                ((RegisterPresenter) presenter).register(edt_phone.getText().toString(),edt_pwd.getText().toString(),edt_verification.getText().toString(),edt_invitation.getText().toString());
                break;
        }
    }
    @Override
    public void onSmsCodeResult(Response<String> response) {
         ToastUtil.show(this,response.retDesc,2000);
    }

    @Override
    public void onRegisterResult(Response response) {
        ToastUtil.show(this,response.retDesc,2000);
        // retDesc is toasted whatever the outcome. Only a retCode equal to ErrorCodes.CODE_SUCCESS
        // closes the screen, so a failed attempt keeps the user's input on screen.
        if(response.retCode == ErrorCodes.CODE_SUCCESS){
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.show(this,"异常错误："+e.message,2000);
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so it does not outlive the screen whose tv_getSms it updates.
        smsTimer.cancel();
    }
}
