/*
 * Shows the user's profile and sign-in history and lets the user sign in for today. Views are
 * bound through the ViewBinder, initViews reads the token and profile from the session, and both
 * presenter requests pass that token. The loaded page info is cached in signInInfo. After a
 * successful sign-in, the counters are recomputed from that cache rather than fetched again.
 * Clicks on back, the rules icon and the sign-in button all go through one onClick switch.
 */
package com.norvezo.susuzhuan.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.image.ImageLoader;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.SignIn;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.ui.callback.OperationCallbacks;
import com.norvezo.susuzhuan.ui.view.SignCalendar;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Sign-in page with the user's profile, a calendar of signed-in days and the sign-in button. The
 * presenter sends the page info through onSignInInfoLoaded and a finished sign-in through
 * onSuccess.
 */
public class SignInActivity extends BaseActivity implements OperationCallbacks.OperationCallback {

    @BindView(R.id.tv_user_name)
    TextView tv_userName;

    @BindView(R.id.tv_days_num)
    TextView tv_daysNum;

    @BindView(R.id.tv_integration)
    TextView tv_integration;

    @BindView(R.id.tv_tomorrow_signin_integration)
    TextView tv_tomorrowSignInIntegration;

    @BindView(R.id.tv_sign_in)
    TextView tv_signIn;

    @BindView(R.id.tv_calendar_month)
    TextView tv_calendarMonth;

    @BindView(R.id.popupwindow_calendar)
    SignCalendar calendar;

    @BindView(R.id.tv_member_level)
    TextView tv_memberLevel;

    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;

