/*
 * Shows and edits the signed-in user's profile (phone, nickname, gender, birthday, area, invite
 * code and third-party account links) and handles the results PersonalInfoPresenter sends back.
 * initViews reads the UserSession token into accountId. An empty token fills the rows from the
 * local session; any other value asks the presenter for the member record, which comes back
 * through onMemberInfoLoaded or showError. Row clicks open dialogs whose setters write the
 * TextViews, and TextChangeWatcher turns any such write into infoModified = true. On Back, that
 * flag chooses between closing, a save prompt that goes through submitProfile and
 * onProfileSaveResult, or a bind-account prompt when the token is empty.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.bean.event.SaveInfoEvent;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.image.ImageLoader;
import com.norvezo.susuzhuan.ui.callback.SubmitCallbacks;
import com.norvezo.susuzhuan.ui.dialog.CityPickerDialog;
import com.norvezo.susuzhuan.ui.dialog.EditDialog;
import com.norvezo.susuzhuan.ui.dialog.SexDialog;
import com.norvezo.susuzhuan.ui.login.BindAccountActivity;
import com.norvezo.susuzhuan.util.LogUtil;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.libs.timepicker.TimePickerDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PersonalInfoActivity extends BaseActivity implements SubmitCallbacks.SubmitCallback, com.libs.timepicker.d.a_2 {

    /**
     * Set by TextChangeWatcher and cleared after a server load, a bind result or a failed or
     * cancelled authorization. Only the Back handling reads it.
     */
    private boolean infoModified = false;
    private final static int RESULT_CODE_LOGIN = 1;
    private final static int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;

    /**
     * accountId holds the session token and is tested with "".equals, so only an empty string
     * counts as having no account; null takes the server path. inviteCode holds the code being
     * submitted until onInviteCodeResult arrives.
     */
    private String accountId, portraitUrl, inviteCode, avatarUrl;
    /**
     * The App-wide session: it is read to fill rows and written after a successful save, a
     * platform authorization and a logout.
     */
    private UserSession userSession;

    /**
     * These fields are filled by PersonalInfoActivity$$ViewBinder; any id that is missing from
     * activity_personal_info makes that binding throw.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.img_portrait)
    ImageView img_portrait;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_sina)
    TextView tv_sina;

    @BindView(R.id.tv_nick_name)
    TextView tv_nickName;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_birth_date)
    TextView tv_birthDate;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_invite_code)
    TextView tv_inviteCode;
    @BindView(R.id.rl_bind_wechat)
    RelativeLayout rl_bindWechat;
    @BindView(R.id.rl_bind_qq)
    RelativeLayout rl_bindQQ;
    @BindView(R.id.rl_bind_sina)
    RelativeLayout rl_bindSina;

    /**
     * Every (PersonalInfoPresenter) presenter cast in this class depends on this returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
    }

    /**
     * The result of a server request arrives later, in onMemberInfoLoaded on success or in
     * showError, which falls back to the local values.
     */
    private void loadUserInfo() {
        if ("".equals(accountId)) {
            bindLocalInfo();
            return;
        }

        ((PersonalInfoPresenter) presenter).requestMemberInfo(accountId);

    }

    private void bindLocalInfo() {
        tv_phone.setText(userSession.getUserPhone());

        // With a token, all three link rows come from the session flags. Without one, only the
        // platform recorded as the third-party login type is marked as linked, and the other rows
        // keep their layout text.
        if (!"".equals(accountId)) {
            tv_wechat.setText(userSession.isBindWechat() ? "已绑定" : "未绑定");
            tv_qq.setText(userSession.isBindQq() ? "已绑定" : "未绑定");
            tv_sina.setText(userSession.isBindSina() ? "已绑定" : "未绑定");
        } else {
            if ("qq".equals(userSession.getThirdLoginType())) {
                tv_qq.setText("已绑定");
            } else if ("sina".equals(userSession.getThirdLoginType())) {
                tv_sina.setText("已绑定");
            } else if ("weixin".equals(userSession.getThirdLoginType())) {
                tv_wechat.setText("已绑定");
            }
        }

        // The rows are filled before the watchers below are attached, so these setText calls do
        // not set infoModified.
        tv_nickName.setText(userSession.getUserName());
        tv_gender.setText(userSession.getUserGender());
        tv_birthDate.setText(userSession.getUserBirthday());
        tv_area.setText(userSession.getUserAddress());

        // A null invite code leaves the row's layout text in place; the invite-code row later
        // compares that text against 未填写.
        if (userSession.getUserInviteCode() != null) {
            tv_inviteCode.setText(userSession.getUserInviteCode());
        }

        //监听信息更改事件
        tv_nickName.addTextChangedListener(new TextChangeWatcher());
        tv_gender.addTextChangedListener(new TextChangeWatcher());
        tv_birthDate.addTextChangedListener(new TextChangeWatcher());
        tv_area.addTextChangedListener(new TextChangeWatcher());

    }

    public PersonalInfoPresenter buildPresenter() {
        return new PersonalInfoPresenter(this);
    }

    @Override
    public void initViews() {
        tv_title.setText("个人信息");

        // accountId is taken from the token here, and again in onActivityResult after an account
        // is bound.
        userSession = App.getInstance().getUserSession();
        accountId = userSession.getToken();
        portraitUrl = userSession.getUserPortrait();

        // The portrait is only requested when the session has a URL; otherwise the layout's image
        // stays.
        if (portraitUrl != null) {
            ImageLoader.loadThumbnail(img_portrait, portraitUrl, 130, R.drawable.center_portrait, R.drawable.center_portrait);
        }

        loadUserInfo();
    }

    @Override
    public void initData() {

    }

    /**
     * Fills every row from the UserProfile parsed out of memberJson.
     */
    @Override
    public void onMemberInfoLoaded(String memberJson) {
        // Called by the presenter after requestMemberInfo succeeds; memberJson is parsed into a
        // UserProfile.
        UserProfile user = UserProfile.objectFromData(memberJson);

        tv_phone.setText(user.getMemberPhone());
        tv_nickName.setText(user.getMemberNickName());
        tv_gender.setText(user.getMemberGender());

        String date = user.getMemberBirthday();

        // Only the first ten characters are kept, for example "1990-05-01 08:00:00" shows as
        // "1990-05-01". A non-null birthday shorter than ten characters would throw here.
        if (date != null) {
            tv_birthDate.setText(date.substring(0, 10));
        }

        tv_area.setText(user.getMemberArea());

        if (user.getMemberSuperiorInviteCode() != null) {
            tv_inviteCode.setText(user.getMemberSuperiorInviteCode());
        }

        // TextUtils.isEmpty treats both null and "" as not linked.
        tv_wechat.setText(TextUtils.isEmpty(user.getMemberWeiXin()) ? "未绑定" : "已绑定");
        tv_qq.setText(TextUtils.isEmpty(user.getMemberQQ()) ? "未绑定" : "已绑定");
        tv_sina.setText(TextUtils.isEmpty(user.getMemberSina()) ? "未绑定" : "已绑定");

        // Reset after the rows are refilled, because on a second load the watchers attached
        // earlier have just fired on these setText calls.
        infoModified = false;


        //监听信息更改事件
        tv_nickName.addTextChangedListener(new TextChangeWatcher());
        tv_gender.addTextChangedListener(new TextChangeWatcher());
        tv_birthDate.addTextChangedListener(new TextChangeWatcher());
        tv_area.addTextChangedListener(new TextChangeWatcher());

    }

    @Override
    public void onLogoutResult(Response response) {

        // On success the session is wiped, a LoginEvent with null is posted for other screens, and
        // the screen closes.
        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            userSession.clearUserInfo();
            EventBus.getDefault().post(new LoginEvent(null));
            finish();
        }

        // The server's message is toasted for success and failure alike.
        ToastUtil.show(this, response.retDesc, 2000);

    }

    @Override
    public void onProfileSaveResult(Response response) {

        // finish only schedules the close, so the session update and toast below still run,
        // whatever the result code.
        finish();

        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            // The session gets the values exactly as displayed, so the birthday is stored in its
            // yyyy-MM-dd display form.
            userSession.setUserName(tv_nickName.getText().toString());
            userSession.setUserGender(tv_gender.getText().toString());
            userSession.setUserAddress(tv_area.getText().toString());
            userSession.setUserBirthday(tv_birthDate.getText().toString());

            EventBus.getDefault().post(new SaveInfoEvent(true));

        }

        ToastUtil.show(this, response.retDesc, 2000);

    }

    @Override
    public void onInviteCodeResult(Response response) {
        // inviteCode was stored by saveInviteCode just before the request, so the row shows the
        // code that was sent.
        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            tv_inviteCode.setText(inviteCode);
        }

        ToastUtil.show(this, response.retDesc, 2000);
    }

    @Override
    public void onPlatformBound(Response<String> response) {
        // Which row to mark comes from the third-party login type that authListener stored just
        // before calling bindPlatform.
        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            if ("qq".equals(userSession.getThirdLoginType())) {
                tv_qq.setText("已绑定");
            } else if ("weixin".equals(userSession.getThirdLoginType())) {
                tv_wechat.setText("已绑定");
            } else if ("sina".equals(userSession.getThirdLoginType())) {
                tv_sina.setText("已绑定");
            }
        }

        // Cleared whatever the result code, so Back afterwards closes without prompting.
        infoModified = false;

        ToastUtil.show(this, response.retDesc, 2000);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        // Any presenter error repaints the rows from the local session and also attaches another
        // set of watchers.
        bindLocalInfo();

        ToastUtil.show(this, e.message, 2000);
        LogUtil.error(e.code + ":" + e.message);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick({R.id.rl_back, R.id.tv_login_out, R.id.rl_bind_wechat, R.id.rl_bind_qq, R.id.rl_bind_sina,
            R.id.rl_nick_name, R.id.rl_gender, R.id.rl_birth_date, R.id.rl_area, R.id.rl_invite_code, R.id.rl_portrait, R.id.rl_phone,
            R.id.rl_qr_code})
    public void onClick(View view) {


        // The ids here match the thirteen views that the ViewBinder wires to this method.
        switch (view.getId()) {
            case R.id.rl_back:

                // Same decision as the Back key in onKeyDown: with no edits it closes directly;
                // with edits and an empty token it offers account binding instead of saving.
                if (infoModified) {
                    if ("".equals(accountId)) {
                        showConfirmDialog("绑定账号", "绑定账号后才能修改信息，去绑定？");
                    } else {
                        showSaveDialog();
                    }
                } else {
                    finish();
                }

                break;
            case R.id.rl_phone:

                if (tv_phone.getText().toString().isEmpty()) {
                    // Request code 2 is the one onActivityResult checks for. The row only opens
                    // binding when no phone is shown.
                    startActivityForResult(new Intent(this, BindAccountActivity.class), 2);
                }

                break;
            case R.id.rl_bind_wechat:
                // A platform is linked only when its row reads 未绑定 and a phone number is present;
                // otherwise the click does nothing.
                if ("未绑定".equals(tv_wechat.getText().toString()) && !tv_phone.getText().toString().isEmpty()) {
                    // Set on the shared Umeng Config before each request so the platform asks for
                    // authorization; the outcome arrives in authListener.
                    Config.isNeedAuth = true;
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.rl_bind_qq:
                if ("未绑定".equals(tv_qq.getText().toString()) && !tv_phone.getText().toString().isEmpty()) {
                    Config.isNeedAuth = true;
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.rl_bind_sina:
                if ("未绑定".equals(tv_sina.getText().toString()) && !tv_phone.getText().toString().isEmpty()) {
                    Config.isNeedAuth = true;
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                }
                break;
            case R.id.rl_nick_name:
                // The dialog opens with the current nickname, and setNickName writes the result,
                // which marks the screen modified.
                EditDialog dialogName = new EditDialog(this, tv_nickName.getText().toString());
                dialogName.setListener(this::setNickName);
                dialogName.show();
                break;
            case R.id.rl_gender:
                SexDialog.showSexDialog(this, this::setGender);
                break;
            case R.id.rl_birth_date:
                // The chosen date comes back through a(TimePickerDialog, long).
                new TimePickerDialog.a_2()
                        .a(com.libs.timepicker.c.a_2.YEAR_MONTH_DAY)
                        .a(this)
                        .c("")
                        .a()
                        .show(getFragmentManager(), "year_month_day");

                break;
            case R.id.rl_area:
                // "A-B" gives province A and city B. An empty row splits to one empty element, so
                // both defaults stay "". The district default is always "".
                String[] area = tv_area.getText().toString().split("-");
                String strProvince = "";
                String strCity = "";
                String strDistrict = "";

                if (area.length > 0) {
                    strProvince = area[0];
                }

                if (area.length > 1) {
                    strCity = area[1];
                }

                //设置默认
                CityPickerDialog.showCityPicker(this, strProvince, strCity, strDistrict, this::setArea);
                break;
            case R.id.rl_invite_code:
                // Only a row still showing 未填写 can be edited; once a code is set, the row just
                // shows a toast.
                if ("未填写".equals(tv_inviteCode.getText().toString())) {
                    EditDialog dialog = new EditDialog(this, "", "邀请码");
                    dialog.setListener(this::saveInviteCode);
                    dialog.show();
                } else {
                    ToastUtil.show(this, "邀请码已输入", 2000);
                }
                break;
            case R.id.rl_qr_code:
                startActivity(new Intent(this, QrCodeActivity.class));
                break;
            case R.id.tv_login_out:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Example: ("A", "B", "C") gives "A-B", and ("A", "", "C") gives "A". district is never used.
     */
    final void setArea(String province, String city, String district) {
        tv_area.setText(province + (TextUtils.isEmpty(city) ? "" : "-") + city);
    }

    void setGender(SexDialog.Gender gender) {
        // A value of 1 shows 男 and any other value shows 女.
        tv_gender.setText(gender.getValue() == 1 ? "男" : "女");
    }

    void setNickName(String nickName) {
        tv_nickName.setText(nickName);
    }

    /**
     * Kept so onInviteCodeResult can show it after the server accepts it.
     */
    void saveInviteCode(String code) {
        inviteCode = code;
        ((PersonalInfoPresenter) presenter).updateInviteCode(accountId, code);
    }

    /**
     * Any text change on a watched row counts as an edit, whether it comes from a dialog setter,
     * the date picker or a programmatic refill.
     */
    class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            infoModified = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            infoModified = true;
        }
    }

    //绑定退出登录对话框
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("退出登录");
        builder.setMessage("您确定要退出登录？");

        // Confirming sends requestLogout with the account id. The negative handler does
        // nothing, so the dialog just closes.
        builder.setPositiveButton("是", this::confirmLogout);
        builder.setNegativeButton("否", PersonalInfoActivity::cancelLogout);
        builder.setCancelable(true);

        builder.create().show();

    }


    /**
     * The result comes back through onLogoutResult.
     */
    final void confirmLogout(DialogInterface dialog, int which) {
        ((PersonalInfoPresenter) presenter).requestLogout(accountId);
    }

    /**
     * Static because it needs no activity state; it only has to match the dialog's listener
     * signature.
     */
    static void cancelLogout(DialogInterface dialog, int which) {

    }

    //绑定保存信息对话框
    public void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("保存");
        builder.setMessage("是否保存个人资料？");

        // "Yes" submits the profile, and the activity then closes in onProfileSaveResult. "No"
        // discards the edits and closes right away.
        builder.setPositiveButton("是", this::saveProfile);

        builder.setNegativeButton("否", this::closeWithoutSaving);
        builder.setCancelable(true);

        builder.create().show();
    }


    /**
     * The row texts are sent as displayed; onProfileSaveResult then closes the screen and copies
     * the values into the session.
     */
    final void saveProfile(DialogInterface dialog, int which) {
        ((PersonalInfoPresenter) presenter).submitProfile(accountId,
                tv_nickName.getText().toString(),
                tv_gender.getText().toString(),
                tv_birthDate.getText().toString(),
                "", "",
                tv_area.getText().toString());
    }


    final void closeWithoutSaving(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void a(TimePickerDialog dialog, long millSeconds) {
        // Formats in the device's default time zone, so a timestamp within the local day
        // 1990-05-01 shows as "1990-05-01", the same ten-character form onMemberInfoLoaded keeps.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        String scrDate = simpleDate.format(new Date(millSeconds));
        tv_birthDate.setText(scrDate);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KEYCODE_BACK) {
            // 如果点击Back键的时候信息有变动，则需要提醒
            if (infoModified) {
                if ("".equals(accountId)) {
                    showConfirmDialog("绑定账号", "绑定账号后才能修改信息，去绑定？");
                } else {
                    showSaveDialog();
                }
            } else {
                finish();
            }
            // Back is handled here, so the default handling does not close the screen under the
            // prompt.
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the result of the platform authorization started by the bind rows in onClick.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.debug("第三方登录", data.toString());

            // QQ and WeChat report the account id as openid, and Sina as uid. The login type is
            // stored before bindPlatform so that onPlatformBound marks the matching row.
            if (platform == SHARE_MEDIA.QQ) {
                userSession.setThirdLoginType("qq");
                userSession.setThirdLoginOpenId(data.get("openid"));
                ((PersonalInfoPresenter) presenter).bindPlatform(accountId, "qq", data.get("openid"), data.get("iconurl"));
            } else if (platform == SHARE_MEDIA.SINA) {
                userSession.setThirdLoginType("sina");
                userSession.setThirdLoginOpenId(data.get("uid"));
                ((PersonalInfoPresenter) presenter).bindPlatform(accountId, "sina", data.get("uid"), data.get("iconurl"));
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                userSession.setThirdLoginType("weixin");
                userSession.setThirdLoginOpenId(data.get("openid"));
                ((PersonalInfoPresenter) presenter).bindPlatform(accountId, "weixin", data.get("openid"), data.get("iconurl"));
            }

            // This is read only after the bindPlatform request has already been sent.
            avatarUrl = data.get("iconurl");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            // Both a failure and a cancel clear infoModified, so unsaved edits no longer trigger a
            // prompt on Back.
            infoModified = false;
            ToastUtil.show(PersonalInfoActivity.this, "登录失败：" + throwable.getMessage(), 2000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            infoModified = false;
            ToastUtil.show(PersonalInfoActivity.this, "取消登录", 2000);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so the Umeng SDK can finish a platform authorization and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Code 2 matches the BindAccountActivity launch from the phone row. On result code 3 the
        // token is read again and the profile reloaded, which takes the server path once the token
        // is non-empty.
        if (requestCode == 2 && resultCode == 3) {
            accountId = userSession.getToken();
            loadUserInfo();
        }


    }


}
