/*
 * Drives the sign-in screens through Robolectric: password login on two screens, QQ login that
 * first needs an account bound, binding with an SMS code, registration with an invite code, and
 * password reset. Each flow runs against the test server from server(), then checks the stored
 * session, the server's member record, activity results and the LoginEvents caught on the default
 * EventBus. The seeded member 13800000001 with password 123456 (name 小赵, level 2, invite code
 * SZ0001) is shared by several tests. passwordLogin and requestCode hold the UI steps the tests
 * repeat. The subscriber is registered before each test and removed after it.
 */
package com.norvezo.susuzhuan.ui;

import static com.norvezo.susuzhuan.AppTestRunner.click;
import static com.norvezo.susuzhuan.AppTestRunner.server;
import static com.norvezo.susuzhuan.AppTestRunner.session;
import static com.norvezo.susuzhuan.AppTestRunner.type;
import static com.norvezo.susuzhuan.AppTestRunner.until;
import static com.norvezo.susuzhuan.AppTestRunner.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norvezo.susuzhuan.AppTestRunner;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.ui.forgetPwd.ForgetPwdActivity;
import com.norvezo.susuzhuan.ui.login.BindAccountActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.login.LoginActivity;
import com.norvezo.susuzhuan.ui.register.RegisterActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SignInScreensTest {
    public static class Events {
        final List<LoginEvent> logins = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent event) {
            logins.add(event);
        }
    }

    /**
     * JUnit makes a new test instance per test method, so this list starts empty in every test and
     * counts only that test's logins.
     */
    private final Events events = new Events();

    @Before
    public void listen() {
        // The default bus is a static singleton that outlives the test, so registration has to be
        // paired with the unregister below.
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // Without this, the bus would keep the previous test's Events and deliver later tests'
        // events to it.
        EventBus.getDefault().unregister(events);
    }

    /**
     * Builds a fresh Login1Activity through its whole lifecycle, fills phone and password and taps
     * login, then returns at once without waiting; callers wait for a toast or for finishing. The
     * unchecked cast only works when T is Activity or Login1Activity, otherwise the call site
     * throws ClassCastException.
     */
    private static <T extends Activity> T passwordLogin(String phone, String password) {
        Login1Activity activity = Robolectric.buildActivity(Login1Activity.class).setup().get();
        type(activity, R.id.edt_name, phone);
        type(activity, R.id.edt_pwd, password);
        click(activity, R.id.tv_login);
        @SuppressWarnings("unchecked") T t = (T) activity;
        return t;
    }

    /** Asks for an SMS code on a screen with edt_phone and tv_getSms, and returns the code sent. */
    private static String requestCode(Activity activity, String phone) throws Exception {
        type(activity, R.id.edt_phone, phone);
        click(activity, R.id.tv_getSms);
        TextView getSms = activity.findViewById(R.id.tv_getSms);
        // The tap must disable the button straight away, before any server reply, so a second tap
        // can't ask for another code.
        assertFalse(getSms.isEnabled());
        // Waits for both the countdown label (text ending in 秒) and the server having recorded a
        // code for this phone. Only then is there a code to return.
        until(() -> getSms.getText().toString().endsWith("秒") && server().smsCode(phone) != null);
        return server().smsCode(phone);
    }

    @Test
    public void passwordLoginSavesSessionPostsEventAndCloses() throws Exception {
        // Captures whatever is logged under OkHttp's java.util.logging logger name, so the last
        // assertion can look for the password field in the logged traffic.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler okHttpLog = new StreamHandler(log, new SimpleFormatter());
        Logger okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient");
        okHttpLogger.addHandler(okHttpLog);
        // A wrong password must leave the screen open, show the error toast and post no
        // LoginEvent.
        Activity wrong = passwordLogin("13800000001", "not-the-password");
        untilToast("账号或密码错误");
        assertFalse(wrong.isFinishing());
        assertTrue(events.logins.isEmpty());

        Activity activity = passwordLogin("13800000001", "123456");
        // A correct login closes the screen, and the session must then hold the server's token and
        // the member's profile fields.
        until(activity::isFinishing);
        assertEquals(server().member("13800000001", "Token"), session().getToken());
        assertEquals("小赵", session().getUserName());
        assertEquals("2", session().getMemberLevel());
        // Exactly one event, because the failed attempt above posted none.
        assertEquals(1, events.logins.size());
        assertEquals("SZ0001", events.logins.get(0).getUser().getMemberInviteCode());
        // The handler is removed before flushing so later tests log nothing into it. The flush is
        // needed because StreamHandler buffers its output.
        okHttpLogger.removeHandler(okHttpLog);
        okHttpLog.flush();
        assertFalse("a release build logs the password", log.toString("UTF-8").contains("memberpwd"));
    }

    @Test
    public void plainLoginScreenLogsInTheSameMember() throws Exception {
        // LoginActivity shows a toast on success instead of closing, so the same activity is
        // reused for the wrong-password attempt.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        type(activity, R.id.edt_name, "13800000001");
        type(activity, R.id.edt_pwd, "123456");
        click(activity, R.id.tv_login);
        untilToast("登录成功");

        // Only the password is retyped; the phone typed earlier must still be in its field.
        type(activity, R.id.edt_pwd, "wrong");
        click(activity, R.id.tv_login);
        untilToast("账号或密码错误");
    }

    @Test
    public void thirdPartyLoginBindsAnUnknownIdentityThenLogsIn() throws Exception {
        Login1Activity first = Robolectric.buildActivity(Login1Activity.class).setup().get();
        // The first QQ login for an unknown identity closes the login screen, starts
        // BindAccountActivity and remembers the platform as "qq" in the session.
        click(first, R.id.rl_auth_qq);
        until(first::isFinishing);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qq", session().getThirdLoginType());

        // The bind screen is built from the very intent the login screen started, so any extras it
        // carries reach it.
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, next).setup().get();
        String code = requestCode(bind, "13900000003");
        type(bind, R.id.edt_pwd, "pass03");
        type(bind, R.id.edt_verification, code);
        click(bind, R.id.tv_bind);
        until(bind::isFinishing);
        // Binding stores the session's open id on the new member's record.
        String openId = server().member("13900000003", "MemberQQOpenId");
        assertEquals(session().getThirdLoginOpenId(), openId);

        Login1Activity again = Robolectric.buildActivity(Login1Activity.class).setup().get();
        // Now that the identity is bound, a second QQ tap logs in directly: no bind screen is
        // started and the session gets the member's token.
        click(again, R.id.rl_auth_qq);
        until(again::isFinishing);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(server().member("13900000003", "Token"), session().getToken());
    }

    @Test
    public void bindAccountRunsTheCountdownAndBindsThePlatform() throws Exception {
        // Seeds the session as if a WeChat authorisation had just happened, so the bind screen has
        // a platform and open id to bind.
        session().setThirdLoginType("weixin");
        session().setThirdLoginOpenId("wx-openid-4");
        session().setUserPortrait("");
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        String code = requestCode(activity, "13900000004");
        type(activity, R.id.edt_pwd, "pass04");
        // Any code other than the real one will do: if the server sent "000000", "111111" is
        // typed, otherwise "000000".
        type(activity, R.id.edt_verification, "000000".equals(code) ? "111111" : "000000");
        click(activity, R.id.tv_bind);
        untilToast("验证码错误");
        assertFalse(activity.isFinishing());

        type(activity, R.id.edt_verification, code);
        click(activity, R.id.tv_bind);
        until(activity::isFinishing);
        // A successful bind closes the screen with result code 3 and writes the open id to the
        // member's WeChat field.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("wx-openid-4", server().member("13900000004", "MemberWeiXinOpenId"));
        assertEquals(server().member("13900000004", "Token"), session().getToken());
        // One LoginEvent only, because the rejected code posted none.
        assertEquals(1, events.logins.size());
    }

    @Test
    public void registerRefusesABadPhoneThenRegistersWithInviteCode() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // "12345" is too short for a phone number, so it is refused on the device: error toast, no
        // code issued, button left enabled.
        type(activity, R.id.edt_phone, "12345");
        click(activity, R.id.tv_getSms);
        untilToast("请检查手机号码");
        assertNull(server().smsCode("12345"));
        assertTrue(activity.findViewById(R.id.tv_getSms).isEnabled());

        String code = requestCode(activity, "13900000005");
        type(activity, R.id.edt_pwd, "pass05");
        type(activity, R.id.edt_verification, code);
        type(activity, R.id.edt_invitation, "SZ0001");
        click(activity, R.id.tv_register);
        until(activity::isFinishing);
        // The invite code typed at registration becomes the new member's superior invite code.
        assertEquals("SZ0001", server().member("13900000005", "MemberSuperiorInviteCode"));
        // The new account must log in with the password chosen at registration.
        passwordLogin("13900000005", "pass05");
        untilToast("登录成功");
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() throws Exception {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Same SMS flow as registration, on the reset screen for the seeded member 13800000002.
        String code = requestCode(activity, "13800000002");
        type(activity, R.id.edt_pwd, "newpass2");
        type(activity, R.id.edt_verification, code);
        click(activity, R.id.tv_sure);
        untilToast("密码已重置");

        // The reset is proved by logging in with the new password and getting that member's token.
        Activity login = passwordLogin("13800000002", "newpass2");
        until(login::isFinishing);
        assertEquals(server().member("13800000002", "Token"), session().getToken());
    }
}
