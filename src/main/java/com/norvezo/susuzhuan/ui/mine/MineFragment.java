/*
 * Shows the signed-in user's name, member level and portrait on the "mine" tab and routes taps on
 * its rows to other screens. The view is inflated once in onCreateView, where the fragment also
 * takes the shared UserSession and registers with EventBus. Display state comes from two paths:
 * refreshUserInfo reads the session directly, while the LoginEvent and SaveInfoEvent handlers
 * update it after login, logout or a profile save. The token field tells onClick whether to open
 * the target screen or the login screen, so it must be kept in step with those events.
 */
package com.norvezo.susuzhuan.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.image.ImageLoader;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.bean.event.SaveInfoEvent;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.mine.changepwd.ChangePwdActivity;
import com.norvezo.susuzhuan.ui.mine.contact.ContactUsActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeCashActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeRecordActivity;
import com.norvezo.susuzhuan.ui.mine.myinvest.MyInvestActivity;
import com.norvezo.susuzhuan.ui.mine.mytask.MyTaskActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.PersonalInfoActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.QrCodeActivity;
import com.norvezo.susuzhuan.ui.mine.problem.ProblemWebActivity;
import com.norvezo.susuzhuan.ui.mine.set.SetActivity;
import com.norvezo.susuzhuan.ui.signin.SignInActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private View rootView = null;
    private TextView userNameView;
    private TextView memberLevelView;
    private ImageView portraitView;
    /**
     * Shared session from App; each displayed field is read from it, not cached here.
     */
    private UserSession userData;
    /**
     * Null means logged out and sends most taps to the login screen; an empty string is treated as
     * logged in except for changing the password.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so setup and EventBus
        // registration run only once per fragment instance; registering the same subscriber twice
        // makes EventBus throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
            userData = App.getInstance().getUserSession();
            initViews();
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Every clickable row shares this fragment as its listener, and onClick tells them apart by
     * view id.
     */
    public void initViews() {
        rootView.findViewById(R.id.ll_login).setOnClickListener(this);
        rootView.findViewById(R.id.tv_sign).setOnClickListener(this);
        rootView.findViewById(R.id.ll_my_invest).setOnClickListener(this);
        rootView.findViewById(R.id.ll_my_task).setOnClickListener(this);
        rootView.findViewById(R.id.rl_personal_info).setOnClickListener(this);
        rootView.findViewById(R.id.rl_change_pwd).setOnClickListener(this);
        rootView.findViewById(R.id.rl_exchange_cash).setOnClickListener(this);
        rootView.findViewById(R.id.rl_exchange_record).setOnClickListener(this);
        rootView.findViewById(R.id.rl_problem).setOnClickListener(this);
        rootView.findViewById(R.id.rl_contact_us).setOnClickListener(this);
        rootView.findViewById(R.id.rl_qr_code).setOnClickListener(this);
        rootView.findViewById(R.id.rl_set).setOnClickListener(this);
        userNameView = (TextView) rootView.findViewById(R.id.tv_user_name);
        memberLevelView = (TextView) rootView.findViewById(R.id.tv_member_level);
        portraitView = (ImageView) rootView.findViewById(R.id.iv_portrait);
        // Runs after the three views are found, since refreshUserInfo writes into them.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        token = userData.getToken();
        String imagePortrait = userData.getUserPortrait();
        // The portrait is loaded whenever the session has one, even with no token; otherwise the
        // layout's default image stays.
        if (imagePortrait != null) {
            ImageLoader.loadThumbnail(portraitView, imagePortrait, 194, R.drawable.center_portrait, R.drawable.center_portrait);
        }
        if (token != null) {
            // A null user name falls back to the phone number, and the level is shown with an "lv"
            // prefix, so level 3 shows as "lv3".
            userNameView.setText(userData.getUserName() == null ? userData.getUserPhone() : userData.getUserName());
            memberLevelView.setText("lv" + userData.getMemberLevel());
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        UserProfile user = event.getUser();
        // A null user in the event means logout: the token is cleared and the name, level and
        // portrait are reset to the logged-out defaults.
        if (user == null) {
            //退出登录
            token = null;
            userNameView.setText("未登录");
            memberLevelView.setText("lv0");
            portraitView.setImageDrawable(getResources().getDrawable(R.drawable.center_portrait));
        } else {
            // Only the token comes from the event; name, level and portrait are read from
            // userData, so they show whatever the session holds when the event arrives.
            token = user.getToken();
            memberLevelView.setText("lv" + userData.getMemberLevel());
            userNameView.setText(userData.getUserName() == null ? userData.getUserPhone() : userData.getUserName());
            String imagePortrait = userData.getUserPortrait();
            if (imagePortrait != null) {
                ImageLoader.loadThumbnail(portraitView, imagePortrait, 194, R.drawable.center_portrait, R.drawable.center_portrait);
            }
        }
    }

    @Subscribe
    public void onEvent(SaveInfoEvent event) {
        // Only a save reported as successful triggers a reload from the session.
        if (event.getInfoSave()) {
            refreshUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each gated case checks token at tap time, so a logout event that clears it
            // immediately redirects later taps to Login1Activity.
            case R.id.rl_qr_code://二维码
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), QrCodeActivity.class));
                }
                break;
            case R.id.ll_login://个人信息
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                }
                break;
            case R.id.tv_sign://签到
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                }
                break;
            case R.id.ll_my_invest://我的投资
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyInvestActivity.class));
                }
                break;
            case R.id.ll_my_task://我的任务
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyTaskActivity.class));
                }
                break;
            case R.id.rl_personal_info://个人信息
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                }
                break;
            case R.id.rl_change_pwd://修改密码
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else if ("".equals(token)) {
                    showConfirmDialog("绑定账号", "需要绑定账号才能修改密码，是否立即绑定？");
                } else {
                    startActivity(new Intent(getActivity(), ChangePwdActivity.class));
                }
                break;
            case R.id.rl_exchange_cash:
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), ExchangeCashActivity.class));
                }
                break;
            case R.id.rl_exchange_record://兑换记录
                if (token == null) {
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                } else {
                    startActivity(new Intent(getActivity(), ExchangeRecordActivity.class));
                }
                break;
            // The problem, contact and settings screens open without checking the token.
            case R.id.rl_problem:
                startActivity(new Intent(getActivity(), ProblemWebActivity.class));
                break;
            case R.id.rl_contact_us://联系我们
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.rl_set://设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onCreateView; done in onDestroy rather than
        // onDestroyView because the view is kept across view re-creation.
        EventBus.getDefault().unregister(this);//解除注册
    }


}
