/*
 * Earnings home page. On first view creation it reads the token and invite code from the user
 * session, registers with EventBus, wires the views and share board, and requests the profit
 * summary; onResume requests it again, or shows the login dialog when there is no token.
 * ProfitPresenter reports back through onProfitSummaryLoaded, which fills eight figure views from
 * JSON. LoginEvent keeps the token and figures in step with login and logout, and the invite code
 * text 未登录 doubles as the logged-out marker that the share and copy clicks check.
 */
package com.norvezo.susuzhuan.ui.profit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.bean.ProfitSummary;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.c.ShareListener;
import com.norvezo.susuzhuan.ui.callback.ProfitSummaryCallback;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeCashActivity;
import com.norvezo.susuzhuan.ui.profit.firstfans.FirstFansActivity;
import com.norvezo.susuzhuan.ui.profit.incomedetail.IncomeDetailActivity;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：收益主页fragment
 */
public class ProfitFragment extends BaseFragment implements View.OnClickListener,ProfitSummaryCallback {
    private TextView tvIncomeToday;
    private TextView tvIncomeYesterday;
    private TextView tvAllIncome;
    private TextView tvBalance;
    private TextView tvFinishTaskNum;
    private TextView tvFirstFansNum;
    private TextView tvFansAwardPercent;
    private TextView tvInviteCode;
    private TextView tvFansIncome;
    /**
     * Read only while the view is first built; later logins update token and inviteCode directly
     * rather than through this object.
     */
    private UserSession userSession;
    /**
     * A null token means logged out. onResume then shows the login dialog, and the detail,
     * withdrawal and fans clicks open Login1Activity instead of their targets.
     */
    private String token;
    /**
     * Appended to ApiService.registerUrl to form the link that is shared or copied.
     */
    private String inviteCode;
    private UMShareListener shareListener;
    private ShareAction shareAction;

