/*
 * Turns raw API Observables into ones that emit unwrapped data or an ApiException. ResponseMapper
 * checks each Response's retCode, and applySchedulers moves the work to the io scheduler, maps any
 * error through mapError, and delivers on the Android main thread. getSchedulerTransformer and
 * getErrorHandler expose these steps as shared singletons for use with compose and
 * onErrorResumeNext.
 */
package com.norvezo.susuzhuan.base1;

import com.norvezo.susuzhuan.base1.exception.ParseException;
import com.norvezo.susuzhuan.base1.exception.TimeoutException;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.basebean.BaseInfo;
import com.norvezo.susuzhuan.base1.exception.NetworkException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Rx工具类，内部包括错误处理和线程调度；
 * 包含一个静态中间类：ResponseMapper，它实现了Func1，可以将Response<T>转为Observable<T>；
 */
public class RxHelper {
    /**
     * 获取错误处理器
     *
     * @return ErrorResumeFunction的实例
     */
    public static <T> Func1<Throwable, Observable<? extends T>> getErrorHandler() {
        return ErrorResumeFunction.getInstance();
    }

    /**
     * Checks run in order and the first match wins. An ApiException already built by
     * ResponseMapper passes through unchanged, and anything unrecognised becomes
     * CODE_SERVER_ERROR. A ParseException is reported as CODE_USER_EXPIRED, which BasePresenter's
     * subscribers do not show.
     */
    static Observable mapError(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof NetworkException) {
            return Observable.error(new ApiException(ErrorCodes.CODE_CONNECT_FAILED, "服务器连接异常"));
        }
        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
            return Observable.error(new ApiException(ErrorCodes.CODE_CHECK_NETWORK, "请检查您的网络设置"));
        }
        if (t instanceof TimeoutException) {
            return Observable.error(new ApiException(ErrorCodes.CODE_NETWORK_UNSTABLE, "好像断网了啦..."));
        }
        if (t instanceof ParseException) {
            return Observable.error(new ApiException(ErrorCodes.CODE_USER_EXPIRED, "当前用户已过期！"));
        }

        if (t instanceof ApiException) {
            return Observable.error(t);
        }

        return Observable.error(new ApiException(ErrorCodes.CODE_SERVER_ERROR, "服务器连接异常"));
    }

    /**
     * 获取一个ResponseMapper
     *
     * @return ResponseMapper的实例
     */
    public static ResponseMapper newResponseMapper() {
        return new ResponseMapper();
    }

    static Observable applySchedulers(Observable observable) {
        // Errors are mapped on the io thread before the final observeOn, so subscribers receive
        // both data and the mapped ApiException on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(getErrorHandler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> getSchedulerTransformer() {
        return SchedulerTransformer.getInstance();
    }

    /**
     * Raw Func1, so one mapper can be passed to flatMap for any Response type. The private
     * constructor means instances come only from newResponseMapper.
     */
    public static class ResponseMapper<E> implements Func1 {
        private ResponseMapper() {
        }

        @Override
        public Object call(Object responseObject) {
            return mapResponse((Response<E>) responseObject);
        }

        public Observable<E> mapResponse(Response<E> response) {
            // On success the data is emitted as it is, null included, and a BaseInfo payload also
            // gets retDesc as its success hint. Any other retCode becomes an ApiException with
            // that code, and for CODE_HIDE_MESSAGE the message is blanked: retCode -106 with
            // retDesc "x" yields ApiException(-106, "").
            if (response.retCode == ErrorCodes.CODE_SUCCESS) {
                if (response.data != null && response.data instanceof BaseInfo) {
                    ((BaseInfo) response.data).setSuccessHintMsg(response.retDesc);
                }
                return Observable.just(response.data);
            }
            return Observable.error(new ApiException(response.retCode, response.retCode == ErrorCodes.CODE_HIDE_MESSAGE ? "" : response.retDesc));
        }
    }

}
