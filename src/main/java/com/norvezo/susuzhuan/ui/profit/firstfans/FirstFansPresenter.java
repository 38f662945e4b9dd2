/*
 * Requests one page of first-level fans and hands the resulting list to the view callback.
 */
package com.norvezo.susuzhuan.ui.profit.firstfans;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.FirstFans;
import com.norvezo.susuzhuan.ui.callback.FansCallbacks;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirstFansPresenter extends BasePresenter<FansCallbacks.FirstFansCallback>{
    public FirstFansPresenter(Activity activity) {
        super(activity);
    }

    public void requestFans(String token,int page,int pageSize){
        // The call runs and is unsubscribed on the io scheduler, and it is observed on the main
        // thread, so deliverFans reaches the view there. flatMap passes each response through the
        // mapper typed for List<FirstFans>.
        addSubscription(ApiManager.getService()
                .pagingFirstLevelFans(token,page,pageSize)
                .flatMap(RxHelper.<List<FirstFans>>newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(this::deliverFans)));
    }

    private void deliverFans(Object o){
        view.onFirstFansLoaded((List<FirstFans>)o);
    }
}
