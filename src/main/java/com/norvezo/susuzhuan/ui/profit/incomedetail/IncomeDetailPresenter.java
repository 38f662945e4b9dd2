/*
 * Requests one page of income details and passes the resulting list to the view callback on the
 * main thread, after flatMap runs the response mapper typed for List<IncomeDetail>.
 */
package com.norvezo.susuzhuan.ui.profit.incomedetail;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.IncomeDetail;
import com.norvezo.susuzhuan.ui.callback.IncomeDetailCallbacks;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncomeDetailPresenter extends BasePresenter<IncomeDetailCallbacks.IncomeDetailCallback>{
    public IncomeDetailPresenter(Activity activity) {
        super(activity);
    }

    public void requestDetails(String token,int page,int pageSize){
        // subscribeOn and unsubscribeOn keep the network work on io, while observeOn moves
        // delivery to the main thread, so deliverDetails can touch views.
        addSubscription(ApiManager.getService()
                .pagingIncomeDetails(token,page,pageSize)
                .flatMap(RxHelper.<List<IncomeDetail>>newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(this::deliverDetails)));
    }
    private void deliverDetails(Object o){
        view.onIncomeDetailLoaded((List<IncomeDetail>)o);
    }
}
