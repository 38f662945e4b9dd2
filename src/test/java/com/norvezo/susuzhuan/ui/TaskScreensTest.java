/*
 * Drives the task screens through Robolectric: task and trial details, accepting a task, the
 * submit form with text fields or screenshots, the banner web page, and the image gallery opened
 * from a task page. Each test starts logged out, because the shared App session is cleared first.
 * Tests then sign in with signIn or newMember and read results back from the test server's
 * member-task record as JSON. open waits until a detail screen has filled in its platform name
 * before the test goes on. submitScreen keeps the intent it started in a field, so a test can
 * later hand the submit screen's result back to the detail. Robolectric never starts activities by
 * itself, so every next screen is built by hand from the recorded intent.
 */
package com.norvezo.susuzhuan.ui;

import static com.norvezo.susuzhuan.AppTestRunner.click;
import static com.norvezo.susuzhuan.AppTestRunner.newMember;
import static com.norvezo.susuzhuan.AppTestRunner.next;
import static com.norvezo.susuzhuan.AppTestRunner.server;
import static com.norvezo.susuzhuan.AppTestRunner.signIn;
import static com.norvezo.susuzhuan.AppTestRunner.text;
import static com.norvezo.susuzhuan.AppTestRunner.type;
import static com.norvezo.susuzhuan.AppTestRunner.until;
import static com.norvezo.susuzhuan.AppTestRunner.untilToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.AppTestRunner;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.event.MainEvent;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.ui.financial.detail.accpettask.AccpetTaskActivity;
import com.norvezo.susuzhuan.ui.financial.detail.submittask.SubmitTaskActivity;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.ui.login.Login1Activity;
import com.norvezo.susuzhuan.ui.view.webview.ShowImageWebView;
import com.yuyh.library.imgsel.ImgSelActivity;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class TaskScreensTest {
    @Before
    public void loggedOut() {
        // The App singleton and its session outlive each test, so a login from one test would
        // otherwise leak into the next.
        App.getInstance().getUserSession().clearUserInfo();
    }

    /**
     * The task id travels as a String extra under the screen's own key. The filled platform name
     * is taken as the sign that the task's data has loaded.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String taskId) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra(extra, taskId)).setup().get();
        TextView name = activity.findViewById(R.id.tv_platform_name);
        until(() -> name.getText().length() > 0);
        return activity;
    }

    private static void accept(Activity detail) throws Exception {
        click(detail, R.id.tv_accept_task);
        // Waits until the detail has started the accept form. After that it must offer 继续任务 and
        // allow submitting.
        until(() -> AccpetTaskActivity.class.getName().equals(next(detail)));
        assertEquals("继续任务", text(detail, R.id.tv_accept_task));
        assertTrue(detail.findViewById(R.id.tv_submit_task).isEnabled());
    }

    /**
     * Always reads the record of member 13800000001, so it only means something in tests signed in
     * as that member.
     */
    private static JsonObject memberTask(int taskId) {
        return new JsonParser().parse(server().memberTask("13800000001", taskId)).getAsJsonObject();
    }

    @Test
    public void taskDetailShowsTheTaskAsksLoggedOutMembersToLogInAndAccepts() throws Exception {
        TaskDetailActivity activity = open(TaskDetailActivity.class, "task_taskid", "101");
        assertEquals("聚财网", text(activity, R.id.tv_platform_name));
        assertEquals("注册即送红包", text(activity, R.id.tv_task_tip));
        assertTrue(text(activity, R.id.tv_residue_time).matches("剩余时间：\\d+天"));
        assertEquals("剩余奖金：500元", text(activity, R.id.tv_residue_money));
        ViewPager pager = activity.findViewById(R.id.pager_financial_detail);
        // Four pages in the detail's pager; the one at index 3 is titled 新手推荐.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("新手推荐", pager.getAdapter().getPageTitle(3));

        // Logged out, accepting asks for a login in a dialog instead of accepting.
        click(activity, R.id.tv_accept_task);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，是否立即登录？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper by the button click, so the login screen has
        // been started before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Login1Activity.class.getName(), next(activity));

        signIn("13800000001", "123456");
        // A new detail is opened because the one above was loaded logged out. The record then
        // shows the task as accepted.
        accept(open(TaskDetailActivity.class, "task_taskid", "101"));
        assertEquals("accept", memberTask(101).get("Status").getAsString());
    }

    @Test
    public void trialDetailSendsLoggedOutMembersToLoginAndAccepts() throws Exception {
        FinancialDetailActivity activity = open(FinancialDetailActivity.class, "financial_taskid", "201");
        assertEquals("稳盈宝", text(activity, R.id.tv_platform_name));
        assertEquals("剩余奖金：1500元", text(activity, R.id.tv_residue_money));
        // The trial detail skips the dialog and starts the login screen at once.
        click(activity, R.id.tv_accept_task);
        assertEquals(Login1Activity.class.getName(), next(activity));

        signIn("13800000001", "123456");
        FinancialDetailActivity again = open(FinancialDetailActivity.class, "financial_taskid", "201");
        accept(again);
        // A newly opened detail of the accepted trial shows 继续任务, and tapping it goes straight to
        // the form.
        FinancialDetailActivity accepted = open(FinancialDetailActivity.class, "financial_taskid", "201");
        assertEquals("继续任务", text(accepted, R.id.tv_accept_task));
        click(accepted, R.id.tv_accept_task);
        assertEquals(AccpetTaskActivity.class.getName(), next(accepted));
    }

    @Test
    public void aSecondAcceptTapOpensTheFormAndARejectedTaskCanBeSubmittedAgain() throws Exception {
        // A fresh member, so tasks 104 and 202 are accepted here for the first time.
        newMember("13714000001", "pass14");
        TaskDetailActivity task = open(TaskDetailActivity.class, "task_taskid", "104");
        accept(task);
        FinancialDetailActivity trial = open(FinancialDetailActivity.class, "financial_taskid", "202");
        accept(trial);
        // Tapping accept again on the same detail instances, now showing 继续任务, must open the form
        // again.
        for (Activity detail : new Activity[]{task, trial}) {
            click(detail, R.id.tv_accept_task);
            assertEquals(AccpetTaskActivity.class.getName(), next(detail));
        }

        signIn("13800000003", "123456");
        // Relies on member 13800000003 having task 112 in the state the test name calls rejected.
        // Its submit button must stay enabled so it can be sent again.
        TaskDetailActivity rejected = open(TaskDetailActivity.class, "task_taskid", "112");
        assertTrue(rejected.findViewById(R.id.tv_submit_task).isEnabled());
    }

    @Test
    public void detailPagesKeepTheirTaskWhenTheScreenIsRecreated() {
        // recreate() destroys and rebuilds the activity. The page URL still ending in taskid=101
        // shows the task id survives that.
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("task_taskid", "101")).setup().recreate().get();
        WebView page = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("Admin/H5/TaskProcess?taskid=101"));
    }

    /**
     * The intent the detail started for result, kept so a test can return the submit screen's
     * result to the detail under the same request.
     */
    private Intent submitIntent;

    /** Opens the submit screen from the detail, as its button does. */
    private SubmitTaskActivity submitScreen(Activity detail) {
        click(detail, R.id.tv_submit_task);
        // Robolectric only records the started intent, so the submit screen is built from it by
        // hand.
        submitIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SubmitTaskActivity.class, submitIntent).setup().get();
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given
     * text, ignoring case. Only the first match is returned, and an IndexOutOfBoundsException is
     * thrown when nothing matches.
     */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void submittedFieldsGoToAuditAndArePrefilledNextTime() throws Exception {
        signIn("13800000001", "123456");
        TaskDetailActivity detail = open(TaskDetailActivity.class, "task_taskid", "102");
        accept(detail);
        SubmitTaskActivity submit = submitScreen(detail);
        // Task 102 asks for an ID card number, and the phone field comes filled with the signed-in
        // member's number.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ll_idcard).getVisibility());
        assertEquals("13800000001", text(submit, R.id.edt_phone));
        type(submit, R.id.edt_name, "赵一");
        type(submit, R.id.edt_idcard, "440300199005010011");
        click(submit, R.id.tv_submit);
        until(submit::isFinishing);
        // A sent form closes with result code 1 and moves the task to audit on the server.
        assertEquals(1, shadowOf(submit).getResultCode());
        assertEquals("audit", memberTask(102).get("Status").getAsString());

        TaskDetailActivity reopened = open(TaskDetailActivity.class, "task_taskid", "102");
        assertEquals("审核中", text(reopened, R.id.tv_submit_task));
        SubmitTaskActivity again = submitScreen(reopened);
        // The second form must come filled with the values sent before. The test waits because
        // they only appear once loaded.
        until(() -> "赵一".equals(text(again, R.id.edt_name)));
        assertEquals("440300199005010011", text(again, R.id.edt_idcard));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotsArePickedAndSentAsBase64() throws Exception {
        // Two 8×6 red PNGs in the public Pictures folder give the image picker exactly two entries
        // to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Files.write(new File(pictures, name).toPath(), out.toByteArray());
        }
        signIn("13800000001", "123456");
        TaskDetailActivity detail = open(TaskDetailActivity.class, "task_taskid", "103");
        accept(detail);
        SubmitTaskActivity submit = submitScreen(detail);
        // Task 103 asks for screenshots, so the submit button reads 上传截图 and opens the picker for
        // result.
        assertEquals("上传截图", text(submit, R.id.tv_submit));
        click(submit, R.id.tv_submit);
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        // "gone.png" in the cache folder is never written. Returning it under "result" must bring
        // up the unreadable-image toast and keep the form open.
        ArrayList<String> gone = new ArrayList<>(Arrays.asList(new File(submit.getCacheDir(), "gone.png").getPath()));
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", gone));
        untilToast("无法读取图片：" + gone.get(0));
        assertFalse(submit.isFinishing());
        // The picker is built from the same intent. Its list is taken as the second child of the
        // view holding the 选择图片 title.
        ImgSelActivity picker = Robolectric.buildActivity(ImgSelActivity.class, pick).setup().get();
        ListView list = (ListView) ((ViewGroup) withText(picker, "选择图片").getParent()).getChildAt(1);
        assertEquals(2, list.getCount());
        // Both images are chosen before confirming; confirming closes the picker, and its result
        // goes back to the form as if the picker had returned.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        withText(picker, "确定").performClick();
        assertTrue(picker.isFinishing());
        shadowOf(submit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        until(submit::isFinishing);
        JsonObject task = memberTask(103);
        assertEquals("audit", task.get("Status").getAsString());
        String attachment = null;
        // Finds the submitted value whose key is "attachment". If there is none, attachment stays
        // null and split throws.
        for (JsonElement e : task.getAsJsonArray("Submit")) {
            if ("attachment".equals(e.getAsJsonObject().get("MemberTaskSubmitKey").getAsString())) {
                attachment = e.getAsJsonObject().get("MemberTaskSubmitValue").getAsString();
            }
        }
        // The images are joined with "###", so two chosen images give two parts. Each part is
        // Base64, and the first must decode to bytes that start with the PNG signature.
        String[] images = attachment.split("###");
        assertEquals(2, images.length);
        byte[] png = Base64.decode(images[0], Base64.DEFAULT);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));

        // The form's result code goes back to the detail under its original request, after which
        // the detail must show 审核中.
        shadowOf(detail).receiveResult(submitIntent, shadowOf(submit).getResultCode(), null);
        assertEquals("审核中", text(detail, R.id.tv_submit_task));
    }

    /**
     * Collects the number carried by each MainEvent posted on the default bus.
     */
    public static class MainEvents {
        final List<Integer> tabs = new ArrayList<>();

        @Subscribe
        public void on(MainEvent event) {
            tabs.add(event.getMsg());
        }
    }

    @Test
    public void bannerPageLoadsAndGoDoTaskPostsTheTrialTab() {
        Intent intent = new Intent().putExtra("shuffling_carousel_url", "example.org/banner")
                .putExtra("shuffling_carousel_desc", "新手福利");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("新手福利", text(activity, R.id.tv_title));
        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://example.org/banner", shadowOf(page).getLastLoadedUrl());

        MainEvents events = new MainEvents();
        // Registered only around the tap, with unregister in finally, so a failing assertion can't
        // leave it on the static bus.
        EventBus.getDefault().register(events);
        try {
            click(activity, R.id.tv_go_do_task);
            // The screen closes at once, but the event only arrives once the main looper has moved
            // 60 ms ahead, so it is posted with a delay. It must come exactly once, with the
            // number 1.
            assertTrue(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            assertEquals(1, events.tabs.size());
            assertEquals(1, (int) events.tabs.get(0));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aTappedPageImageOpensTheGalleryAtItsPlace() throws Exception {
        TaskDetailActivity detail = open(TaskDetailActivity.class, "task_taskid", "101");
        ShowImageWebView page = detail.findViewById(R.id.webview);
        assertNotNull(page);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("Admin/H5/TaskProcess?taskid=101"));
        // The page's "imagelistener" JavaScript object is reached by reflection, and its methods
        // are made accessible so they can be called whatever the class's visibility.
        Object images = shadowOf(page).getJavascriptInterface("imagelistener");
        Method read = images.getClass().getMethod("readImageUrl", String.class);
        Method open = images.getClass().getMethod("openImage", String.class);
        read.setAccessible(true);
        open.setAccessible(true);
        // Four URLs with "u2.png" read twice. The gallery below counts three, so repeats are kept
        // only once.
        for (String url : new String[]{"u1.png", "u2.png", "u3.png", "u2.png"}) {
            read.invoke(images, url);
        }
        // Opening "u2.png" starts the gallery at its place, shown as "2/3". Moving the pager to
        // index 2 shows "3/3", so the label is index + 1 over the count.
        open.invoke(images, "u2.png");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowImageFromWebActivity.class.getName(), intent.getComponent().getClassName());

        ShowImageFromWebActivity gallery = Robolectric.buildActivity(ShowImageFromWebActivity.class, intent).setup().get();
        assertEquals("2/3", text(gallery, R.id.tv_image_index));
        ((ViewPager) gallery.findViewById(R.id.vp_image_browser)).setCurrentItem(2);
        assertEquals("3/3", text(gallery, R.id.tv_image_index));
        assertFalse(gallery.isFinishing());
    }
}
