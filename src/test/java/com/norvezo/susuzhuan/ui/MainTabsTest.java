/*
 * Drives MainActivity and the task list screen under Robolectric and checks what each of the four
 * bottom tabs shows, signed in and signed out, and where its rows, banners and shortcuts lead.
 * Each test builds its main activity through start(), which keeps the controller in started so
 * close() can take the activity down after the test. tab() switches the tab host and flushes the
 * main looper before reading the fragment being shown. find() reaches views that have no id, and
 * stopScrollAtEnd() fakes the scroll that asks for the next page of a list.
 */
package com.norvezo.susuzhuan.ui;

import static com.norvezo.susuzhuan.AppTestRunner.newMember;
import static com.norvezo.susuzhuan.AppTestRunner.next;
import static com.norvezo.susuzhuan.AppTestRunner.signIn;
import static com.norvezo.susuzhuan.AppTestRunner.text;
import static com.norvezo.susuzhuan.AppTestRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.AppTestRunner;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.bean.event.MainEvent;
import com.norvezo.susuzhuan.bean.event.SaveInfoEvent;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.ui.first.invitationreward.InvitationRewardActivity;
import com.norvezo.susuzhuan.ui.first.life.LifeActivity;
import com.norvezo.susuzhuan.ui.first.message.MessageActivity;
import com.norvezo.susuzhuan.ui.first.rank.ProfitRankActivity;
import com.norvezo.susuzhuan.ui.first.task.TaskActivity;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeCashActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.PersonalInfoActivity;
import com.norvezo.susuzhuan.ui.mine.problem.ProblemWebActivity;
import com.norvezo.susuzhuan.ui.profit.firstfans.FirstFansActivity;
import com.norvezo.susuzhuan.ui.profit.incomedetail.IncomeDetailActivity;
import com.norvezo.susuzhuan.ui.signin.SignInActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MainTabsTest {
    /**
     * Every controller made by start(), in build order. JUnit makes a new instance for each test,
     * so this list only ever holds the current test's activities. Activities built straight
     * through Robolectric, as in the TaskActivity test, are not listed, so close() does not tear
     * them down.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /**
     * setup() takes the activity through create, start, resume and visible, so its tabs and first
     * fragment exist when it returns. The controller is kept so the activity can be destroyed
     * later.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    /** The home tab keeps its banner and notices moving; closing the screens stops them. */
    @After
    public void close() {
        // Calls pause, stop and destroy in the lifecycle's own order. Skipping pause or stop would
        // destroy an activity that is still in a state the framework never destroys from.
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Changing the current tab only queues the fragment transaction. Idling the main looper runs
     * it, so findFragmentById returns the fragment for index rather than the one shown before.
     * Indexes follow the tab titles checked in the first test.
     */
    private static View tab(MainActivity activity, int index) {
        ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView();
    }

    /**
     * Searches depth first, parent before children and children left to right, so the first match
     * in layout order wins, including root itself. Views that are not groups skip the loop because
     * its condition tests instanceof first. Returns null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lays the list out 100000 px tall so every loaded row fits and the last one counts as
     * visible, then reports that scrolling has come to rest. The tests expect this to pull in the
     * next page, taking a 10-row list to 12. Calling the listener directly means no real fling is
     * needed.
     */
    private static void stopScrollAtEnd(AbsListView list, AbsListView.OnScrollListener listener) {
        list.layout(0, 0, 480, 100000);
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * Tab titles are read from each tab view's item_name text. The switch to tab 3 is checked
     * right after post with no looper idle, so it happens on the posting thread. Of the three back
     * presses, the first only shows the toast. The second comes after 2100 ms and, like a first
     * press, only warns again. The third follows at once and finishes the activity.
     */
    @Test
    public void launcherShowsFourTabsFollowsMainEventAndClosesOnASecondBack() {
        MainActivity activity = start();
        TabWidget tabs = activity.findViewById(android.R.id.tabs);
        String[] titles = {"首页", "理财试用", "收益", "我的"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(tabs.getChildTabViewAt(i), R.id.item_name));
        }
        EventBus.getDefault().post(new MainEvent(3));
        assertEquals(3, ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTab());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 2100 ms lets the double-press window lapse, so the next press
        // starts over instead of closing the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeListsBannersAndTasksAndItsShortcutsOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        View home = tab(activity, 0);
        ListView list = home.findViewById(R.id.lv_first);
        // Once header or footer views are added, the adapter count includes them, so both are
        // subtracted to get the 10 task rows of the first page.
        until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 10);
        // Read once and reused below, since the lambda needs a fixed value. List positions start
        // with the headers, so position headers is the first task row.
        int headers = list.getHeaderViewsCount();
        list.performItemClick(null, headers, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("112", detail.getStringExtra("task_taskid"));
        // The home fragment is itself the list's scroll listener, so it is taken from the tab
        // container and cast.
        stopScrollAtEnd(list, (AbsListView.OnScrollListener) activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent));
        until(() -> list.getAdapter().getCount() - headers - list.getFooterViewsCount() == 12);

        // The banner pager has no id of its own. It is reached as the first child of the
        // fl_image_cycle frame inside icv_topView.
        ViewPager banners = (ViewPager) ((FrameLayout) home.findViewById(R.id.icv_topView).findViewById(R.id.fl_image_cycle)).getChildAt(0);
        // The pager gets its adapter only once banner data has come in, so the banner clicks below
        // wait for it.
        until(() -> banners.getAdapter() != null);
        ((View) banners.getAdapter().instantiateItem(banners, 0)).performClick();
        assertEquals(WebActivity.class.getName(), next(activity));
        ((View) banners.getAdapter().instantiateItem(banners, 1)).performClick();
        Intent trial = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinancialDetailActivity.class.getName(), trial.getComponent().getClassName());
        assertEquals("201", trial.getStringExtra("financial_taskid"));

        // No one is signed in during this test, so the sign-in, message and invitation shortcuts
        // lead to Login1Activity, while life and rank open directly.
        home.findViewById(R.id.rl_sign).performClick();
        assertEquals(Login1Activity.class.getName(), next(activity));
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(Login1Activity.class.getName(), next(activity));
        home.findViewById(R.id.tv_invitation_reward).performClick();
        assertEquals(Login1Activity.class.getName(), next(activity));
        home.findViewById(R.id.tv_life).performClick();
        assertEquals(LifeActivity.class.getName(), next(activity));
        home.findViewById(R.id.tv_rank).performClick();
        assertEquals(ProfitRankActivity.class.getName(), next(activity));
        // The financial shortcut opens no screen. Instead it switches the tab host to index 1, the
        // trials tab.
        home.findViewById(R.id.tv_financial).performClick();
        assertEquals(1, ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    /**
     * A newly made member sees the newbie guide, and every shortcut opens its real screen, which
     * shows newMember leaves that member signed in. The second account has already finished the
     * guide, so the guide hides only once the server's answer is in, hence the wait. Selecting
     * task tab 1 lists four tasks, the first with id 110.
     */
    @Test
    public void homeTaskTabsListByTypeAndTheGuideFollowsTheServer() throws Exception {
        newMember("13700000009", "pass09");
        MainActivity fresh = start();
        View home = tab(fresh, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_newbie_guide).getVisibility());
        home.findViewById(R.id.ll_task).performClick();
        assertEquals(TaskActivity.class.getName(), next(fresh));
        home.findViewById(R.id.rl_sign).performClick();
        assertEquals(SignInActivity.class.getName(), next(fresh));
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(MessageActivity.class.getName(), next(fresh));
        home.findViewById(R.id.tv_invitation_reward).performClick();
        assertEquals(InvitationRewardActivity.class.getName(), next(fresh));

        signIn("13800000003", "123456");
        MainActivity activity = start();
        View done = tab(activity, 0);
        until(() -> done.findViewById(R.id.ll_newbie_guide).getVisibility() == View.GONE);
        ListView list = done.findViewById(R.id.lv_first);
        ((android.support.design.widget.TabLayout) done.findViewById(R.id.tab)).getTabAt(1).select();
        until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 4);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("110", detail.getStringExtra("task_taskid"));

        // The share tab is left before its list arrives: the list shown stays the hot tab's.
        android.support.design.widget.TabLayout bar = done.findViewById(R.id.tab);
        // Selecting tab 2 starts its request and shows a loading dialog. The dialog is captured
        // right away so the wait below is tied to that request.
        bar.getTabAt(2).select();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        bar.getTabAt(1).select();
        // Once the dialog closes, the late tab-2 reply has been handled, yet the list must still
        // show tab 1's tasks, with 110 first.
        until(() -> !loading.isShowing());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("110", shadowOf(activity).getNextStartedActivity().getStringExtra("task_taskid"));
    }

    /**
     * This list has no header, so position 1 is the second task, id 111. The activity is not kept
     * in started, so close() does not destroy it.
     */
    @Test
    public void taskActivityListsTasksAndOpensTheDetail() throws Exception {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_all_task);
        until(() -> list.getAdapter().getCount() == 10);
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("111", detail.getStringExtra("task_taskid"));
    }

    /**
     * Runs signed out. The drop-down menu is walked by child index: child 0 holds the tab titles,
     * and child 2's child 2 holds one popup list per tab, so these indexes depend on that widget's
     * layout. Sort option 2 relabels the first tab and reorders the grid, and grid position 1
     * opens trial 201. Filter option 2, picked while signed out, shows a login dialog and empties
     * the grid.
     */
    @Test
    public void trialsTabSortsFiltersAndOpensATrial() throws Exception {
        App.getInstance().getUserSession().clearUserInfo();
        MainActivity activity = start();
        View trials = tab(activity, 1);
        GridView grid = find(trials, GridView.class);
        until(() -> grid.getAdapter().getCount() == 2);
        LinearLayout tabs = (LinearLayout) ((ViewGroup) trials.findViewById(R.id.dropDownMenu)).getChildAt(0);
        ViewGroup popups = (ViewGroup) ((ViewGroup) ((ViewGroup) trials.findViewById(R.id.dropDownMenu)).getChildAt(2)).getChildAt(2);

        tabs.getChildAt(0).performClick();
        ListView sort = (ListView) popups.getChildAt(0);
        sort.performItemClick(null, 2, 2);
        until(() -> "钱多多试用".equals(text(grid.getAdapter().getView(0, null, grid), R.id.tv_taskName)));
        assertEquals("按奖金排序", ((TextView) tabs.getChildAt(0)).getText().toString());

        grid.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinancialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("financial_taskid"));

        tabs.getChildAt(1).performClick();
        ((ListView) popups.getChildAt(1)).performItemClick(null, 2, 2);
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals(0, grid.getAdapter().getCount());
    }

    /**
     * The invite code is written to the session before start so the profit tab reads it when it is
     * built. The summary values come from the server, hence the wait on the total. The share
     * list's first entry starts an intent that wraps another in EXTRA_INTENT, and the inner
     * intent's text ends with registerUrl plus the code. A LoginEvent with no user resets the fans
     * income to 0.00 without any idle.
     */
    @Test
    public void profitTabShowsTheSummaryCopiesTheCodeAndOpensItsScreens() throws Exception {
        signIn("13800000001", "123456");
        App.getInstance().getUserSession().setUserInviteCode("SZ0001");
        MainActivity activity = start();
        View profit = tab(activity, 2);
        until(() -> "120".equals(text(profit, R.id.tv_all_income)));
        assertEquals("20", text(profit, R.id.tv_fans_income));
        profit.findViewById(R.id.tv_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SZ0001", clipboard.getText().toString());
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
        profit.findViewById(R.id.tv_share).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(ApiService.registerUrl + "SZ0001"));
        profit.findViewById(R.id.tv_first_fans_detail).performClick();
        assertEquals(FirstFansActivity.class.getName(), next(activity));
        profit.findViewById(R.id.tv_income_detail).performClick();
        assertEquals(IncomeDetailActivity.class.getName(), next(activity));
        profit.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals(ExchangeCashActivity.class.getName(), next(activity));
        EventBus.getDefault().post(new LoginEvent(null));
        assertEquals("0.00", text(profit, R.id.tv_fans_income));
    }

    /**
     * Signed out, the personal-info row asks for login while the problem row opens without it.
     * After signIn, the tab changes only once a LoginEvent arrives whose user holds the session
     * token. The level shows as lv plus the stored level, so 2 becomes lv2. SaveInfoEvent(true)
     * makes the tab reread the name from the session.
     */
    @Test
    public void mineTabFollowsTheSessionAndOpensItsRows() throws Exception {
        App.getInstance().getUserSession().clearUserInfo();
        MainActivity activity = start();
        View mine = tab(activity, 3);
        assertEquals("未登录", text(mine, R.id.tv_user_name));
        mine.findViewById(R.id.rl_personal_info).performClick();
        assertEquals(Login1Activity.class.getName(), next(activity));
        mine.findViewById(R.id.rl_problem).performClick();
        assertEquals(ProblemWebActivity.class.getName(), next(activity));

        signIn("13800000001", "123456");
        App.getInstance().getUserSession().setUserName("小赵");
        App.getInstance().getUserSession().setMemberLevel("2");
        UserProfile user = new UserProfile();
        user.setToken(App.getInstance().getUserSession().getToken());
        EventBus.getDefault().post(new LoginEvent(user));
        assertEquals("小赵", text(mine, R.id.tv_user_name));
        assertEquals("lv2", text(mine, R.id.tv_member_level));
        mine.findViewById(R.id.rl_personal_info).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), next(activity));

        App.getInstance().getUserSession().setUserName("赵小");
        EventBus.getDefault().post(new SaveInfoEvent(true));
        assertEquals("赵小", text(mine, R.id.tv_user_name));

        // A sign-in with no account keeps an empty token, read back from storage as a new string.
        App.getInstance().getUserSession().setToken(new String());
        EventBus.getDefault().post(new SaveInfoEvent(true));
        mine.findViewById(R.id.rl_change_pwd).performClick();
        // With that empty token, the change-password row starts no screen and shows a dialog
        // instead, just as it would with no account.
        assertNull(next(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
