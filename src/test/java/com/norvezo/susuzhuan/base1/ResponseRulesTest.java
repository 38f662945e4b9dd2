/*
 * Plain JUnit tests, without Robolectric, of the rules the screens rely on. They cover RxHelper's
 * response mapper, its mapping of thrown errors to codes, decimal reward amounts in the task beans
 * and PhoneUtil's number check. map and code push a response or an error through RxHelper and
 * capture the outcome with a TestSubscriber. error reads the first error event as an ApiException.
 */
package com.norvezo.susuzhuan.base1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norvezo.susuzhuan.base1.exception.NetworkException;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.Task;
import com.norvezo.susuzhuan.bean.TaskDetail;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.util.PhoneUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;

import rx.observers.TestSubscriber;

/** The rules every screen's calls rest on: the envelope, the error mapping and the phone check. */
public class ResponseRulesTest {
    private static <T> TestSubscriber<T> map(Response<T> response) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        // The mapper yields something to subscribe to, so results are read from the subscriber's
        // recorded events rather than returned.
        RxHelper.<T>newResponseMapper().mapResponse(response).subscribe(subscriber);
        return subscriber;
    }

    private static ApiException error(TestSubscriber<?> subscriber) {
        // Throws if no error was emitted or if it isn't an ApiException, failing the test either
        // way.
        return (ApiException) subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void successHandsOnTheValueWithItsHintAndFailureBecomesAnApiException() {
        Response<UserProfile> ok = new Response<>(1, "登录成功");
        ok.data = new UserProfile();
        // Code 1 counts as success, and the response's message rides along on the data as its
        // success hint.
        assertEquals("登录成功", map(ok).getOnNextEvents().get(0).getSuccessHintMsg());
        assertTrue(ok.isSuccess());

        ApiException failed = error(map(new Response<String>(-1, "验证码错误")));
        assertEquals(-1, failed.code);
        assertEquals("验证码错误", failed.getMessage());

        // Code -106 still fails, but the exception's message is empty, so it carries nothing to
        // show.
        Response<String> hidden = new Response<>(-106, "不显示");
        assertEquals("", error(map(hidden)).message);
        assertTrue(hidden.isEmptyCode());
        assertFalse(hidden.isSuccess());
    }

    @Test
    public void transportErrorsMapToTheirCodes() {
        assertEquals(ErrorCodes.CODE_CONNECT_FAILED, code(new UnknownHostException()));
        assertEquals(ErrorCodes.CODE_CONNECT_FAILED, code(new NetworkException()));
        assertEquals(ErrorCodes.CODE_CHECK_NETWORK, code(new SocketTimeoutException()));
        assertEquals(ErrorCodes.CODE_SERVER_ERROR, code(new IllegalStateException()));
        // An ApiException already carries its code and passes through unchanged, so 7 comes back
        // as 7.
        assertEquals(7, code(new ApiException(7, "x")));
    }

    private static int code(Throwable t) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        RxHelper.mapError(t).subscribe(subscriber);
        return error(subscriber).code;
    }

    @Test
    public void rewardAmountsWithDecimalsAreReadAsSent() {
        // Amounts must keep their text as sent: 0.90 stays "0.90", and a whole 5 stays "5" rather
        // than becoming "5.0".
        assertEquals("0.90", TaskDetail.objectFromData("{\"TaskId\":1,\"TaskRewardsMoney\":0.90}").getTaskRewardsMoney());
        Task[] tasks = new Gson().fromJson("[{\"TaskRewardsMoney\":0.5},{\"TaskRewardsMoney\":5}]", Task[].class);
        assertEquals("0.5", tasks[0].getTaskRewardsMoney());
        assertEquals("5", tasks[1].getTaskRewardsMoney());
    }

    @Test
    public void onlyMainlandMobileNumbersPass() {
        assertTrue(PhoneUtil.isPhoneNumber("13812345678"));
        assertTrue(PhoneUtil.isPhoneValid("19912345678"));
        // A second digit of 2 is outside 3 to 9; the next two lines reject ten and twelve digits.
        assertFalse(PhoneUtil.isPhoneNumber("12812345678"));
        assertFalse(PhoneUtil.isPhoneNumber("1381234567"));
        assertFalse(PhoneUtil.isPhoneNumber("138123456789"));
        assertFalse(PhoneUtil.isPhoneValid(""));
        assertFalse(PhoneUtil.isPhoneValid(null));
    }
}
