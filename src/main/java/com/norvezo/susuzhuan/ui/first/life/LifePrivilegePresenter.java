/*
 * Loads one page of LifePrivilege entries from the remote pagingPrivileges call for one of six
 * category codes and hands the list to the attached LifePrivilegeCallback view. Each load method
 * builds the same chain: the service call, a flatMap through RxHelper's response mapper, the
 * shared scheduler transformer, then a subscriber from createLoadingSubscriber whose
 * ResultCallback forwards to a matching result method. Every subscription is registered through
 * addSubscription from BasePresenter. No paging state is kept here, because page and pageSize come
 * from the caller on each call. TaxiFragment, for one, decides on its own whether a result
 * replaces or extends its list.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.norvezo.susuzhuan.ui.callback.LifePrivilegeCallback;

import java.util.List;

public class LifePrivilegePresenter extends BasePresenter<LifePrivilegeCallback> {

    /**
     * Codes "1" to "6" are sent as the first argument of pagingPrivileges. Each load method
     * uses exactly one of them.
     */
    private String taxiCode = "1";
    private String foodCode = "2";
    private String movieCode = "3";
    private String phoneFeeCode = "4";
    private String shopCode = "5";
    private String otherCode = "6";

    /**
     * The view goes first and the activity second to BasePresenter, the reverse of this
     * constructor's own parameter order.
     */
    public LifePrivilegePresenter(Activity activity, LifePrivilegeCallback callback) {
        super(callback, activity);
    }

    /**
     * Page and pageSize are sent to the server as given. TaxiFragment starts them at 1 and 10. A
     * result reaches onTaxiResult only through the subscriber's ResultCallback.
     */
    public void loadTaxi(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(taxiCode, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onTaxiResult(object);
                    }
                }))
        );
    }

    /**
     * The mapped result is cast to a list without a check, so a value of any other type fails here
     * with ClassCastException instead of reaching the view.
     */
    final void onTaxiResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    /**
     * Same as loadTaxi with code "2". The six loaders differ only in the code, and all end in
     * the same view callback.
     */
    public void loadFood(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(foodCode, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onFoodResult(object);
                    }
                }))
        );
    }

    final void onFoodResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    /**
     * Sends code "3". The chain and the view callback are the same as in loadTaxi.
     */
    public void loadMovie(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(movieCode, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onMovieResult(object);
                    }
                }))
        );
    }

    final void onMovieResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    /**
     * Sends code "4". Only the code and the result method differ from loadTaxi.
     */
    public void loadPhoneFee(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(phoneFeeCode, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(new ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        onPhoneFeeResult(object);
                    }
                }))
        );
    }

    final void onPhoneFeeResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadShop(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(shopCode, page, pageSize)
                        .flatMap(RxHelper.newResponseMapper())
                        .compose(RxHelper.getSchedulerTransformer())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                onShopResult(object);
                            }
                        }))
        );
    }

    /**
     * Unlike the taxi, food, movie and phone fee result methods, which are final and
     * package-visible, this one and onOtherResult are private. They can be reached only through
     * the callbacks of their own load methods.
     */
    private void onShopResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

    public void loadOther(int page, int pageSize) {
        addSubscription(
                ApiManager.getService().pagingPrivileges(otherCode, page, pageSize)
                        .flatMap(RxHelper.newResponseMapper())
                        .compose(RxHelper.getSchedulerTransformer())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                onOtherResult(object);
                            }
                        }))
        );
    }

    private void onOtherResult(Object object) {
        view.onLifePrivilegeLoaded((List<LifePrivilege>) object);
    }

}