    /**
     * Cached so that onCreateView inflates, registers and loads only once per fragment instance;
     * later calls return the same view.
     */
    private View rootView = null;
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_profitk, container, false);
            userSession = App.getInstance().getUserSession();
            token = userSession.getToken();
            // Read before initViews, which shows it in tvInviteCode when it is not null.
            inviteCode = userSession.getUserInviteCode();
            // Registered inside the one-time block and unregistered in onDestroy, so the fragment
            // subscribes only once even when the view is requested again.
            EventBus.getDefault().register(this);
            initViews();
            loadProfitSummary();
        }

      return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // There are three cases: a null token shows the login dialog, an empty token does nothing,
        // and any other token reloads the summary each time the page resumes.
        if (token == null){
            showLoginDialog();
        }else if (!"".equals(token)){
            loadProfitSummary();
        }
    }

    /**
     * 获取收益信息
     */
    private void loadProfitSummary() {
        ((ProfitPresenter) presenter).requestProfit(token);
    }

    /**
     * 创建presenter
     */
    public ProfitPresenter buildPresenter() {
        return new ProfitPresenter(getActivity(), this);
    }

    /**
     * 初始化view
     */
    private void initViews() {

        rootView.findViewById(R.id.tv_first_fans_detail).setOnClickListener(this);
        rootView.findViewById(R.id.tv_income_detail).setOnClickListener(this);
        rootView.findViewById(R.id.tv_withdrawal).setOnClickListener(this);
        tvIncomeToday = (TextView) rootView.findViewById(R.id.tv_income_today);
        tvIncomeYesterday = (TextView) rootView.findViewById(R.id.tv_income_yesterday);
        tvAllIncome = (TextView) rootView.findViewById(R.id.tv_all_income);
        tvBalance = (TextView) rootView.findViewById(R.id.tv_balance);
        tvFinishTaskNum = (TextView) rootView.findViewById(R.id.tv_finish_task_num);
        tvFirstFansNum = (TextView) rootView.findViewById(R.id.tv_first_fans_num);
        tvFansAwardPercent = (TextView) rootView.findViewById(R.id.tv_fans_award_percent);
        tvFansIncome = (TextView) rootView.findViewById(R.id.tv_fans_income);
        tvInviteCode = (TextView) rootView.findViewById(R.id.tv_invite_code);
        tvInviteCode.setOnClickListener(this);
        // When the session has no invite code, the view keeps the text it was inflated with.
        if (inviteCode != null){
            tvInviteCode.setText(inviteCode);
        }
        TextView tv_date_today = (TextView) rootView.findViewById(R.id.tv_date_today);
        // Today's date in the device's default time zone, formatted once when the view is built,
        // so it shows that moment's date for as long as the view is reused.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tv_date_today.setText(date);
        rootView.findViewById(R.id.tv_share).setOnClickListener(this);
        // Created before shareActionConfig; every platform share started from the board reports
        // through it.
        shareListener = new ShareListener(getActivity());
        /**增加自定义按钮的分享面板*/
        shareActionConfig();
    }

    private void shareActionConfig() {
        // The custom button is registered with the string umeng_sharebutton_copyurl, the same
        // string the click callback compares against to run the copy-link branch.
        shareAction = new ShareAction(this.getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE, SHARE_MEDIA.MORE)
                .addButton("umeng_sharebutton_copyurl", "umeng_sharebutton_copyurl", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform shareBoardItem, SHARE_MEDIA platform) {
                        if (shareBoardItem.b.equals("umeng_sharebutton_copy")) {
                            ToastUtil.show(getActivity(), "复制文本按钮", 2 * 1000);
                        } else if (shareBoardItem.b.equals("umeng_sharebutton_copyurl")) {
                            // The copy-link button puts the registration URL, with the invite code
                            // appended, on the clipboard instead of opening a share.
                            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setText(ApiService.registerUrl + inviteCode);
                            ToastUtil.show(getActivity(), "已复制链接", 2 * 1000);
                        }else{
                            // Any other board entry shares the registration link with the invite
                            // code to the chosen platform, using a fixed title, text and logo, and
                            // reports the outcome through shareListener.
                            new ShareAction(getActivity()).withTitle("速速赚")
                                    .withText("速速赚是一个全民赚钱的平台")
                                    .withTargetUrl(ApiService.registerUrl + inviteCode)
                                    .withMedia(new UMImage(getActivity(), R.drawable.share_logo))
                                    .setPlatform(platform)
                                    .setCallback(shareListener)
                                    .share();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // The text 未登录, which onEvent sets on logout, stands in for the login check here
                // in place of token.
                if ("未登录".equals(tvInviteCode.getText().toString())){
                    showLoginDialog();
                    return;
                }
                ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
                shareBoardConfig.f(ShareBoardConfig.d);
                shareAction.open(shareBoardConfig);
                break;
            case R.id.tv_invite_code:
                if ("未登录".equals(tvInviteCode.getText().toString())){
                    showLoginDialog();
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown, which after a login event is the new invite
                // code.
                cmb.setText(tvInviteCode.getText().toString());
                ToastUtil.show(getActivity(), "已复制邀请码", 2 * 1000);
                break;
            case R.id.tv_income_detail:
                // These three entries check token instead; when there is no token they open
                // Login1Activity in place of the target screen.
                if (null == token){
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                }else {
                    startActivity(new Intent(getActivity(), IncomeDetailActivity.class));
                }
                break;
            case R.id.tv_withdrawal:
                if (null == token){
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                }else {
                    startActivity(new Intent(getActivity(), ExchangeCashActivity.class));
                }
                break;
            case R.id.tv_first_fans_detail:
                if (null == token){
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                }else {
                    startActivity(new Intent(getActivity(), FirstFansActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 订阅登陆消息
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent){
        UserProfile user = loginEvent.getUser();
        // A null user is treated as logout: the token is cleared, amounts reset to 0.00, counts
        // and the award percent reset to 0, and the invite code text becomes 未登录.
        if (null == user){
            token = null;
            tvIncomeToday.setText("0.00");
            tvIncomeYesterday.setText("0.00");
            tvAllIncome.setText("0.00");
            tvBalance.setText("0.00");
            tvFinishTaskNum.setText("0");
            tvFirstFansNum.setText("0");
            tvFansAwardPercent.setText("0");
            tvFansIncome.setText("0.00");
            tvInviteCode.setText("未登录");
        }else {
            // On login the new token and invite code replace the old ones, and the summary is
            // requested at once, so the page does not wait for the next onResume.
            token = user.getToken();
            inviteCode = user.getMemberInviteCode();
            tvInviteCode.setText(inviteCode);
            loadProfitSummary();
        }
    }

    @Override
    public void onProfitSummaryLoaded(String summaryJson) {
        // The presenter delivers the summary as a JSON string, and each getter's value is shown as
        // it is, with no number formatting here.
        ProfitSummary profitSummary = ProfitSummary.objectFromData(summaryJson);
        tvIncomeToday.setText(profitSummary.getMemberTodayIncome());
        tvIncomeYesterday.setText(profitSummary.getMemberYesterdayIncome());
        tvAllIncome.setText(profitSummary.getMemberIncome());
        tvBalance.setText(profitSummary.getMemberBalance());
        tvFinishTaskNum.setText(profitSummary.getMemberFinishTask());
        tvFirstFansNum.setText(profitSummary.getFirstLevelFan());
        tvFansAwardPercent.setText(profitSummary.getFanAwardPercent());
        tvFansIncome.setText(profitSummary.getMemberFanIncome());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(ApiException error) {
        // Errors with CODE_FAILURE are only logged; every other error is also shown as a
        // two-second toast.
        if (error.code != ErrorCodes.CODE_FAILURE){
            ToastUtil.show(getActivity(), error.message, 2 * 1000);
        }
        Logger.error(error.code + ":" + error.message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes, for example on rotation;
        // shareAction exists only after initViews has run.
        shareAction.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
