/*
 * Password-reset screen where the user enters a phone number, a new password and an SMS code. A
 * code-request tap is gated on a phone-number check; the button is then disabled and a 60-second
 * countdown starts before the presenter is asked to send the code. The confirm tap passes the
 * three fields, unchecked, to resetPassword. The presenter reports back through the
 * ResponsePairCallback methods, each of which toasts the server's retDesc.
 */
package com.norvezo.susuzhuan.ui.forgetPwd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.util.PhoneUtil;
import com.norvezo.susuzhuan.util.SmsCountDownTimer;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * @Description: 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements ApiCallbacks.ResponsePairCallback {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.edt_phone)
	EditText edt_phone;
	@BindView(R.id.edt_pwd)
	EditText edt_pwd;
	@BindView(R.id.edt_verification)
	EditText edt_verification;
	@BindView(R.id.tv_getSms)
	TextView tv_getSms;

	/**
	 * The timer runs 1*60*1000 = 60000 ms in total and ticks every 1000 ms.
	 */
	SmsCountDownTimer countDownTimer = new SmsCountDownTimer(1 * 60 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates the remaining time, so 59400 ms left shows "59秒".
			tv_getSms.setText(millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			// Re-enables the button that the code-request tap disabled, and restores its label.
			tv_getSms.setEnabled(true);
			tv_getSms.setText("获取验证码");
		}
	};


	@Override
	public BasePresenter createPresenter() {
		// The casts in onClick depend on this returning a ForgetPwdPresenter.
		return createForgetPwdPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);
	}

	public ForgetPwdPresenter createForgetPwdPresenter() {
		return new ForgetPwdPresenter(this);
	}

	@Override
	public void initViews() {
		tv_title.setText("忘记密码");
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.tv_getSms, R.id.tv_sure, R.id.rl_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_getSms:
				if (PhoneUtil.isPhoneNumber(edt_phone.getText().toString())) {
					// The button is disabled before the timer and the request start, so further
					// taps cannot send again until onFinish. The countdown runs whatever the send
					// result is.
					tv_getSms.setEnabled(false);
					countDownTimer.start();
					((ForgetPwdPresenter) presenter).sendVerificationCode(edt_phone.getText().toString());
				} else {
					// An invalid number neither starts the timer nor sends a request, and only
					// shows this toast.
					ToastUtil.show(ForgetPwdActivity.this, "请检查手机号码", 2 * 1000);
				}
				break;
			// No field is checked locally here, so empty strings are sent as they are.
			case R.id.tv_sure:
				((ForgetPwdPresenter) presenter).resetPassword(
						edt_phone.getText().toString(),
						edt_pwd.getText().toString(),
						edt_verification.getText().toString());
				break;
			case R.id.rl_back:
				finish();
				break;
		}
	}

	/*-----------------------------------------api-----------------------------------------------*/
	@Override
	public void onSmsCodeResult(Response<String> response) {
		// The toast appears for any retCode, and a failed send still leaves the countdown running.
		ToastUtil.show(ForgetPwdActivity.this, response.retDesc, 2 * 1000);
	}

	@Override
	public void onResetResult(Response<String> response) {
		ToastUtil.show(ForgetPwdActivity.this, response.retDesc, 2 * 1000);
	}

	@Override
	public void showLoading() {
		showProgress();
	}

	@Override
	public void showError(ApiException ex) {
		// The exception's message is shown after the fixed prefix.
		ToastUtil.show(this, "异常错误：" + ex.message, 2 * 1000);
	}

	@Override
	public void hideLoading() {
		hideProgress();
	}
}
