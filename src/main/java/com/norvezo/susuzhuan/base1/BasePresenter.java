/*
 * Base for presenters: it holds the view and the activity, collects the request subscriptions
 * started for them, and builds subscribers that send results to a ResultCallback and failures to
 * the view. detach drops both references and unsubscribes everything, so a destroyed screen
 * receives no late callbacks.
 */
package com.norvezo.susuzhuan.base1;

import android.app.Activity;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T extends PresenterView> implements Detachable {
    /**
     * 当前的View
     */
    protected T view;

    /**
     * 当前的Activity
     */
    protected Activity activity;

    /**
     * Created on the first addSubscription and left null if the presenter never subscribes, which
     * is why both clearing methods check for null.
     */
    protected CompositeSubscription subscriptions;

    /**
     * BasePresenter的构造器
     *
     * @param view     当前的View
     * @param activity 当前的Activity
     */
    public BasePresenter(T view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * For an activity that itself implements the view interface; the unchecked cast assumes it
     * does.
     */
    public BasePresenter(Activity activity) {
        this.view = (T) activity;
        this.activity = activity;
    }

    /**
     * 清除所有的订阅，在View被销毁时执行
     */
    protected void clearSubscriptions() {
        // unsubscribe marks the composite as finished. In RxJava 1 any subscription added to it
        // later is unsubscribed at once, so after detach addSubscription cannot start new work.
        // cancelPending uses clear instead, which keeps the composite reusable.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * 丢弃仍在等待的订阅，其结果不再送达View；之后仍可添加新的订阅
     */
    public void cancelPending() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    protected <T> Subscriber<T> createSubscriber(final ResultCallback<T> callback) {
        return new ApiSubscriber<T>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onFailure(ApiException exception) {
                // Expired-user failures are not shown. Every other code, including transport
                // errors mapped by RxHelper, goes to view.showError.
                if (exception.code != ErrorCodes.CODE_USER_EXPIRED) {
                    view.showError(exception);
                }
            }

            @Override
            public void onSuccess(T data) {
                callback.onResult(data);
            }
        };
    }

    /**
     * 创建一个带Loading显示的订阅者
     *
     * @param callback 回调接口，会在网络成功时被调用
     * @return ApiSubscriber
     */
    protected <T> Subscriber<T> createLoadingSubscriber(final ResultCallback<T> callback) {
        return new ApiSubscriber<T>() {
            @Override
            public void beforeRequest() {
                // Runs from onStart, on the thread that calls subscribe, before any scheduler
                // switch.
                view.showLoading();
            }

            @Override
            public void onFailure(ApiException exception) {
                // Loading is hidden on both failure and success. onCompleted does nothing, so
                // these two paths are the only ones that end the loading state.
                view.hideLoading();
                if (exception.code != ErrorCodes.CODE_USER_EXPIRED) {
                    view.showError(exception);
                }
            }

            @Override
            public void onSuccess(T data) {
                view.hideLoading();
                callback.onResult(data);
            }
        };
    }

    @Override
    public void detach() {
        view = null;
        activity = null;
        clearSubscriptions();
    }
}
