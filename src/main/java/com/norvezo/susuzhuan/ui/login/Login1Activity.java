/*
 * Login screen that signs in either with phone and password or through a social platform via the
 * Umeng share SDK. It uses a ThirdPartyLoginPresenter, and every response comes back to onSuccess.
 * A password login goes straight from the login click. A social login passes through onClickAuth,
 * authListener and then a platform-specific presenter call, while the listener copies the platform
 * profile into the UserSession. onSuccess then either stores the returned profile, posts a
 * LoginEvent and closes, or clears the session and opens BindAccountActivity.
 */
package com.norvezo.susuzhuan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.ui.forgetPwd.ForgetPwdActivity;
import com.norvezo.susuzhuan.ui.register.RegisterActivity;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class Login1Activity extends BaseActivity implements ApiCallbacks.SuccessResponseCallback {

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

    /**
     * Fetched in onCreate. onSuccess and authListener both write to it, so they rely on onCreate
     * having run first.
     */
    private UserSession userStore;

    @Override
    public BasePresenter createPresenter() {
        // The concrete type matters: onClick and authListener cast the base presenter field back
        // to ThirdPartyLoginPresenter.
        return createLoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        userStore = App.getInstance().getUserSession();
    }

    public ThirdPartyLoginPresenter createLoginPresenter() {
        return new ThirdPartyLoginPresenter(this);
    }

    /**
     * The login click sends the current text of both fields unchanged, after logging the name.
     */
    @OnClick({R.id.rl_back, R.id.tv_login, R.id.tv_fast_register, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_login:

                Logger.errorWithTag("点击登录", edt_name.getText().toString());
                ((ThirdPartyLoginPresenter) presenter).login(edt_name.getText().toString(), edt_pwd.getText().toString());
                break;
            case R.id.tv_fast_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(com.norvezo.susuzhuan.bean.Response<String> stringResponse) {
        // retDesc is shown for every response before the code is examined. Codes other than
        // CODE_SUCCESS and 2 end here and leave the screen open.
        ToastUtil.show(this, stringResponse.retDesc, 2000);
        if (stringResponse.retCode == ErrorCodes.CODE_SUCCESS) {

            // data carries the serialized profile, which UserProfile.objectFromData parses. The
            // level is saved as text, so level 3 is stored as "3".
            UserProfile user1 = UserProfile.objectFromData(stringResponse.data);
            // Each platform flag is true unless the value equals the empty string: "" means not
            // bound, and any other value, null included, counts as bound.
            userStore.saveUserInfo(user1.getToken(), user1.getMemberNickName(), user1.getMemberPhone(),
                    user1.getMemberLevel() + "", user1.getMemberInviteCode(),
                    user1.getMemberSuperiorInviteCode(), user1.getMemberGender(), user1.getMemberBirthday(),
                    user1.getMemberArea(), !"".equals(user1.getMemberWeiXin()),
                    !"".equals(user1.getMemberQQ()), !"".equals(user1.getMemberSina()));

            // Subscribers receive the new profile before the screen closes.
            EventBus.getDefault().post(new LoginEvent(user1));
            finish();
        } else if (stringResponse.retCode == 2) {
            // retCode 2: reset the session and continue with account binding
            UserProfile user1 = new UserProfile();
            // A blank profile with token "" and level 0 is broadcast, so listeners see a
            // logged-out state while the user moves to binding.
            user1.setToken("");
            user1.setMemberLevel(0);
            userStore.setToken("");
            userStore.setMemberLevel("0");
            EventBus.getDefault().post(new LoginEvent(user1));
            startActivity(new Intent(this, BindAccountActivity.class));
            finish();
        }
    }


    @Override
    public void showLoading() {
        showLoadingMessage("正在登录...");

    }

    @Override
    public void showError(ApiException exception) {
        Logger.error(exception.message);
        ToastUtil.show(this, "异常错误：" + exception.message, 2000);

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }


    @Override
    public void initViews() {
        tv_title.setText("登录");
    }

    @Override
    public void initData() {

    }

    /**
     * Entry point for the three social buttons, where the clicked view's id picks the platform.
     * The authorization result reaches authListener, which depends on onActivityResult forwarding
     * to UMShareAPI.
     */
    public void onClickAuth(View view) {
        SHARE_MEDIA plat = null;

        if (view.getId() == R.id.rl_auth_sina) {
            plat = SHARE_MEDIA.SINA;
        } else if (view.getId() == R.id.rl_auth_qq) {
            plat = SHARE_MEDIA.QQ;
        } else if (view.getId() == R.id.rl_auth_wechat) {
            plat = SHARE_MEDIA.WEIXIN;
        }
        Config.isNeedAuth = true;
        UMShareAPI.get(this).getPlatformInfo(this, plat, authListener);

    }

    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            Logger.errorWithTag("第三方登录", data.toString());

            if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.WEIXIN) {
                if (platform == SHARE_MEDIA.QQ) {
                    userStore.setThirdLoginType("qq");
                    ((ThirdPartyLoginPresenter) presenter).loginWithQq(data.get("openid"));
                } else {
                    userStore.setThirdLoginType("weixin");
                    ((ThirdPartyLoginPresenter) presenter).loginWithWeixin(data.get("openid"));
                }
                userStore.setThirdLoginOpenId(data.get("openid"));
                // The address is built as province-city; for example, province A and city B give
                // "A-B".
                userStore.setUserAddress(data.get("province") + "-" + data.get("city"));

            } else if (platform == SHARE_MEDIA.SINA) {
                ((ThirdPartyLoginPresenter) presenter).loginWithSina(data.get("uid"));
                userStore.setThirdLoginType("sina");
                userStore.setThirdLoginOpenId(data.get("uid"));
                // Sina supplies one location string, and each space becomes a dash, so "A B" is
                // stored as "A-B", the same form as the other platforms.
                userStore.setUserAddress(data.get("location").replace(" ", "-"));
            }
            // These three keys are read for every platform, Sina included.
            userStore.setUserName(data.get("name"));
            userStore.setUserPortrait(data.get("iconurl"));
            userStore.setUserGender(data.get("gender"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show(Login1Activity.this, "登录失败：" + t.getMessage(), 2000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show(Login1Activity.this, "取消登录", 2000);
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the platform's authorization result never reaches authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
