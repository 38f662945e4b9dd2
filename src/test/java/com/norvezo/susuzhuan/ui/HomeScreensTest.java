/*
 * Robolectric tests of the home screens and the pages reached from them, each run against the
 * shared replacement server through AppTestRunner's helpers. Expectations rest on the server's
 * seeded data: the rank orders, twelve messages and twelve taxi offers split into pages of ten,
 * and a member with two sign-in days and 25 points. The server outlives each test, so changes one
 * test makes, such as a sign-in or messages marked read, stay visible to later ones. Small helpers
 * read rows through the adapters, trigger loading at a list's end and find cells of the sign-in
 * calendar.
 */
package com.norvezo.susuzhuan.ui;

import static com.norvezo.susuzhuan.AppTestRunner.click;
import static com.norvezo.susuzhuan.AppTestRunner.newMember;
import static com.norvezo.susuzhuan.AppTestRunner.next;
import static com.norvezo.susuzhuan.AppTestRunner.offline;
import static com.norvezo.susuzhuan.AppTestRunner.signIn;
import static com.norvezo.susuzhuan.AppTestRunner.text;
import static com.norvezo.susuzhuan.AppTestRunner.until;
import static com.norvezo.susuzhuan.AppTestRunner.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.AppTestRunner;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.ui.first.FirstFragment;
import com.norvezo.susuzhuan.ui.first.invitationreward.InvitationRewardActivity;
import com.norvezo.susuzhuan.ui.first.invitationreward.RewardDetailActivity;
import com.norvezo.susuzhuan.ui.first.life.LifeActivity;
import com.norvezo.susuzhuan.ui.first.life.TaxiFragment;
import com.norvezo.susuzhuan.ui.first.life.lifedetail.LifeDetailActivity;
import com.norvezo.susuzhuan.ui.first.message.MessageActivity;
import com.norvezo.susuzhuan.ui.first.rank.FansRankActivity;
import com.norvezo.susuzhuan.ui.first.rank.ProfitRankActivity;
import com.norvezo.susuzhuan.ui.signin.SignInActivity;
import com.norvezo.susuzhuan.ui.signin.SignInRuleActivity;
import com.norvezo.susuzhuan.ui.view.SignCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class HomeScreensTest {
    /** The text of one view of each row that a list's adapter draws. */
    private static List<String> column(ListView list, int id) {
        // getView is called with no recycled view, so every row is built fresh, including rows off
        // screen, and the texts come back in adapter order.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return texts;
    }

    private static ListView listOf(Activity activity, Class<? extends Fragment> page) throws Exception {
        // Pages live as support fragments of the activity; the first instance of the given class
        // is used.
        List<Fragment> fragments = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.listView1);
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** Stops a list's scrolling at its end, which is how the screens load more. */
    private static void scrollToEnd(ListView list) {
        // The screen's own scroll listener is read by reflection, since ListView offers no getter
        // for it.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        // With the first position at 0 and a layout 100000 pixels tall, every row fits, so the
        // last visible row is the last item.
        ReflectionHelpers.setField(list, "mFirstPosition", 0);
        list.layout(0, 0, 480, 100000);
        // The listener acts when scrolling stops, so the idle state is sent only after the layout
        // above.
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void incomeRanksShowFourPeriodsEachOrderedByIncome() throws Exception {
        ProfitRankActivity activity = Robolectric.buildActivity(ProfitRankActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager_profit_rank);
        assertEquals(4, pager.getAdapter().getCount());
        String[] tops = new String[4];
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            // The page's fragment may not have its view or rows yet, so both are waited for below.
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            until(() -> fragment.getView() != null
                    && ((ListView) fragment.getView().findViewById(R.id.listView1)).getAdapter().getCount() > 0);
            ListView list = fragment.getView().findViewById(R.id.listView1);
            List<String> incomes = column(list, R.id.tv_total_income);
            // Each income must be no higher than the one above it; equal neighbours pass. Incomes
            // are parsed as ints, so a decimal value would throw here.
            for (int i = 1; i < incomes.size(); i++) {
                assertTrue(Integer.parseInt(incomes.get(i - 1)) >= Integer.parseInt(incomes.get(i)));
            }
            // Page 2's leader is not checked; the other leaders are compared after the loop.
            tops[page] = column(list, R.id.tv_nick_name).get(0);
        }
        assertEquals("小孙", tops[0]);
        assertEquals("小钱", tops[1]);
        assertEquals("小钱", tops[3]);

        // On this screen, tv_fans switches over to the fans rank.
        click(activity, R.id.tv_fans);
        assertEquals(FansRankActivity.class.getName(), next(activity));
    }

    @Test
    public void fansRankListsMembersByTheirFans() throws Exception {
        FansRankActivity activity = Robolectric.buildActivity(FansRankActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_fans);
        // Waits for at least two rows, since the checks below read the second one.
        until(() -> list.getAdapter().getCount() >= 2);
        assertEquals("小赵", column(list, R.id.tv_nick_name).get(0));
        assertEquals("小孙", column(list, R.id.tv_nick_name).get(1));
        assertEquals("1", column(list, R.id.tv_first_fans_num).get(1));
        assertEquals("3", column(list, R.id.tv_income).get(1));
    }

    private static boolean unread() {
        String token = App.getInstance().getUserSession().getToken();
        // Asks the server directly, bypassing the screen; its data is the text "True" while unread
        // messages remain.
        return "True".equals(ApiManager.getService().checkMessageRead(token).toBlocking().first().data);
    }

    @Test
    public void messagesPageRefreshAndAreMarkedRead() throws Exception {
        signIn("13800000004", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        // The first page holds ten messages, and reaching the end loads the remaining two, making
        // twelve.
        until(() -> list.getAdapter().getCount() == 10);
        scrollToEnd(list);
        until(() -> list.getAdapter().getCount() == 12);
        assertEquals("账户安全提醒：请勿泄露验证码", column(list, R.id.tv_message).get(0));

        // Opening the first message brings the list back to ten rows with only that row's dot
        // hidden, and the server still reports other unread messages.
        list.performItemClick(null, 0, 0);
        until(() -> list.getAdapter().getCount() == 10
                && list.getAdapter().getView(0, null, list).findViewById(R.id.iv_no_read).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.iv_no_read).getVisibility());
        assertTrue(unread());

        // Here tv_fans marks every message read, so the second row's dot disappears and the server
        // reports none unread.
        click(activity, R.id.tv_fans);
        until(() -> "已全部标为已读".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> list.getAdapter().getView(1, null, list).findViewById(R.id.iv_no_read).getVisibility() == View.INVISIBLE);
        assertFalse(unread());
    }

    @Test
    public void lifePrivilegesListPageByPageAndOpenTheirDetail() throws Exception {
        LifeActivity activity = Robolectric.buildActivity(LifeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager_life);
        // Six privilege categories, the last one titled as other.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("其他", pager.getAdapter().getPageTitle(5));
        until(() -> listOf(activity, TaxiFragment.class).getAdapter().getCount() == 10);
        ListView taxi = listOf(activity, TaxiFragment.class);
        scrollToEnd(taxi);
        // Ten offers on the first page, two more after scrolling, and every name must belong to
        // the taxi category.
        until(() -> taxi.getAdapter().getCount() == 12);
        assertTrue(column(taxi, R.id.tv_privilege_name).stream().allMatch(name -> name.startsWith("打车")));

        // Row 11 is the last row, on the second page; the detail intent it starts carries the
        // category as life_type.
        taxi.performItemClick(null, 11, 11);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("taxi", intent.getStringExtra("life_type"));
        // views starts null, so the first visit passes with any count. The second opening of the
        // same detail must then show a different view count.
        String views = null;
        for (int visit = 0; visit < 2; visit++) {
            LifeDetailActivity detail = Robolectric.buildActivity(LifeDetailActivity.class, intent).setup().get();
            until(() -> text(detail.getWindow().getDecorView(), R.id.tv_privilege_name).length() > 0);
            assertEquals("打车优惠1", text(detail.getWindow().getDecorView(), R.id.tv_privilege_name));
            assertNotEquals(views, text(detail.getWindow().getDecorView(), R.id.tv_view_num));
            views = text(detail.getWindow().getDecorView(), R.id.tv_view_num);
        }
    }

    @Test
    public void invitationSharesAndCopiesTheRegisterLinkWithTheInviteCode() throws Exception {
        // The invite code is set in the session directly, and the copied and shared links are
        // built from it.
        App.getInstance().getUserSession().setUserInviteCode("SZ0001");
        InvitationRewardActivity activity = Robolectric.buildActivity(InvitationRewardActivity.class).setup().get();
        assertEquals(ApiService.invitationRewardUrl, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        String link = ApiService.registerUrl + "SZ0001";

        // Opening the share dialog and picking item 6 copies the register link to the clipboard.
        click(activity, R.id.tv_invitation_friend);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 6, 6);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getText().toString());

        // Item 0 shares through the system chooser; the text of the wrapped intent must end with
        // the same link.
        click(activity, R.id.tv_invitation_friend);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // tv_fans here opens the reward detail page, whose URL needs a signed-in member's token.
        click(activity, R.id.tv_fans);
        assertEquals(RewardDetailActivity.class.getName(), next(activity));
        signIn("13800000001", "123456");
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class).setup().get();
        assertEquals(ApiService.rewardDetailUrl + App.getInstance().getUserSession().getToken(),
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        // The page calls its bridge on a thread of its own to open the share board.
        RewardDetailActivity bridge = (RewardDetailActivity) shadowOf((WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("test");
        // The dialog showing before the bridge call, compared afterwards to prove that a new one
        // appeared.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // An exception on the page thread would not reach the test on its own, so it is captured
        // and asserted null after join.
        Throwable[] failed = {null};
        Thread page = new Thread(() -> bridge.hello("share"));
        page.setUncaughtExceptionHandler((thread, e) -> failed[0] = e);
        page.start();
        page.join();
        assertNull(failed[0]);
        // Idling runs whatever the bridge left for the main thread before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedPullToRefreshStopsTheSpinner() throws Exception {
        LifeActivity activity = Robolectric.buildActivity(LifeActivity.class).setup().get();
        until(() -> listOf(activity, TaxiFragment.class).getAdapter().getCount() == 10);
        // The spinner is the list's parent. It is switched on by hand because no swipe gesture is
        // simulated.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) listOf(activity, TaxiFragment.class).getParent();
        refresh.setRefreshing(true);
        // The screen's refresh listener is read by reflection and called while offline, so its
        // request fails.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(refresh, "mListener");
        offline(pull::onRefresh);
        untilToast("请检查您的网络设置");
        // The failure path itself must turn the spinner off; showing the toast alone would leave
        // it spinning.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void taskPagerShowsItsPagesWhenTheUserComesBack() {
        // A plain FragmentActivity hosts the fragment, so no other screen's pages interfere.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int visit = 0; visit < 2; visit++) {
            FirstFragment first = new FirstFragment();
            // Each visit adds a new FirstFragment and then replaces it with an empty one, tearing
            // down its view. The second visit checks that the pager still fills after that.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, first).commitNow();
            // commitNow creates the view, and idling lets any posted work fill the pager before
            // its children are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((ViewPager) first.getView().findViewById(R.id.pager_first)).getChildCount() > 0);
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).commitNow();
        }
    }

    /** The number view of a day of the month shown; it lies over the day's mark. */
    private static TextView day(SignCalendar calendar, int day) {
        ArrayList<View> cells = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case.
        // Searching for 1 therefore also finds 10 to 19, 21 and 31, and the loop keeps only an
        // exact match.
        calendar.findViewsWithText(cells, String.valueOf(day), View.FIND_VIEWS_WITH_TEXT);
        for (View cell : cells) {
            if (((TextView) cell).getText().toString().equals(String.valueOf(day))) {
                return (TextView) cell;
            }
        }
        // Reached when the month shown has no cell with this number.
        throw new AssertionError("no day " + day);
    }

    /** The mark that the calendar shows on a day of the month shown. */
    private static int mark(SignCalendar calendar, int day) {
        // The mark is the first child of the cell that holds the day's number.
        ImageView mark = (ImageView) ((ViewGroup) day(calendar, day).getParent()).getChildAt(0);
        // 0 means no mark; otherwise the result is the drawable resource the mark was created
        // from.
        return mark.getDrawable() == null ? 0 : shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dailySignInMarksTheCalendarAddsTodayAndIsRefusedTwice() throws Exception {
        signIn("13800000001", "123456");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The seeded member starts with two signed days and 25 points.
        until(() -> text(activity.getWindow().getDecorView(), R.id.tv_days_num).equals("2"));
        assertEquals("25", text(activity.getWindow().getDecorView(), R.id.tv_integration));
        SignCalendar calendar = activity.findViewById(R.id.popupwindow_calendar);
        // On the 1st, yesterday falls in the previous month and is not shown, so its tick is only
        // checked on later days.
        int today = Integer.parseInt(new SimpleDateFormat("d").format(new Date()));
        if (today > 1) {
            assertEquals(R.drawable.sign_tick, mark(calendar, today - 1));
        }

        // Signing in adds a day and 20 points, from 25 to 45, ticks today and disables the button.
        click(activity, R.id.tv_sign_in);
        until(() -> text(activity.getWindow().getDecorView(), R.id.tv_days_num).equals("3"));
        assertEquals("45", text(activity.getWindow().getDecorView(), R.id.tv_integration));
        assertEquals(R.drawable.sign_tick, mark(calendar, today));
        // The day's number lies over its mark, so today's number must have no background hiding
        // the tick.
        assertNull(day(calendar, today).getBackground());
        assertFalse(activity.findViewById(R.id.tv_sign_in).isEnabled());

        // A fresh screen learns from the server that today is already signed, and shows the done
        // text with the button disabled.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        until(() -> text(again.getWindow().getDecorView(), R.id.tv_sign_in).equals("已签到"));
        assertFalse(again.findViewById(R.id.tv_sign_in).isEnabled());

        // The rule icon opens the sign-in rules screen.
        click(again, R.id.img_sign_in_rule);
        assertEquals(SignInRuleActivity.class.getName(), next(again));
    }

    @Test
    public void signInWorksWithoutThePageInfoAndARefusalIsNotShownAsDone() throws Exception {
        // A new member has no sign-in history, so the counts start from zero.
        newMember("13714000002", "pass14");
        SignInActivity[] screen = {null};
        // Only building the screen happens offline, so its page info fails with the network toast
        // while the later sign-in reaches the server.
        offline(() -> screen[0] = Robolectric.buildActivity(SignInActivity.class).setup().get());
        untilToast("请检查您的网络设置");
        // Sign-in must work even though the page info never loaded: one day is counted and the
        // button is disabled.
        click(screen[0], R.id.tv_sign_in);
        until(() -> text(screen[0].getWindow().getDecorView(), R.id.tv_days_num).equals("1"));
        assertFalse(screen[0].findViewById(R.id.tv_sign_in).isEnabled());

        newMember("13714000003", "pass14");
        SignInActivity stale = Robolectric.buildActivity(SignInActivity.class).setup().get();
        until(() -> text(stale.getWindow().getDecorView(), R.id.tv_days_num).equals("0"));
        // Logging out on the server leaves the screen holding a token that is no longer accepted.
        ApiManager.getService().logout(App.getInstance().getUserSession().getToken()).toBlocking().first();
        click(stale, R.id.tv_sign_in);
        // A refused sign-in shows the login prompt and must leave the button enabled, not marked
        // as done.
        untilToast("请先登录");
        assertTrue(stale.findViewById(R.id.tv_sign_in).isEnabled());
    }
}
