/*
 * Shows a scrolling task list whose three header rows hold the banner, the notice flipper and the
 * newbie guide, then a scrolling tab bar, then an item header, with a loading footer at the end.
 * The rows are fetched through FirstPresenter. Tab selection goes through showTab, and
 * pull-to-refresh and reaching the list end go through resetLists and loadTasks; all of these call
 * the presenter. Its replies return through the callback methods below, which append to one cached
 * list per tab and show that list only while its tab is current. The token decides which guide
 * requests run and which screens open, and a LoginEvent swaps it and restarts paging and the
 * guide.
 */
package com.norvezo.susuzhuan.ui.first;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.bean.Task;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.bean.event.MainEvent;
import com.norvezo.susuzhuan.ui.WebActivity;
import com.norvezo.susuzhuan.ui.adapter.TaskAdapter;
import com.norvezo.susuzhuan.ui.callback.TaskCallback;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.ui.first.invitationreward.InvitationRewardActivity;
import com.norvezo.susuzhuan.ui.first.life.LifeActivity;
import com.norvezo.susuzhuan.ui.first.message.MessageActivity;
import com.norvezo.susuzhuan.ui.first.rank.ProfitRankActivity;
import com.norvezo.susuzhuan.ui.first.task.TaskActivity;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.WechatWithdrawalActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.PersonalInfoActivity;
import com.norvezo.susuzhuan.ui.signin.SignInActivity;
import com.norvezo.susuzhuan.ui.view.ImageCycleView;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页主界面
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, TaskCallback {
    /**
     * Kept across onCreateView calls so the layout is inflated, wired and registered with EventBus
     * only once per fragment instance.
     */
    private View rootView = null;
    private SwipeRefreshLayout swipeRefresh;
    private TabLayout tabs;
    private TabLayout stickyTabs;
    private ListView listView;
    /**
     * One adapter serves every tab; setTasks swaps in the current tab's list together with
     * screenHeight.
     */
    private TaskAdapter taskAdapter;
    private ImageCycleView topBanner;
    private View headerView;
    private RelativeLayout titleLayout;
    private int screenHeight;
    private ArrayList<ShufflingFigure> bannerList = new ArrayList<>();
    /**
     * One cached list per tab, filled by appending replies. showTab reuses a non-empty list
     * instead of asking again, and only resetLists empties them.
     */
    private List<Task> allTasks = new ArrayList<>();
    private List<Task> hotTasks = new ArrayList<>();
    private List<Task> shareTasks = new ArrayList<>();
    private List<Task> followTasks = new ArrayList<>();
    private List<Task> voteTasks = new ArrayList<>();
    /**
     * Nothing in this class assigns status or order, so every task request sends these empty
     * strings.
     */
    private String status = "";
    private String order = "";
    /**
     * The page and page-size pairs advance together on each load-more: 1/10, then 11/20, then
     * 21/30, and so on. resetLists and showTab go back to 1/10.
     */
    private int allPage = 1;
    private int allPageSize = 10;
    private int hotPage = 1;
    private int hotPageSize = 10;
    private int sharePage = 1;
    private int sharePageSize = 10;
    private int followPage = 1;
    private int followPageSize = 10;

    /**
     * null means no user session: the guide is hidden, and sign-in, messages and invitation open
     * login. An empty string shows the guide with all three steps unfinished, and onResume skips
     * the user-status request.
     */
    private String token = null;
    /**
     * Once set by reaching the list end, this stays true until a refresh or a login event clears
     * it. While it is true, every loadTasks call moves to the next range.
     */
    private boolean loadingMore = false;

    // 新手引导相关
    private LinearLayout newbieGuideLayout;
    /**
     * Guide rows and their status labels; setTaskState writes each label and enables or disables
     * its row.
     */
    private LinearLayout perfectInfoLayout;
    private LinearLayout taskLayout;
    private LinearLayout withdrawalLayout;
    private TextView perfectInfoText;
    private TextView taskStatusText;
    private TextView withdrawalStatusText;
    //完善信息是否完成，是否做任务，是否有提现记录
    private boolean perfectInfoDone,taskDone,withdrawalDone;

    private ImageView messageIcon;
    /**
     * Position of the tab the adapter is showing, set only by showTab. Refresh and load-more act
     * on this tab, and replies for other tabs are stored but not displayed.
     */
    private int currentTab = 0;

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call below casts presenter to FirstPresenter, so this must keep
        // returning that type.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again after the view is detached. Returning the same rootView keeps
        // the first load and the single EventBus registration.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_first1, container, false);
            // The token is read once here, and afterwards only a LoginEvent changes it.
            token = App.getInstance().getUserSession().getToken();
            // The header views must exist before bindListeners, loadBanners and refreshTaskGuide
            // touch them, so initHeaderViews runs first.
            initHeaderViews();
            bindListeners();
            loadBanners();
            refreshTaskGuide();
            // loadingMore is still false on the first load, so tab 0 asks for the range 1/10.
            loadTasks(0);
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // User status is only requested when a token is present.
        if(token != null && !"".equals(token)){
            // This runs on every resume, so the message icon is checked again each time the
            // fragment comes back; the reply arrives in onMessageReadChecked.
            loadUserStatus();
        }
    }

    public FirstPresenter newPresenter() {
        // The fragment is passed as the callback, so presenter replies arrive in the on...Loaded
        // and on...Checked methods below.
        return new FirstPresenter(getActivity(), this );
    }

    private void initHeaderViews() {
        rootView.findViewById(R.id.rl_back).setVisibility(View.GONE);
        RelativeLayout signRelativeLayout = (RelativeLayout)rootView.findViewById(R.id.rl_sign);
        signRelativeLayout.setVisibility(View.VISIBLE);
        signRelativeLayout.setOnClickListener(this);
        RelativeLayout messageRelativeLayout = (RelativeLayout)rootView.findViewById(R.id.rl_message);
        messageRelativeLayout.setVisibility(View.VISIBLE);
        messageRelativeLayout.setOnClickListener(this);
        messageIcon = (ImageView)rootView.findViewById(R.id.iv_message);
        swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.sr_first);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright, android.R.color.holo_green_light);
        tabs = (TabLayout)rootView.findViewById(R.id.tab);
        // The fixed bar starts hidden because the list opens at the top, where the header copy of
        // the tabs is visible; onScroll switches it after that.
        tabs.setVisibility(View.INVISIBLE);
        listView = (ListView)rootView.findViewById(R.id.lv_first);
        titleLayout = (RelativeLayout)rootView.findViewById(R.id.rl_title_layout);

        // Screen height is read once here and passed to the adapter with every task list.
        WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenHeight = wm.getDefaultDisplay().getHeight();
        headerView = View.inflate(getActivity(), R.layout.layout_first_header, null);
        // A second TabLayout is added as a list header and scrolls with the content. The tabs
        // field is the fixed copy that onScroll shows once the header has scrolled away.
        stickyTabs = (TabLayout)View.inflate(getActivity(), R.layout.tab_layout, null);
        // This third header row, with headerView and stickyTabs, makes getHeaderViewsCount 3.
        // onItemClick subtracts that count, and the scroll checks in onScrollStateChanged and
        // onScroll depend on the same rows.
        View itemHeaderView = View.inflate(getActivity(), R.layout.layout_first_item_header, null);
        // Tabs must exist in both layouts before any listener or resetLists calls getTabAt.
        initTabs();
        // 添加 header
        listView.addHeaderView(headerView);
        listView.addHeaderView(stickyTabs);
        listView.addHeaderView(itemHeaderView);
        // 添加 footer
        View loadingFooterView = View.inflate(getActivity(), R.layout.foot_view, null);
        listView.addFooterView(loadingFooterView);
        taskAdapter = new TaskAdapter(getActivity());
        // The adapter gets the loading view from the list footer, which makes it the last list
        // row. onScrollStateChanged treats that row being visible as the trigger for the next
        // page.
        taskAdapter.bindFooter(loadingFooterView.findViewById(R.id.footView));
        listView.setAdapter(taskAdapter);

        // The financial shortcut posts an event instead of starting an activity (see onClick). The
        // other shortcuts open screens directly.
        headerView.findViewById(R.id.tv_financial).setOnClickListener(this);
        headerView.findViewById(R.id.tv_invitation_reward).setOnClickListener(this);
        headerView.findViewById(R.id.tv_life).setOnClickListener(this);
        headerView.findViewById(R.id.tv_rank).setOnClickListener(this);
        newbieGuideLayout = (LinearLayout)headerView.findViewById( R.id.ll_newbie_guide);
        perfectInfoLayout = (LinearLayout)headerView.findViewById(R.id.ll_perfect_info);
        taskLayout = (LinearLayout)headerView.findViewById(R.id.ll_task);
        withdrawalLayout = (LinearLayout)headerView.findViewById(R.id.ll_withdrawal);
        perfectInfoLayout.setOnClickListener(this);
        taskLayout.setOnClickListener(this);
        withdrawalLayout.setOnClickListener(this);
        perfectInfoText = (TextView)headerView.findViewById(R.id.tv_info_is_complete);
        taskStatusText = (TextView)headerView.findViewById(R.id.tv_is_do_task);
        withdrawalStatusText = (TextView)headerView.findViewById(R.id.tv_is_withdrawal);
        //轮播图
        topBanner = (ImageCycleView)headerView.findViewById(R.id.icv_topView);
        topBanner.setOnPageScrollListener(new ImageCycleView.PageScrollListener() {
            // Pull-to-refresh is off while the banner is dragged, so a drag on the banner does not
            // start a refresh. It comes back only at IDLE; the settling state leaves it unchanged.
            @Override
            public void onScrollStateChanged(int state) {
                if(state == ViewPager.SCROLL_STATE_DRAGGING){
                    swipeRefresh.setEnabled(false);
                }else if(state == ViewPager.SCROLL_STATE_IDLE){
                    swipeRefresh.setEnabled(true);
                }
            }
        });

        //滚动公告
        ViewFlipper viewFlipper = (ViewFlipper)headerView.findViewById(R.id.vf_notice);
        viewFlipper.setFlipInterval(5000);
        viewFlipper.setInAnimation(getActivity(),R.anim.filpper_anim_in);
        viewFlipper.setOutAnimation(getActivity(),R.anim.filpper_anim_out);

        // Five notice rows are added to the flipper, and it switches every 5000 ms.
        for (int i=0;i<5;i++) {
            // Each notice row is the bare item_notice layout and no text is set on it here, so the
            // flipper cycles five copies of that layout.
            View itemView = View.inflate(getActivity(), R.layout.item_notice, null);
            viewFlipper.addView(itemView);
        }
        viewFlipper.startFlipping();
    }

    /**
     * Both tab bars use the same five titles in the same order. Positions 0 to 4 map to the
     * branches in loadTasks and showTab, so all three must change together.
     */
    private void initTabs() {
        tabs.addTab(tabs.newTab().setText("全部任务"));
        tabs.addTab(tabs.newTab().setText("热门活动"));
        tabs.addTab(tabs.newTab().setText("分享文章"));
        tabs.addTab(tabs.newTab().setText("投票"));
        tabs.addTab(tabs.newTab().setText("关注公众号"));
        stickyTabs.addTab(stickyTabs.newTab().setText("全部任务"));
        stickyTabs.addTab(stickyTabs.newTab().setText("热门活动"));
        stickyTabs.addTab(stickyTabs.newTab().setText("分享文章"));
        stickyTabs.addTab(stickyTabs.newTab().setText("投票"));
        stickyTabs.addTab(stickyTabs.newTab().setText("关注公众号"));
    }

    /**
     * The reply arrives in onShufflingLoaded, which appends to bannerList and hands the figures to
     * topBanner.
     */
    private void loadBanners() {
        ((FirstPresenter)presenter).loadBanner();
    }


    private void bindListeners() {

        // Only this listener loads data. When the sticky tabs change, the other listener selects
        // the matching tab here, and that selection reaches showTab.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This check keeps the two bars from selecting each other in a loop. Once both
                // positions match, the mirror call is skipped.
                if (tabs.getSelectedTabPosition() != stickyTabs.getSelectedTabPosition()) {
                    // getTabAt is indexed by the other bar's position, so both bars must hold the
                    // same number of tabs in the same order, or this returns null.
                    stickyTabs.getTabAt(tabs.getSelectedTabPosition()).select();
                }
                showTab(tabs.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This listener only mirrors the choice onto tabs, whose listener then calls showTab.
        stickyTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (stickyTabs.getSelectedTabPosition() != tabs.getSelectedTabPosition()) {
                    tabs.getTabAt(stickyTabs.getSelectedTabPosition()).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The fragment handles scroll events for load-more and for the fixed tabs, and row clicks
        // for opening task details.
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(HomeRefreshListener.of(this));
        topBanner.setOnPageClickListener(this::openBanner);
    }

    /**
     * loadingMore must be false before resetLists runs. Otherwise the loadTasks call inside it
     * would move past page 1 instead of restarting.
     */
    final void onRefreshData() {
        loadingMore = false;
        resetLists();
    }

    /**
     * Only carousel type "local" opens a web page with the url and description. Any other type,
     * including null, opens financial detail by objId.
     */
    void openBanner(View view, ShufflingFigure shufflingFigure) {
        if ("local".equals(shufflingFigure.getCarouselType())) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("shuffling_carousel_url", shufflingFigure.getCarouselUrl());
            intent.putExtra("shuffling_carousel_desc", shufflingFigure.getCarouselDesc());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), FinancialDetailActivity.class);
            intent.putExtra("financial_taskid", shufflingFigure.getObjId());
            startActivity(intent);
        }
    }

    /**
     * All cached lists are cleared and paging restarts at 1/10, then only the current tab is
     * reloaded. voteTasks is not cleared here.
     */
    private void resetLists() {
        allTasks.clear();
        hotTasks.clear();
        shareTasks.clear();
        followTasks.clear();
        allPage = 1;
        allPageSize = 10;
        hotPage = 1;
        hotPageSize = 10;
        sharePage = 1;
        sharePageSize = 10;
        followPage = 1;
        followPageSize = 10;
        // Selecting the tab that is already selected does not fire onTabSelected. That is why
        // loadTasks is called directly below.
        tabs.getTabAt(currentTab).select();
        stickyTabs.getTabAt(currentTab).select();
        loadTasks(currentTab);
        // Banners are reloaded only if none have arrived yet. onShufflingLoaded appends to
        // bannerList, so reloading a filled list would duplicate entries.
        if(bannerList.size() == 0){
            loadBanners();
        }
        // The guide is checked again on every refresh. Requests go out only while at least one
        // step is not done for the current token.
        refreshTaskGuide();
    }

    /**
     * 加载用户状态
     */
    private void loadUserStatus() {
        ((FirstPresenter)presenter).loadMessageRead(token);
    }

    /**
     * 刷新用户新手引导信息
     */
    private void refreshTaskGuide() {
        // With no token the guide is hidden. The "" branch marks all three steps as not done
        // locally, with no request.
        if(token!=null){
            newbieGuideLayout.setVisibility(View.VISIBLE);
            if("".equals(token)){
                // With an empty token all three rows stay enabled and marked unfinished, so
                // tapping them still opens the step screens.
                setTaskState(false, perfectInfoText, perfectInfoLayout);
                setTaskState(false, taskStatusText, taskLayout);
                setTaskState(false, withdrawalStatusText, withdrawalLayout);
            } else {
                // The three requests answer through onInfoCompleteChecked, onTaskDoneChecked and
                // onWithdrawnChecked. The guide is hidden straight away only when every flag is
                // already true.
                if(!perfectInfoDone || !taskDone || !withdrawalDone){
                    /**个人中心--完成任务*/
                    ((FirstPresenter)presenter).loadTaskDone(token);
                    /**完善信息*/
                    ((FirstPresenter)presenter).loadInfoComplete(token);
                    /**提现成功*/
                    ((FirstPresenter)presenter).loadWithdrawn(token);
                }else{
                    newbieGuideLayout.setVisibility(View.GONE);
                }
            }
        }else{
            newbieGuideLayout.setVisibility(View.GONE);
        }
    }


    /**
     * index is a tab position from 0 to 4. Any other value does nothing.
     */
    private void loadTasks(int index) {
        if(index == 0){
            if(loadingMore){
                // With page 1 and size 10, the first load-more requests 11/20 and the next one
                // 21/30.
                allPage = allPageSize+1;
                allPageSize = allPageSize+10;
            }
            ((FirstPresenter)presenter).loadAll(token, order, status, allPage, allPageSize);
        } else if(index == 1){
            // Same stepping as tab 0: a size of 10 moves to page 11 and size 20, and a size of 20
            // moves to page 21 and size 30.
            if(loadingMore){
                hotPage = hotPageSize+1;
                hotPageSize = hotPageSize+10;
            }
            ((FirstPresenter)presenter).loadHotTasks(token, order, status, hotPage, hotPageSize);
        } else if(index == 2){
            if(loadingMore){
                sharePage = sharePageSize+1;
                sharePageSize = sharePageSize+10;
            }
            ((FirstPresenter)presenter).loadShareTasks(token, order, status, sharePage, sharePageSize);
        } else if(index == 3){
            // The vote tab makes no request; it only stops the refresh spinner.
            swipeRefresh.setRefreshing(false);
        } else if(index == 4){
            if(loadingMore){
                followPage = followPageSize+1;
                followPageSize = followPageSize+10;
            }
            ((FirstPresenter)presenter).loadFollowTasks(token, order, status, followPage, followPageSize);
        }
    }

    /**
     * Each tab shows its cached list if it has one, or else requests its first range (1, 10). This
     * does not change the stored page counters.
     */
    private void showTab(int index) {
        // A list counts as cached only when it is non-empty, so a tab whose last reply was empty
        // asks the server again every time it is selected.
        switch (index) {
            case 0:
                // currentTab is set before the reply comes back, so the matching on...Loaded call
                // sees this tab as current and shows the list.
                currentTab = 0;
                if (allTasks.size() == 0) {
                    ((FirstPresenter)presenter).loadAll(token, order, status, 1, 10);
                } else {
                    taskAdapter.setTasks(allTasks, screenHeight);
                }
                break;
            case 1:
                currentTab = 1;
                if (hotTasks.size() == 0) {
                    ((FirstPresenter)presenter).loadHotTasks(token, order, status, 1, 10);
                } else {
                    taskAdapter.setTasks(hotTasks, screenHeight);
                }
                break;
            case 2:
                currentTab = 2;
                if (shareTasks.size() == 0) {
                    ((FirstPresenter)presenter).loadShareTasks(token, order, status, 1, 10);
                } else {
                    taskAdapter.setTasks(shareTasks, screenHeight);
                }
                break;
            case 3:
                currentTab = 3;
                // The vote list is always shown as it is, and nothing in this class fills it.
                taskAdapter.setTasks(voteTasks, screenHeight);
                break;
            case 4:
                currentTab = 4;
                if (followTasks.size() == 0) {
                    ((FirstPresenter)presenter).loadFollowTasks(token, order, status, 1, 10);
                } else {
                    taskAdapter.setTasks(followTasks, screenHeight);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This shortcut only posts MainEvent(1) on the default EventBus, for another
            // subscriber to handle.
            case R.id.tv_financial:
                EventBus.getDefault().post(new MainEvent(1));
                break;
            case R.id.tv_life:
                startActivity(new Intent(getActivity(), LifeActivity.class));
                break;
            case R.id.tv_rank:
                startActivity(new Intent(getActivity(), ProfitRankActivity.class));
                break;
            // With no token, sign-in, messages and invitation reward open the login screen
            // instead.
            case R.id.rl_sign:
                if(token==null){
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                }else{
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                }
                break;
            case R.id.rl_message:
                if(token == null){
                    startActivity(new Intent(getActivity(),Login1Activity.class));
                }else{
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                }

                break;
            // The task, info and withdrawal rows are disabled by setTaskState once done, so they
            // only react while the step is not complete.
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), TaskActivity.class));
                break;
            case R.id.tv_invitation_reward:
                if(token == null){
                    startActivity(new Intent(getActivity(), Login1Activity.class));
                }else{
                    startActivity(new Intent(getActivity(), InvitationRewardActivity.class));
                }
                break;
            case R.id.ll_perfect_info://完善个人信息
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.ll_withdrawal://提现
                startActivity(new Intent(getActivity(), WechatWithdrawalActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts the three header views. Clicks on a header give a negative index and are
        // ignored, and a null task is ignored too.
        int index = position - listView.getHeaderViewsCount();
        if (index >= 0) {
            // With three headers, a click at position 5 gives index 2 and reads the third task.
            // The adapter may return null, for example for an index past its list, and that is
            // checked next.
            Task item = taskAdapter.getTask(index);
            if (item != null) {
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                intent.putExtra("task_taskid", item.getTaskId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // This fires when scrolling stops with the last row, the loading footer, in view. getCount
        // includes headers and the footer.
        if (scrollState == SCROLL_STATE_IDLE) {
            // With 3 headers, 10 tasks and the footer, getCount is 14, so the next range loads
            // only when position 13 is visible. If every row fits on screen, each stopped scroll
            // matches and requests another range.
            if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                // 加载数据
                loadingMore = true;
                loadTasks(currentTab);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The fixed tabs appear as soon as the first header row has scrolled off, standing in for
        // the sticky header tabs.
        if (firstVisibleItem >= 1) {
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 主页全部任务. Each list is kept; the adapter shows it only while its tab is selected, so a
     * late reply for another tab does not replace the list shown.
     */
    @Override
    public void onTasksLoaded(List<Task> tasks) {
        // The spinner stops on any task reply, whichever tab it belongs to and whatever the
        // current tab is.
        swipeRefresh.setRefreshing(false);
        allTasks.addAll(tasks);
        if (currentTab == 0) {
            taskAdapter.setTasks(allTasks, screenHeight);
        }
    }
    /**
     * 热门活动
     */
    @Override
    public void onHotTasksLoaded(List<Task> tasks) {
        // Hot, share and follow replies use the same append-then-show rule as onTasksLoaded. Each
        // is checked against its own tab position: 1, 2 and 4.
        swipeRefresh.setRefreshing(false);
        hotTasks.addAll(tasks);
        if (currentTab == 1) {
            taskAdapter.setTasks(hotTasks, screenHeight);
        }
    }
    /**
     * 分享文章
     */
    @Override
    public void onShareTasksLoaded(List<Task> tasks) {
        swipeRefresh.setRefreshing(false);
        shareTasks.addAll(tasks);
        if (currentTab == 2) {
            taskAdapter.setTasks(shareTasks, screenHeight);
        }
    }
    /**
     * 关注公众号
     */
    @Override
    public void onFollowTasksLoaded(List<Task> tasks) {
        swipeRefresh.setRefreshing(false);
        followTasks.addAll(tasks);
        if (currentTab == 4) {
            taskAdapter.setTasks(followTasks, screenHeight);
        }
    }

    @Override
    public void onMessageReadChecked(Response<String> response) {//是否有新消息
        // Only retCode 1 changes the icon, and then only a data value of exactly "True" shows the
        // new-message image.
        if(response.retCode == ErrorCodes.CODE_SUCCESS){
            if("True".equals(response.data)){
                messageIcon.setBackgroundResource(R.drawable.homepage_new_msg);
            }else{
                messageIcon.setBackgroundResource(R.drawable.homepage_msg);
            }
        }
    }
    /**
     * 首页轮播图
     */
    @Override
    public void onShufflingLoaded(List<ShufflingFigure> response) {
        // setData gets just this response, while bannerList keeps a running total that is used
        // only to decide whether to reload.
        bannerList.addAll(response);
        topBanner.setData(response, this::createBannerView);
    }

    /**
     * topBanner calls this once for each figure in setData. Glide loads the image into the
     * returned view after it has been returned.
     */
    ImageView createBannerView(ShufflingFigure figure) {
        // The path from the server is joined to this base address, so getCarouselPic is expected
        // to be a relative path.
        ImageView imageView = new ImageView(getActivity());
        Glide.with( getActivity() ).load(ApiService.secondaryBaseUrl+figure.getCarouselPic()).into(imageView);
        return imageView;
    }

    @Override
    public void onInfoCompleteChecked(Response<String> response) {//完善个人信息是否完成
        // Only the data field decides. Anything other than exactly "True", null included, counts
        // as not done and brings the guide back.
        if("True".equals(response.data)){
            perfectInfoDone = true;
            // The guide is hidden only when all three flags are true. The order in which the three
            // replies arrive does not matter.
            if(perfectInfoDone && taskDone && withdrawalDone){
                newbieGuideLayout.setVisibility(View.GONE);
            }
            setTaskState(perfectInfoDone,perfectInfoText,perfectInfoLayout);
        }else{
            newbieGuideLayout.setVisibility(View.VISIBLE);
            setTaskState(false,perfectInfoText,perfectInfoLayout);
        }
    }
    /**
     * 个人中心--完成任务
     */
    @Override
    public void onTaskDoneChecked(Response<String> response) {
        // As with the info step, only data equal to "True" marks this step done. A later not-done
        // reply updates the row but leaves taskDone as it was.
        if("True".equals(response.data)){//是否有任务完成
            taskDone = true;
            if(perfectInfoDone && taskDone && withdrawalDone){
                newbieGuideLayout.setVisibility(View.GONE);
            }
            setTaskState(taskDone,taskStatusText,taskLayout);
        }else{
            newbieGuideLayout.setVisibility(View.VISIBLE);
            setTaskState(false,taskStatusText,taskLayout);
        }
    }
    /**
     * 提现成功
     */
    @Override
    public void onWithdrawnChecked(Response<String> response) {
        // Same rules for the withdrawal step. The guide disappears only when this reply completes
        // the third true flag, in whichever order the three replies arrive.
        if("True".equals(response.data)){
            withdrawalDone = true;
            if(perfectInfoDone && taskDone && withdrawalDone){
                newbieGuideLayout.setVisibility(View.GONE);
            }
            setTaskState(withdrawalDone,withdrawalStatusText,withdrawalLayout);
        }else{
            newbieGuideLayout.setVisibility(View.VISIBLE);
            setTaskState(false,withdrawalStatusText,withdrawalLayout);
        }
    }

    /**
     * A finished step is shown as done and its row is disabled. An unfinished step gets the grey
     * text and stays clickable.
     */
    private void setTaskState(boolean done, TextView textView, LinearLayout linearLayout) {
        // Only the done state disables the row. That is what stops onClick from opening the step's
        // screen once the server reports it complete.
        if(done){
            textView.setText("(已完成)");
            textView.setTextColor(0xFFF4640D);
            linearLayout.setEnabled(false);
        }else {
            textView.setText("(未完成)");
            textView.setTextColor(0xFF8D8D8D);
            linearLayout.setEnabled(true);
        }
    }

    @Override
    public void showLoading() {
        showProgress(getString(R.string.load_loading),true);
    }

    @Override
    public void showError(ApiException ex) {
        // A failed request still stops the spinner. Page counters that loadTasks already moved
        // forward stay where they are.
        swipeRefresh.setRefreshing(false);
        ToastUtil.show(getActivity(), ex.message, 2000);
        Logger.error( ex.code + ":" + ex.message );
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    /**
     * Login and logout both land here. A null user clears the token, and all guide flags and
     * paging start over before reloading.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        UserProfile user = event.getUser();
        // A LoginEvent with no user is treated as logout: a null token hides the guide and sends
        // sign-in, messages and invitation to login.
        if (user == null) {
            token = null;
        } else {
            token = user.getToken();
        }
        // Flags are cleared before resetLists, so refreshTaskGuide asks the server again for the
        // new account.
        perfectInfoDone = taskDone= withdrawalDone = false;
        loadingMore = false;
        // resetLists selects currentTab again, so the user stays on the same tab while its list is
        // fetched again with the new token.
        resetLists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than when the view is destroyed matches the single
        // registration in onCreateView. Login events can still arrive while the view is detached.
        EventBus.getDefault().unregister(this);
    }
}
