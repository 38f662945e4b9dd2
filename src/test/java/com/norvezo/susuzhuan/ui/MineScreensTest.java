/*
 * Exercises the account screens reached from the mine and profit tabs under Robolectric. These
 * cover editing, saving, binding and logging out of personal info, the unbound third-party case,
 * the invite QR code, password change, paged task and investment lists, failed loads, the cash-out
 * methods, contact and FAQ, settings, and the fan and income lists. Account state comes from the
 * runner's signIn, newMember, session() and server() helpers, so each test sets that state first.
 * Logins records the LoginEvents posted during logout, tab() opens a pager page and returns its
 * list, and rows() counts that list's rows for the waits.
 */
package com.norvezo.susuzhuan.ui;

import static com.norvezo.susuzhuan.AppTestRunner.click;
import static com.norvezo.susuzhuan.AppTestRunner.newMember;
import static com.norvezo.susuzhuan.AppTestRunner.next;
import static com.norvezo.susuzhuan.AppTestRunner.offline;
import static com.norvezo.susuzhuan.AppTestRunner.server;
import static com.norvezo.susuzhuan.AppTestRunner.session;
import static com.norvezo.susuzhuan.AppTestRunner.signIn;
import static com.norvezo.susuzhuan.AppTestRunner.text;
import static com.norvezo.susuzhuan.AppTestRunner.type;
import static com.norvezo.susuzhuan.AppTestRunner.until;
import static com.norvezo.susuzhuan.AppTestRunner.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvezo.susuzhuan.AppTestRunner;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.bean.MyInvest;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.ui.adapter.MyInvestAdapter;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.ui.login.BindAccountActivity;
import com.norvezo.susuzhuan.ui.mine.changepwd.ChangePwdActivity;
import com.norvezo.susuzhuan.ui.mine.contact.ContactUsActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.AlipayWithdrawalActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.BankCardWithdrawalActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeCashActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.ExchangeRecordActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.PhoneRechargeActivity;
import com.norvezo.susuzhuan.ui.mine.exchangecash.WechatWithdrawalActivity;
import com.norvezo.susuzhuan.ui.mine.myinvest.MyInvestActivity;
import com.norvezo.susuzhuan.ui.mine.mytask.MyTaskActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.PersonalInfoActivity;
import com.norvezo.susuzhuan.ui.mine.personalInfo.QrCodeActivity;
import com.norvezo.susuzhuan.ui.mine.problem.ProblemWebActivity;
import com.norvezo.susuzhuan.ui.mine.set.SetActivity;
import com.norvezo.susuzhuan.ui.profit.firstfans.FirstFansActivity;
import com.norvezo.susuzhuan.ui.profit.incomedetail.IncomeDetailActivity;
import com.norvezo.susuzhuan.ui.view.widge.WheelPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class MineScreensTest {
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    public static class Logins {
        final List<LoginEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent event) {
            events.add(event);
        }
    }

    /**
     * First, the seeded account: the area picker shows 深圳市 at city position 1, and confirming
     * without moving keeps 广东省-深圳市. Then a new member: each edit shows on screen at once but is
     * only sent on leaving. The back row asks first, and confirming saves to the server and the
     * session, then finishes.
     */
    @Test
    public void personalInfoEditsSavesBindsAndLogsOut() throws Exception {
        signIn("13800000001", "123456");
        PersonalInfoActivity seeded = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        until(() -> text(seeded, R.id.tv_phone).equals("13800000001"));
        click(seeded, R.id.rl_area);
        assertEquals("深圳市", ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wpCity)).getItemAtPosition(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertEquals("广东省-深圳市", text(seeded, R.id.tv_area));

        String phone = "13700000001";
        newMember(phone, "pass01");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        until(() -> text(activity, R.id.tv_phone).equals(phone));
        // The nickname starts as the phone with its middle digits masked, keeping the first three
        // and last four, so 13700000001 shows as 137****0001.
        assertEquals("137****0001", text(activity, R.id.tv_nick_name));

        click(activity, R.id.rl_nick_name);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_input)).setText("新昵称");
        edit.findViewById(R.id.btn_ok).performClick();
        click(activity, R.id.rl_gender);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWomen).performClick();
        click(activity, R.id.rl_birth_date);
        // The birth-date picker is a framework DialogFragment, so it is found by its tag in
        // getFragmentManager, not the support manager.
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("year_month_day");
        AlertDialog pickerDialog = (AlertDialog) picker.getDialog();
        ((DatePicker) ((ViewGroup) pickerDialog.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(1992, 2, 3);
        // updateDate(1992, 2, 3) above uses DatePicker's zero-based month, so month 2 is March and
        // the row reads 1992-03-03.
        pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Position 1 is chosen on both the province and the city wheel, and confirming writes
        // province and city joined by a hyphen.
        click(activity, R.id.rl_area);
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelPicker) city.findViewById(R.id.wpProvince)).performItemClick(null, 1, 1);
        ((WheelPicker) city.findViewById(R.id.wpCity)).performItemClick(null, 1, 1);
        city.findViewById(R.id.tvSure).performClick();
        assertEquals("新昵称", text(activity, R.id.tv_nick_name));
        assertEquals("女", text(activity, R.id.tv_gender));
        assertEquals("1992-03-03", text(activity, R.id.tv_birth_date));
        assertEquals("浙江省-宁波市", text(activity, R.id.tv_area));

        click(activity, R.id.rl_back);
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving goes through the server before the screen closes, so the wait comes before the
        // server fields are read.
        until(activity::isFinishing);
        assertEquals("新昵称", server().member(phone, "MemberNickName"));
        assertEquals("1992-03-03", server().member(phone, "MemberBirthday"));
        assertEquals("浙江省-宁波市", server().member(phone, "MemberArea"));
        assertEquals("新昵称", session().getUserName());

        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        until(() -> text(again, R.id.tv_nick_name).equals("新昵称"));
        // A superior invite code can be entered only once. The first entry is stored on the
        // server, and tapping the row again only shows a toast.
        click(again, R.id.rl_invite_code);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edt_input)).setText("SZ0001");
        code.findViewById(R.id.btn_ok).performClick();
        until(() -> text(again, R.id.tv_invite_code).equals("SZ0001"));
        assertEquals("SZ0001", server().member(phone, "MemberSuperiorInviteCode"));
        click(again, R.id.rl_invite_code);
        untilToast("邀请码已输入");

        // Binding WeChat stores the session's third-party open id on the member's server record.
        click(again, R.id.rl_bind_wechat);
        until(() -> text(again, R.id.tv_wechat).equals("已绑定"));
        assertEquals(session().getThirdLoginOpenId(), server().member(phone, "MemberWeiXinOpenId"));

        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        try {
            // Logout clears the session token, posts exactly one LoginEvent with a null user, and
            // sets the server token to an empty string.
            click(again, R.id.tv_login_out);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            until(again::isFinishing);
            assertNull(session().getToken());
            assertEquals(1, logins.events.size());
            assertNull(logins.events.get(0).getUser());
            assertEquals("", server().member(phone, "Token"));
        } finally {
            EventBus.getDefault().unregister(logins);
        }
    }

    /**
     * The session holds an empty token and phone with a qq third-party type, so QQ shows as bound
     * and the phone row opens BindAccountActivity instead of an editor. Confirming the area picker
     * untouched gives 广东省-广州市, not the stored address. Back is sent as key down then key up,
     * because Activity acts on back at key up. The screen stays open and asks the user to bind
     * first.
     */
    @Test
    public void anUnboundSignInShowsItsOwnInfoAndBackAsksToBind() throws Exception {
        session().clearUserInfo();
        // An empty token and phone as read back from storage, not the literal "".
        session().setToken(new String());
        session().setUserPhone(new String());
        session().setThirdLoginType("qq");
        session().setUserAddress("上海市-黄浦区");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("已绑定", text(activity, R.id.tv_qq));
        click(activity, R.id.rl_phone);
        assertEquals(BindAccountActivity.class.getName(), next(activity));
        click(activity, R.id.rl_area);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertEquals("广东省-广州市", text(activity, R.id.tv_area));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals("绑定账号后才能修改信息，去绑定？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    /**
     * Native graphics mode gives the bitmap real pixels so ZXing can read them. The pixels go
     * through RGBLuminanceSource and HybridBinarizer, and PURE_BARCODE tells the reader the image
     * holds only the code. The decoded text must be registerUrl followed by the invite code, and
     * the caption joins the user name into its sentence.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeCarriesTheRegisterLinkWithTheInviteCode() throws Exception {
        session().setUserName("小赵");
        session().setUserInviteCode("SZ0001");
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        assertEquals("小赵邀请您加入速速赚和TA一起赚钱", text(activity, R.id.tv1));
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(ApiService.registerUrl + "SZ0001", new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    /**
     * A fresh member changes its own password. A wrong old password gives a toast and keeps the
     * screen open. After only the old password is retyped, with the new one still filled in, the
     * change goes through and the screen finishes. Logging in with the new password then returns
     * retCode 1, read by blocking on the first emitted item.
     */
    @Test
    public void changedPasswordLogsInAndAWrongOldOneIsRefused() throws Exception {
        newMember("13700000002", "pass02");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(activity, R.id.edt_pwd, "wrong");
        type(activity, R.id.edt_new_pwd, "pass02new");
        click(activity, R.id.tv_sure);
        untilToast("原密码错误");
        assertFalse(activity.isFinishing());
        type(activity, R.id.edt_pwd, "pass02");
        click(activity, R.id.tv_sure);
        until(activity::isFinishing);
        assertEquals(1, ApiManager.getService().login("13700000002", "pass02new").toBlocking().first().retCode);
    }

    /** The rows (header rows left out) of the list on a status tab. */
    private static ListView tab(FragmentActivity activity, int pagerId, int page) throws Exception {
        // Selecting the page and asking the adapter for that item gives the page's fragment.
        // Idling the looper lets the fragment's view be created before listView1 is looked up in
        // it.
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(page);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView().findViewById(R.id.listView1);
    }

    /**
     * Only headers are subtracted, so any footer view would count as a row.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /**
     * Both screens use the pager id pager_my_invest. The all tab loads 10 rows, then 12 after the
     * end-of-list scroll. The scroll listener lives in AbsListView's private field
     * mOnScrollListener and is read by reflection, because the list has no getter for it.
     */
    @Test
    public void myTasksAndInvestmentsListByStatusAndOpenTheirDetail() throws Exception {
        signIn("13800000003", "123456");
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        assertEquals(4, ((ViewPager) tasks.findViewById(R.id.pager_my_invest)).getAdapter().getCount());
        ListView all = tab(tasks, R.id.pager_my_invest, 0);
        until(() -> rows(all) == 10);
        AbsListView.OnScrollListener more = ReflectionHelpers.getField(all, "mOnScrollListener");
        all.layout(0, 0, 480, 100000);
        more.onScrollStateChanged(all, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        until(() -> rows(all) == 12);
        // The row at headers + 1 is built first, then handed back as the convert view for the
        // first row. That row's state image must have no background, so a reused row does not keep
        // the one set for the row it was built for.
        View accept = all.getAdapter().getView(all.getHeaderViewsCount() + 1, null, all);
        assertNull(all.getAdapter().getView(all.getHeaderViewsCount(), accept, all).findViewById(R.id.img_state).getBackground());
        // The accepted tab holds five tasks, and the first opens task 111.
        ListView accepted = tab(tasks, R.id.pager_my_invest, 1);
        until(() -> rows(accepted) == 5);
        accepted.performItemClick(null, accepted.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("111", detail.getStringExtra("task_taskid"));

        MyInvestActivity invests = Robolectric.buildActivity(MyInvestActivity.class).setup().get();
        ListView allInvests = tab(invests, R.id.pager_my_invest, 0);
        until(() -> rows(allInvests) == 2);
        // A hand-made investment with status notpass must show the not-passed label, checked
        // through the adapter without the server. Page 3 of the investments holds one trial, id
        // 201.
        MyInvest rejected = new MyInvest();
        rejected.setStatus("notpass");
        assertEquals("未通过", text(new MyInvestAdapter(invests, Collections.singletonList(rejected)).getView(0, null, allInvests), R.id.tv_status));
        ListView passed = tab(invests, R.id.pager_my_invest, 3);
        until(() -> rows(passed) == 1);
        passed.performItemClick(null, passed.getHeaderViewsCount(), 0);
        Intent trial = shadowOf(invests).getNextStartedActivity();
        assertEquals(FinancialDetailActivity.class.getName(), trial.getComponent().getClassName());
        assertEquals("201", trial.getStringExtra("financial_taskid"));
    }

    /**
     * While offline, a pull-to-refresh and then a load-more both fail. The spinner must stop and
     * two toasts must appear, one for each failed request. Back online, the same load-more gives
     * 12 rows, so the failed page was not counted as loaded and is asked for again.
     */
    @Test
    public void aFailedPageStopsTheSpinnerAndIsAskedForAgain() throws Exception {
        signIn("13800000003", "123456");
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        ListView all = tab(tasks, R.id.pager_my_invest, 0);
        until(() -> rows(all) == 10);
        AbsListView.OnScrollListener more = ReflectionHelpers.getField(all, "mOnScrollListener");
        // The refresh layout is the list's direct parent. Its private mListener is called by
        // reflection, and setRefreshing(true) comes first so the wait for the spinner to stop has
        // something to wait for.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) all.getParent();
        offline(() -> {
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
            until(() -> !refresh.isRefreshing());
            all.layout(0, 0, 480, 100000);
            more.onScrollStateChanged(all, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            until(() -> ShadowToast.shownToastCount() == 2);
        });
        all.layout(0, 0, 480, 100000);
        more.onScrollStateChanged(all, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        until(() -> rows(all) == 12);
    }

    /**
     * Each cash-out row must start its own screen. That screen is then built from the very intent
     * that was started, so any extras reach it, and its title is checked. Bank list position 2
     * picks 农业银行 and amount position 1 picks 50元, which ties these positions to the order of those
     * lists. The last line only checks that ExchangeRecordActivity sets up without throwing.
     */
    @Test
    public void exchangeCashOpensEachWayAndItsPickers() throws Exception {
        ExchangeCashActivity activity = Robolectric.buildActivity(ExchangeCashActivity.class).setup().get();
        int[] rows = {R.id.rl_wechat_withdrawal, R.id.rl_alipay_withdrawal, R.id.rl_bank_card_withdrawal, R.id.rl_phone_recharge};
        Class<?>[] screens = {WechatWithdrawalActivity.class, AlipayWithdrawalActivity.class, BankCardWithdrawalActivity.class, PhoneRechargeActivity.class};
        String[] titles = {"微信提现", "支付宝提现", "银行卡提现", "话费充值"};
        List<Activity> opened = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(titles[i], text(screen, R.id.tv_title));
            opened.add(screen);
        }
        click(opened.get(2), R.id.ll_choose_bank);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list)).performItemClick(null, 2, 2);
        assertEquals("农业银行", text(opened.get(2), R.id.tv_bank));
        click(opened.get(3), R.id.ll_money);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list)).performItemClick(null, 1, 1);
        assertEquals("50元", text(opened.get(3), R.id.tv_money));

        Robolectric.buildActivity(ExchangeRecordActivity.class).setup();
    }

    /**
     * The dial intent's tel: URI is built from the shown service number, and the copied email must
     * equal the shown text, so both checks hold for whatever the layout displays. The FAQ screen
     * must load faqProblemUrl into its WebView.
     */
    @Test
    public void contactUsDialsAndCopiesAndTheFaqPageLoads() throws Exception {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        click(activity, R.id.ll_phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(activity, R.id.tv_service_phone), dial.getData().toString());
        click(activity, R.id.ll_email);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(activity, R.id.tv_service_email), clipboard.getText().toString());
        untilToast("复制成功");

        ProblemWebActivity faq = Robolectric.buildActivity(ProblemWebActivity.class).setup().get();
        assertEquals(ApiService.faqProblemUrl, shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * The push switch starts checked. One tap turns it off, and a new SetActivity reads it back
     * unchecked, so the choice is stored rather than held only by the first instance.
     */
    @Test
    public void settingsKeepTheSwitch() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        CompoundButton push = activity.findViewById(R.id.switch_push);
        assertTrue(push.isChecked());
        push.performClick();
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_push)).isChecked());
    }

    /**
     * The fan list is checked for at least two rows and for two contained names, so extra fans do
     * not fail it. The income list must hold exactly two rows, the first labelled as a fan reward
     * followed by the fan's nickname.
     */
    @Test
    public void firstFansAndIncomeDetailComeFromTheServer() throws Exception {
        signIn("13800000001", "123456");
        FirstFansActivity fans = Robolectric.buildActivity(FirstFansActivity.class).setup().get();
        ListView fanList = fans.findViewById(R.id.lv_first_fans);
        until(() -> fanList.getAdapter().getCount() >= 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fanList.getAdapter().getCount(); i++) {
            names.add(((TextView) fanList.getAdapter().getView(i, null, fanList).findViewById(R.id.tv_member_nickname)).getText().toString());
        }
        assertTrue(names.contains("小钱") && names.contains("小孙"));

        IncomeDetailActivity incomes = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        ListView incomeList = incomes.findViewById(R.id.lv_income_detail);
        until(() -> incomeList.getAdapter().getCount() == 2);
        View first = incomeList.getAdapter().getView(0, null, incomeList);
        assertEquals("粉丝奖励：小钱", ((TextView) first.findViewById(R.id.tv_task_name)).getText().toString());
    }
}
