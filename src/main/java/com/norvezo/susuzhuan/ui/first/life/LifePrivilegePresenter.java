package com.norvezo.susuzhuan.ui.first.life;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.norvezo.susuzhuan.ui.callback.LifePrivilegeCallback;

import java.util.List;

/**
 * Loads life-privilege lists by category code. Every successful result goes to the view's
 * onLifePrivilegeLoaded.
 */
public class LifePrivilegePresenter extends BasePresenter<LifePrivilegeCallback> {

    /**
     * Codes "1" to "6" are sent as the first argument of pagingPrivileges. Each loadTypeX method
     * uses exactly one of them.
     */
    private String typeCodeOne = "1";
    private String typeCodeTwo = "2";
    private String typeCodeThree = "3";
    private String typeCodeFour = "4";
    private String typeCodeFive = "5";
    private String typeCodeSix = "6";

    public LifePrivilegePresenter(Activity activity, LifePrivilegeCallback callback) {
        super(callback, activity);
    }

    /**
     * page and pageSize go to the service unchanged. The request is registered with
     * addSubscription and wrapped in createLoadingSubscriber, whose onResult receives only the
     * mapped result.
     */
    public void loadTypeOne(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeOne, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onTypeOneResult(object);
                    }
                }))
        );
    }

    final void onTypeOneResult(Object object) {
        // The cast is unchecked. A wrong element type fails only when an element is read later,
        // not here.
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    /**
     * Same as loadTypeOne with code "2". The six loaders differ only in the code, and all end in
     * the same view callback.
     */
    public void loadTypeTwo(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeTwo, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onTypeTwoResult(object);
                    }
                }))
        );
    }

    final void onTypeTwoResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadTypeThree(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeThree, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onTypeThreeResult(object);
                    }
                }))
        );
    }

    final void onTypeThreeResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadTypeFour(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeFour, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onTypeFourResult(object);
                    }
                }))
        );
    }

    final void onTypeFourResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadTypeFive(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeFive, page, pageSize)
                        .flatMap(RxHelper.newResponseMapper())
                        .compose(RxHelper.getSchedulerTransformer())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                onTypeFiveResult(object);
                            }
                        }))
        );
    }

    private void onTypeFiveResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadTypeSix(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(typeCodeSix, page, pageSize)
                        .flatMap(RxHelper.newResponseMapper())
                        .compose(RxHelper.getSchedulerTransformer())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                onTypeSixResult(object);
                            }
                        }))
        );
    }

    private void onTypeSixResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

}
