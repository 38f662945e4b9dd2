/*
 * Runs the password login for LoginActivity. login shows progress, calls ApiClient.login, unwraps
 * the reply with RxHelper.newResponseMapper, and parses the resulting JSON string into a LoginUser
 * on the main thread for the result view. The single Subscription field holds the latest request,
 * so onCancel can stop it after dropping both views.
 */
package com.norvezo.susuzhuan.ui.login;

import com.google.gson.Gson;
import com.norvezo.susuzhuan.api.ApiClient;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.LoginUser;
import com.norvezo.susuzhuan.util.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginContract.LoginPresenter{
    /**
     * Overwritten by each login call, so only the most recent request can be cancelled.
     */
    private Subscription subscription;
    private LoginContract.LoginView view;
    private LoginContract.LoginResultView resultView;

    public LoginPresenterImpl(LoginContract.LoginView view, LoginContract.LoginResultView resultView) {
        this.view = view;
        this.resultView = resultView;
    }


    @Override
    public void login(String name, String pwd) {
        view.showLoading();
        subscription=ApiClient.login(name,pwd)
                .flatMap(RxHelper.newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Expects the mapper to emit a JSON String; any other object type fails
                        // the cast.
                        handleUser(new Gson().fromJson((String) o, LoginUser.class));
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Loading is hidden on error as well as on completion, so the dialog
                        // closes on either outcome.
                        Logger.error(throwable.getMessage());
                        view.hideLoading();
                        view.showError(throwable.getMessage());
                    }

                    public void handleUser(LoginUser user) {
                        Logger.error(user.toString());
                        resultView.onUserLoaded(user);
                        view.showLoginSuccess();
                    }
                });
    }

    @Override
    public void onConfirm() {
        view.onRefresh();
    }

    @Override
    public void onCancel() {
        // Once both views are null, a later login would dereference a null view, so the presenter
        // cannot be reused after onCancel.
        view=null;
        resultView=null;
        if (subscription!=null)
            subscription.unsubscribe();
        Logger.error("-->loginPresenter  onDestroy");
    }

}
