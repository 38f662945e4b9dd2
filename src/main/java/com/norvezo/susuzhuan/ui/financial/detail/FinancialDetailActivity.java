/*
 * Shows one financial task's detail screen. It has header fields for the platform, tip, remaining
 * time and remaining money, four tabs of web pages, and accept and submit buttons whose text and
 * enabled state follow the task status. initViews sets up the pager, disables both buttons and
 * calls fetchDetail, which reads the token and task id and asks the presenter to load the detail.
 * The presenter forwards results to onDetailLoaded, onAcceptResult or onSubmitResult. The token is
 * also updated from LoginEvent on the default EventBus, registered in onCreate and unregistered in
 * onDestroy.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.bean.FinancialDetail;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.ui.callback.ResultCallback;
import com.norvezo.susuzhuan.ui.financial.detail.accpettask.AccpetTaskActivity;
import com.norvezo.susuzhuan.ui.financial.detail.submittask.SubmitTaskActivity;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动详情页
 */

public class FinancialDetailActivity extends BaseActivity implements ResultCallback {

    /**
     * These fields are package-visible rather than private so FinancialDetailActivity$$ViewBinder
     * can assign them directly.
     */
    @BindView(R.id.pager_financial_detail)
    ViewPager pager;
    @BindView(R.id.tabs_financial_detail)
    PagerSlidingTabStrip psts;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_platform_name)
    TextView tv_platformName;
    @BindView(R.id.tv_task_tip)
    TextView tv_taskTip;
    @BindView(R.id.tv_residue_time)
    TextView tv_residueTime;
    @BindView(R.id.tv_residue_money)
    TextView tv_residueMoney;
    @BindView(R.id.iv_background)
    ImageView iv_background;
    @BindView(R.id.tv_accept_task)
    TextView tv_acceptTask;
    @BindView(R.id.tv_submit_task)
    TextView tv_submitTask;

    //任务状态：accept=接受任务,audit=审核中,pass=审核通过
    private String acceptStatus = "accept";
    /**
     * These strings are compared with the server's taskStatus. "notpass" gets the same button
     * state as "accept" in onDetailLoaded.
     */
    private String auditStatus = "audit";
    private String passStatus = "pass";
    private String notPassStatus = "notpass";
    private String taskStatus; //服务器返回状态
    /**
     * taskSubmitType and memberTaskId come from the loaded detail and are passed on to
     * SubmitTaskActivity.
     */
    private int taskSubmitType;    //任务回执类型
    private String token;
    private String taskId;  //当前任务id

    /**
     * The order must match getItem. Index 0 is the process page, and indexes 1 to 3 use
     * rewardsType, platformIntroType and newcomerType. getCount uses this array's length, so an
     * extra title without its own getItem branch would show the newcomer page.
     */
    private final String[] tabTitles = {"活动流程","奖励规则","平台介绍","新手推荐"};
    //  1：奖励规则，2：平台介绍，3：新手推荐
    private int rewardsType = 1;
    private int platformIntroType = 2;
    private int newcomerType = 3;
    private int memberTaskId;   //会员任务id


    @Override
    public BasePresenter createPresenter() {
        // The rest of the class casts presenter to FinancialDetailPresenter, which holds as long
        // as this factory returns that type.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_detail);
        // Registration must be paired with the unregister in onDestroy. onEvent needs to stay
        // public and annotated with @Subscribe to receive login events.
        EventBus.getDefault().register(this);
    }

    public FinancialDetailPresenter newPresenter() {
        return new FinancialDetailPresenter(this);
    }

    @Override
    public void initViews() {
        FragmentManager fm = getSupportFragmentManager();

        pager.setAdapter(new DetailPagerAdapter(fm));
        psts.setViewPager(pager);
        // Both buttons stay disabled until the detail arrives. This keeps taps from acting before
        // taskStatus, taskSubmitType and memberTaskId are set.
        tv_acceptTask.setEnabled(false);
        tv_submitTask.setEnabled(false);

        // fetchDetail also sets the taskId field that getItem reads when it builds each page.
        fetchDetail();
    }


    @Override
    public void initData() {

    }


    class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 1 to 3 all use RewardsRuleFragment, which picks the page address from the
            // type number.
            if (position == 0) {
                return ActionProcessFragment.newInstance(taskId);
            } else if (position == 1) {
                return RewardsRuleFragment.newInstance(rewardsType, taskId);
            }else if (position == 2) {
                return RewardsRuleFragment.newInstance(platformIntroType, taskId);
            }else {
                return RewardsRuleFragment.newInstance(newcomerType, taskId);
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * 获取详情信息
     */
    private void fetchDetail() {
        // onClick treats a null token and an empty token differently: null leads to login, empty
        // leads to the account-binding dialog.
        token = App.getInstance().getUserSession().getToken();
        // The starting Intent must supply "financial_taskid". The same extra name is reused when
        // starting SubmitTaskActivity.
        taskId = getIntent().getStringExtra("financial_taskid");
        ((FinancialDetailPresenter) presenter).loadDetail(taskId, token);
    }

    //成功获取详情
    @Override
    public void onDetailLoaded(String details) {//详情json数据
        // Accept is enabled for every status, while submit is enabled only by the status branches
        // below.
        tv_acceptTask.setEnabled(true);
        FinancialDetail financialDetail = FinancialDetail.objectFromData(details);
        taskSubmitType = financialDetail.getTaskSubmitType();
        memberTaskId = financialDetail.getMemberTaskId();
        tv_platformName.setText(financialDetail.getPlatformName());
        tv_taskTip.setText(financialDetail.getTaskTip());
        // Every "-" in endDays is removed. For example, "-3" is shown as 剩余时间：3天.
        tv_residueTime.setText("剩余时间：" + financialDetail.getEndDays().replace("-", "") + "天");
        tv_residueMoney.setText("剩余奖金：" + financialDetail.getTaskSurplusMoney() + "元");
        // The logo address is secondaryBaseUrl followed by the platform's logo path.
        Glide.with(this)
                .load(ApiService.secondaryBaseUrl + financialDetail.getPlatformLogo())
                .into(img_logo);
        taskStatus = financialDetail.getTaskStatus();
        // For "accept" or "notpass", accept reads 继续任务 and submit is enabled. "audit" does the
        // same but labels submit 审核中. "pass" shows 任务详情 and 已完成 and leaves submit disabled. Any
        // other status, such as "", keeps the default labels.
        if (acceptStatus.equals(taskStatus) || notPassStatus.equals(taskStatus)) {
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
        } else if (auditStatus.equals(taskStatus)) {
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
            tv_submitTask.setText("审核中");
        } else if (passStatus.equals(taskStatus)) {
            tv_acceptTask.setText("任务详情");
            tv_submitTask.setText("已完成");
        }

    }

    //接受任务结果
    @Override
    public void onAcceptResult(Response response) {
        // The server message is shown for every outcome. Only CODE_SUCCESS moves the local status
        // to accept, matching the accept branch of onDetailLoaded, and then opens the task screen.
        ToastUtil.showToast(this, response.retDesc, 2000);
        if (ErrorCodes.CODE_SUCCESS == response.retCode) {
            taskStatus = acceptStatus;
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
            startActivity(new Intent(FinancialDetailActivity.this, AccpetTaskActivity.class));
        }
    }

    //提交任务回执结果提示
    @Override
    public void onSubmitResult(Response response) {
        ToastUtil.showToast(this, response.retDesc, 2000);
    }

    //展现等待框
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    //显示错误
    @Override
    public void showError(ApiException e) {
        // The error is shown and logged as "code:message".
        ToastUtil.showToast(this, e.code + ":" + e.message, 2000);
        Logger.error(e.code + ":" + e.message);
    }

    //隐藏等待框
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick({R.id.rl_back, R.id.tv_accept_task, R.id.tv_submit_task})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_accept_task://接受任务
                // A null token is cleared by a null LoginEvent user, or was never set, and leads
                // to login. An empty token asks the user to bind an account first.
                if (null == token) {
                    goToLogin();
                } else if ("".equals(token)) {
                    showConfirmDialog("绑定账号", "需要绑定账号才能接受任务，是否立即绑定？");
                } else {
                    // Only an empty status starts acceptTask. Any other status, including accept,
                    // notpass, audit and pass, opens AccpetTaskActivity directly.
                    if ("".equals(taskStatus)) {
                        ((FinancialDetailPresenter) presenter).acceptTask(token, taskId);
                    } else {
                        //跳转到任务界面
                        startActivity(new Intent(FinancialDetailActivity.this, AccpetTaskActivity.class));
                    }
                }
                break;
            case R.id.tv_submit_task://提交任务
                // The submit screen receives the task id, the receipt type and the member task id
                // from the loaded detail.
                Intent intent = new Intent(FinancialDetailActivity.this, SubmitTaskActivity.class);
                intent.putExtra("financial_taskid", taskId);
                intent.putExtra("task_submit_type",taskSubmitType);
                intent.putExtra("financial_member_taskid",memberTaskId);
                // onActivityResult checks only the result code, not this request code 0.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // A logout event with a null user clears the token, so the next accept tap goes to login.
        UserProfile user1 = event.getUser();
        if (user1 == null) {
            token = null;
        } else {
            token = user1.getToken();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 marks the receipt as submitted and relabels the button 审核中, matching the
        // audit state.
        if (resultCode == 1) {
            tv_submitTask.setText("审核中");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to, and holding on to, a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
