/*
 * A Robolectric runner plus shared helpers for the app's screen tests. The constructor starts the
 * shared replacement server. The class-loader config keeps the server package outside the sandbox,
 * so tests and app code see one server. Tests drive screens with type, click and next, and wait on
 * asynchronous answers with until. They prepare accounts with signIn or newMember, which call
 * ApiManager's service and store the token in the app's UserSession. offline points the base URL
 * at a dead port for the length of one step.
 */
package com.norvezo.susuzhuan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.network.NetworkConfig;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.server.ReplacementServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric against the replacement server, which starts (once a JVM) before
 * any class of the app loads and is shared with the tests outside Robolectric's class loader.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError, IOException {
        super(testClass);
        // Started here, before any app class loads in the sandbox, so the app's first request
        // finds the server listening.
        ReplacementServer.shared();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without this exclusion, the sandbox would load its own copy of the server classes with
        // separate statics, and calls such as smsCode would read a different instance from the one
        // the app talks to.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.norvezo.susuzhuan.server")
                .build();
    }

    public static ReplacementServer server() {
        try {
            return ReplacementServer.shared();
        } catch (IOException e) {
            // Wrapped as unchecked so server() can be used in lambdas and helpers that declare no
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs the callbacks already posted to the main looper, so the condition
            // sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Fails only once the ten-second deadline has passed; until then the loop sleeps 10 ms
            // and idles again.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /** Logs a member in through the app's own service, as the login screens do, and keeps the session. */
    public static void signIn(String phone, String password) {
        Response<String> response = ApiManager.getService().login(phone, password).toBlocking().first();
        // The login answer's data is a JSON string, parsed into the profile whose token and phone
        // later requests rely on.
        UserProfile user = UserProfile.objectFromData(response.data);
        session().setToken(user.getToken());
        session().setUserPhone(user.getMemberPhone());
    }

    public static UserSession session() {
        return App.getInstance().getUserSession();
    }

    /** Registers a new member through the app's own service, as the register screen does, and signs in. */
    public static void newMember(String phone, String password) {
        // The code must be requested first, so the server has one to hand back through smsCode for
        // the registration call.
        ApiManager.getService().sendSmsCode(phone).toBlocking().first();
        ApiManager.getService().register(phone, password, server().smsCode(phone), "").toBlocking().first();
        signIn(phone, password);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so that any work the click posted to the main thread has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The class name of the next screen that the activity started, taken off its list (null when none). */
    public static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call reports the
        // screen started after that one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void untilToast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public interface Step {
        void run() throws Exception;
    }

    /** Runs a step with the app's server out of reach, as with no network; its requests fail. */
    public static void offline(Step step) throws Exception {
        ApiService live = ReflectionHelpers.getStaticField(ApiManager.class, "service");
        String url = NetworkConfig.getBaseUrl();
        // Port 0 makes the system pick a free port; closing the socket leaves nothing listening
        // there, so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            NetworkConfig.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        // The cached service is cleared for the step. Both it and the URL are restored in finally,
        // even when the step throws.
        ReflectionHelpers.setStaticField(ApiManager.class, "service", null);
        try {
            step.run();
        } finally {
            NetworkConfig.setBaseUrl(url);
            ReflectionHelpers.setStaticField(ApiManager.class, "service", live);
        }
    }
}
