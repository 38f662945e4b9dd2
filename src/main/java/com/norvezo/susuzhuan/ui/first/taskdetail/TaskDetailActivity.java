/*
 * Shows one task's details, lets the user accept it or submit proof, and keeps the two action
 * buttons in step with the task's status. initViews sets up a four-tab pager, disables both
 * buttons and asks TaskDetailPresenter to load the task for the session token and the intent's
 * task id. onTaskDetailLoaded then fills the header and chooses button labels and states from
 * taskStatus. Accepting goes through the presenter and comes back in onAcceptResult. Submitting
 * opens SubmitTaskActivity, and a result code of 1 from it changes the submit label. A LoginEvent
 * on EventBus replaces the token while the activity is registered.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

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
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.TaskDetail;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.ui.callback.ResponseCallbacks;
import com.norvezo.susuzhuan.ui.financial.detail.ActionProcessFragment;
import com.norvezo.susuzhuan.ui.financial.detail.RewardsRuleFragment;
import com.norvezo.susuzhuan.ui.financial.detail.accpettask.AccpetTaskActivity;
import com.norvezo.susuzhuan.ui.financial.detail.submittask.SubmitTaskActivity;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskDetailActivity extends BaseActivity implements ResponseCallbacks {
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

    /**
     * onClick treats null as needing login and an empty string as needing account binding. Any
     * other value lets the accept flow continue.
     */
    private String token;
    private int memberTaskId;
    private  String taskId;
    private int submitType;
    /**
     * An empty string is the only value that makes an accept tap call acceptTask. Any other value,
     * including null before the detail loads, opens the accept form directly.
     */
    private String taskStatus;

    private String acceptStatus = "accept";
    private String auditStatus = "audit";
    private String passStatus = "pass";
    private String notPassStatus = "notpass";

    /**
     * The tab order must match DetailPagerAdapter.getItem, and getCount uses this array's length.
     */
    private final String[] tabTitles = {"活动流程", "奖励规则", "平台介绍", "新手推荐"};
    /**
     * Type codes passed to RewardsRuleFragment for tabs 1 to 3. Tab 0 uses ActionProcessFragment
     * and takes no type.
     */
    private int rewardsType = 1;
    private int platformIntroType = 2;
    private int newcomerType = 3;
    @Override
    public BasePresenter createPresenter() {
        // loadIntentData and onClick cast the presenter to TaskDetailPresenter, so this must keep
        // returning that type.
        return newTaskDetailPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_detail);
        // Paired with unregister in onDestroy so that onEvent receives LoginEvents only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }
    public TaskDetailPresenter newTaskDetailPresenter() {
        return new TaskDetailPresenter(this);
    }
    private void loadIntentData(){
        // The session may have no token, leaving it null. The detail request is still sent with
        // that value.
        token = App.getInstance().getUserSession().getToken();
        taskId = getIntent().getStringExtra("task_taskid");
        ((TaskDetailPresenter) presenter).loadTaskDetail(taskId, token);
    }

    @Override
    public void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        // DetailPagerAdapter.getItem reads taskId only when a page is created, so taskId must be set
        // before the pager builds its pages.
        pager.setAdapter(new DetailPagerAdapter(fm));
        psts.setViewPager(pager);

        // Accept is enabled in onTaskDetailLoaded. Submit is enabled only by certain statuses
        // there or by a successful accept.
        tv_acceptTask.setEnabled(false);
        tv_submitTask.setEnabled(false);
        loadIntentData();
    }

    @Override
    public void initData() {

    }
    @Override
    public void onTaskDetailLoaded(String data) {
        tv_acceptTask.setEnabled(true);
        TaskDetail taskDetail = TaskDetail.objectFromData(data);
        submitType = taskDetail.getTaskSubmitType();
        memberTaskId = taskDetail.getMemberTaskId();
        tv_platformName.setText(taskDetail.getPlatformName());
        tv_taskTip.setText(taskDetail.getTaskTip());
        // replace removes every hyphen, so an end-days value of "-3" is shown as 3 days.
        tv_residueTime.setText("剩余时间：" + taskDetail.getEndDays().replace("-","") + "天");
        tv_residueMoney.setText("剩余奖金：" + taskDetail.getTaskSurplusMoney() + "元");
        // The logo value from the detail is appended to ApiService.secondaryBaseUrl to form the
        // address Glide loads into img_logo.
        Glide.with(this)
                .load(ApiService.secondaryBaseUrl + taskDetail.getPlatformLogo())
                .into(img_logo);
        //按钮设置
        taskStatus = taskDetail.getTaskStatus();
        // Accept, notpass and audit enable submit. Pass only relabels the buttons. Any other
        // status, including empty, keeps the default texts.
        if (acceptStatus.equals(taskStatus) || notPassStatus.equals(taskStatus)) {//开始任务，或未通过后重新提交
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
        } else if (auditStatus.equals(taskStatus)) {//审核中
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
            tv_submitTask.setText("审核中");
        } else if (passStatus.equals(taskStatus)) {//任务完成
            tv_acceptTask.setText("任务详情");
            tv_submitTask.setText("已完成");
        }
    }

    @Override
    public void onAcceptResult(Response data) {
        // The message is shown in every case. Only retCode 1 records the accepted status,
        // switches the buttons and opens the accept form.
        ToastUtil.show(this, data.retDesc, 2000);
        if (data.retCode == ErrorCodes.CODE_SUCCESS){
            taskStatus = acceptStatus;
            tv_acceptTask.setText("继续任务");
            tv_submitTask.setEnabled(true);
            startActivity(new Intent(this, AccpetTaskActivity.class));
        }
    }

    @Override
    public void onSubmitResult(Response data) {
        // Only the message is shown; no status or button state changes here.
        ToastUtil.show(this, data.retDesc, 2000);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void showError(ApiException e) {
        ToastUtil.show(this, e.message, 2000);
        Logger.error(e.code + ":" + e.message);
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick({R.id.rl_back, R.id.tv_accept_task, R.id.tv_submit_task})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_accept_task:
                if (token == null){
                    showLoginDialog();
                }else if ("".equals(token)){
                    showConfirmDialog("绑定账号", "需要绑定账号才能接受任务，是否立即绑定？");
                }else{
                    // A non-empty status means the task was already accepted, so the form opens
                    // without sending a new accept request.
                    if ("".equals(taskStatus)) {//开始任务
                        ((TaskDetailPresenter) presenter).acceptTask(token,taskId);
                    } else {
                        startActivity(new Intent(this, AccpetTaskActivity.class));
                    }
                }
                break;
            case R.id.tv_submit_task:
                // The ids and submit type come from onTaskDetailLoaded. The int extras would be 0
                // if that had not run, but submit stays disabled until then.
                Intent intent = new Intent(this, SubmitTaskActivity.class);
                intent.putExtra("financial_taskid", taskId);
                intent.putExtra("task_submit_type", submitType);
                intent.putExtra("financial_member_taskid", memberTaskId);
                startActivityForResult(intent, 0);
                break;
        }
    }
    @Subscribe
    public void onEvent(LoginEvent event) {
        UserProfile user = event.getUser();
        // A null user clears the token, so the next accept tap shows the login dialog instead of
        // sending a request.
        if (user == null)
            token = null;
        else token = user.getToken();
    }
     class DetailPagerAdapter extends FragmentPagerAdapter {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly. Positions stay in range because getCount returns the
            // same array's length.
            return tabTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            // Position 0 gets ActionProcessFragment and positions 1, 2 and 3 get
            // RewardsRuleFragment with their type codes. Any position past 2 falls through to the
            // newcomer type.
            if (position == 0) {
                return ActionProcessFragment.newInstance(taskId);
            } else if (position == 1) {
                return RewardsRuleFragment.newInstance(rewardsType, taskId);
            } else if (position == 2) {
                return RewardsRuleFragment.newInstance(platformIntroType, taskId);
            }
            return RewardsRuleFragment.newInstance(newcomerType, taskId);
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a result code of 1 from any activity started for a result
        // here sets the under-review label.
        if (resultCode == 1) {
            tv_submitTask.setText("审核中");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