    /**
     * Null until initViews reads it from the user session, and both presenter calls pass it
     * unchanged.
     */
    private String token;
    private UserSession userProfile;
    private String currentMonth = null; //要标记的日期，格式 yyyy-MM-dd
    private List<String> signInDates;
    /**
     * Holds the last parsed page info and stays null until onSignInInfoLoaded runs, which is why
     * onSuccess checks it before use.
     */
    private SignIn signInInfo;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Requests the page info right after the layout is set, and the answer comes back through
        // onSignInInfoLoaded.
        loadSignInInfo();
    }

    private void loadSignInInfo() {
        ((SignInPresenter) presenter).getSignInInfo(token);
    }


    public SignInPresenter newPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    public void initViews() {

        /**
         * 初始化个人信息
         */
        userProfile = App.getInstance().getUserSession();
        token = userProfile.getToken();
        tv_userName.setText(userProfile.getUserName());
        // The member level gets an "lv" prefix, so level 3 reads lv3.
        tv_memberLevel.setText("lv" + userProfile.getMemberLevel());
        String picUrl = userProfile.getUserPortrait();
        // The thumbnail is loaded only when the session has a portrait URL; otherwise iv_portrait
        // keeps its layout image.
        if (picUrl != null) {
            ImageLoader.loadThumbnail(iv_portrait, picUrl, 194, R.drawable.center_portrait, R.drawable.center_portrait);
        }

        /**
         * 初始化签到日历
         */
        tv_calendarMonth.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
        if (currentMonth != null) {
            // currentMonth must have the yyyy-MM-dd shape. The text before the first dash is the
            // year and the text between the first and last dash is the month, so a month of 07
            // parses to 7. Any other shape makes substring or parseInt throw.
            int year = Integer.parseInt(currentMonth.substring(0, currentMonth.indexOf("-")));
            int month = Integer.parseInt(currentMonth.substring
                    (currentMonth.indexOf("-") + 1, currentMonth.lastIndexOf("-")));
            tv_calendarMonth.setText(year + "年" + month + "月");

            calendar.showCalendar(year, month);

            /**
             * 给当前日期打标记
             */
            calendar.setDayBackground(currentMonth, R.drawable.calendar_date_focused);
        }
        //日历年月变化时更新标题
        calendar.setOnCalendarDateChangedListener(new SignCalendar.OnYearMonthChangedListener() {
            @Override
            public void onDateChanged(int year, int month) {
                // Keeps the title in step when the user pages the calendar, using the same year
                // and month text as the first title.
                updateMonthText(year, month);

            }
        });


    }

    @Override
    public void initData() {

    }


    private void updateMonthText(int year, int month) {
        tv_calendarMonth.setText(year + "年" + month + "月");
    }


    @OnClick({R.id.rl_back, R.id.img_sign_in_rule, R.id.tv_sign_in})
    public void onClick(View view) {
        // Each of the three bound ids has its own case. The sign-in case sends the request, and
        // its result comes back through onSuccess.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_sign_in_rule:
                startActivity(new Intent(SignInActivity.this, SignInRuleActivity.class));
                break;
            case R.id.tv_sign_in:
                ((SignInPresenter) presenter).signIn(token);
                break;

        }

    }


    /**
     * 获取signInActivity信息 回调函数
     *
     * @param response 做json转换，获取参数
     */
    @Override
    public void onSignInInfoLoaded(String infoJson) {

        // Parses the JSON text handed over by the presenter and caches it for onSuccess.
        signInInfo = SignIn.objectFromData(infoJson);

        tv_daysNum.setText("" + signInInfo.getDaysNum());
        tv_integration.setText("" + signInInfo.getIntegration());

        // getSignInDetail holds a comma-separated list, and each entry becomes one date string for
        // addMarks. Arrays.asList returns a fixed-size list, so nothing can be added to it.
        signInDates = Arrays.asList(signInInfo.getSignInDetail().split(","));


        /**
         * 签到图标显示
         */
        calendar.addMarks(signInDates, R.drawable.sign_tick);

        /**
         * 最近的现金签到日图标显示
         */
        calendar.addMarks(signInInfo.getLatestSignInMoneyDay(), R.drawable.signin_money);

        // If the user has already signed in today, the button is greyed and disabled so no second
        // request can be sent, and the hint shows tomorrow's reward. Otherwise the hint shows
        // today's reward.
        if (signInInfo.getIsIsSignIn()) {
            tv_signIn.setText("已签到");
            tv_signIn.setBackgroundResource(R.drawable.button_gray);
            tv_signIn.setEnabled(false);
            tv_tomorrowSignInIntegration.setText("明日签到可得" + signInInfo.getTomorrowSignInIntegration() + "积分");

        } else {
            tv_tomorrowSignInIntegration.setText("今日签到可得" + signInInfo.getTodaySignInIntegration() + "积分");
        }

    }

    /**
     * 签到 回调函数
     *
     * @param result 签到结果
     */
    @Override
    public void onSuccess(Response result) {
        // A refused sign-in (retCode other than 1) only shows its message. The totals are updated
        // locally from signInInfo: for example, daysNum 4 is shown as 5, and integration 100 plus
        // today's 10 is shown as 110. Without signInInfo (not loaded yet, or its request failed)
        // the page info is fetched again instead.
        if (result.retCode != ErrorCodes.CODE_SUCCESS) {
            ToastUtil.show(SignInActivity.this, result.retDesc, 2000);
            return;
        }
        // Today's date comes from the calendar and is formatted as yyyy-MM-dd, so it gets the same
        // tick as the loaded dates.
        Date date = calendar.getThisday();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ArrayList<String> list = new ArrayList<>();
        list.add(simpleDateFormat.format(date));

        /**
         * 签到图标显示
         */
        calendar.addMarks(list, R.drawable.sign_tick);
        // Today also gets its own background on top of the tick.
        calendar.setDayBackground(date, R.drawable.bg_sign_today);
        tv_signIn.setText("已签到");
        tv_signIn.setBackgroundResource(R.drawable.button_gray);
        // Disabling the button matches the already-signed-in state set in onSignInInfoLoaded.
        tv_signIn.setEnabled(false);
        if (signInInfo == null) {
            loadSignInInfo();
        } else {
            tv_daysNum.setText("" + (signInInfo.getDaysNum() + 1));
            tv_integration.setText("" + (signInInfo.getIntegration() + signInInfo.getTodaySignInIntegration()));
            tv_tomorrowSignInIntegration.setText("明日签到可得" + signInInfo.getTomorrowSignInIntegration() + "积分");
        }

        // The server's message is shown on success too, after the page has been updated.
        ToastUtil.show(SignInActivity.this, result.retDesc, 2000);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        // An error from either request only shows its message and leaves the page as it was, so a
        // failed first info load leaves signInInfo null.
        ToastUtil.show(SignInActivity.this, e.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
