/*
 * Screen for linking a third-party login to a phone account. It sends the phone, password and SMS
 * code together with the third-party type, open id and portrait read from the UserSession fetched
 * in onCreate. The SMS request follows the same path as the password-reset screen: a phone check,
 * then the button is disabled, a 60-second countdown starts and sendSmsCode is called.
 * onBindResult toasts every reply. On CODE_SUCCESS or retCode 2 it parses a UserProfile, saves it
 * to the session, posts a LoginEvent, sets result code 3 and finishes. The timer is cancelled in
 * onDestroy.
 */
package com.norvezo.susuzhuan.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.PhoneUtil;
import com.norvezo.susuzhuan.util.SmsCountDownTimer;
import com.norvezo.susuzhuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 账号绑定页
 */

public class BindAccountActivity extends BaseActivity implements ApiCallbacks.TwoWayResponseCallback {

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
	 * Set in onCreate, and both the bind tap and onBindResult dereference it, so they rely on
	 * onCreate having run.
	 */
	private UserSession userSession;

	/**
	 * The countdown runs 60000 ms with 1000 ms ticks, and truncating division shows 30500 ms left
	 * as "30秒".
	 */
	SmsCountDownTimer countDownTimer = new SmsCountDownTimer(1 * 60 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			tv_getSms.setText(millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			// Undoes the disable done by the code-request tap and restores the label.
			tv_getSms.setEnabled(true);
			tv_getSms.setText("获取验证码");
		}
	};


	@Override
	public BasePresenter createPresenter() {
		// The presenter casts in onClick assume that this is the presenter in use.
		return createBindAccountPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_account);
		userSession = App.getInstance().getUserSession();
	}

	public BindAccountPresenter createBindAccountPresenter() {
		return new BindAccountPresenter(this);
	}

	@Override
	public void initViews() {
		tv_title.setText("账号绑定");
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.tv_getSms, R.id.tv_bind, R.id.rl_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_getSms:
				if (PhoneUtil.isPhoneNumber(edt_phone.getText().toString())) {
					// Disabling the button before sending blocks repeat requests for the full
					// countdown, whatever the server replies.
					tv_getSms.setEnabled(false);
					countDownTimer.start();
					((BindAccountPresenter) presenter).sendSmsCode(edt_phone.getText().toString());
				} else {
					// A number that fails the check sends nothing and starts no timer.
					ToastUtil.show(BindAccountActivity.this, "请检查手机号码", 2 * 1000);
				}
				break;
			// The session must already hold the third-party portrait, since toString() is called on
			// it; the three text fields are sent as typed.
			case R.id.tv_bind:
				((BindAccountPresenter) presenter).bindAccount(
						edt_phone.getText().toString(),
						edt_pwd.getText().toString(),
						edt_verification.getText().toString(),
						userSession.getThirdLoginType(),
						userSession.getThirdLoginOpenId(),
						userSession.getUserPortrait().toString());
				break;
			case R.id.rl_back:
				finish();
				break;
			default:
				break;
		}
	}

	/*-----------------------------------------api-----------------------------------------------*/
	@Override
	public void onSmsCodeResult(Response<String> response) {
		ToastUtil.show(BindAccountActivity.this, response.retDesc, 2 * 1000);
	}

	@Override
	public void onBindResult(Response<String> response) {
		ToastUtil.show(BindAccountActivity.this, response.retDesc, 2 * 1000);
		// Every bind response is logged, including the codes handled below.
		Logger.errorWithTag("绑定账号", response.retDesc);

		// Any code other than these two leaves the screen open with only the toast.
		if (response.retCode == ErrorCodes.CODE_SUCCESS || response.retCode == 2) {
			// response.data is parsed into the profile whose fields are saved below.
			UserProfile loginResponseBean = UserProfile.objectFromData(response.data);
			userSession.saveUserInfo(loginResponseBean.getToken(),
					loginResponseBean.getMemberNickName(),
					loginResponseBean.getMemberPhone(),
					loginResponseBean.getMemberLevel() + "",
					loginResponseBean.getMemberInviteCode(),
					loginResponseBean.getMemberSuperiorInviteCode(),
					loginResponseBean.getMemberGender(),
					loginResponseBean.getMemberBirthday(),
					loginResponseBean.getMemberArea(),
					!"".equals(loginResponseBean.getMemberWeiXin()),
					!"".equals(loginResponseBean.getMemberQQ()),
					!"".equals(loginResponseBean.getMemberSina()));

			// The event is posted and result code 3 is set before finish, so both reach their
			// receivers before the screen closes.
			EventBus.getDefault().post(new LoginEvent(loginResponseBean));
			setResult(3);
			finish();
		}
	}

	@Override
	public void showLoading() {
		showProgress();
	}

	@Override
	public void showError(ApiException ex) {

	}

	@Override
	public void hideLoading() {
		hideProgress();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops any further ticks from updating tv_getSms after the screen is
		// destroyed.
		countDownTimer.cancel();
	}
}
