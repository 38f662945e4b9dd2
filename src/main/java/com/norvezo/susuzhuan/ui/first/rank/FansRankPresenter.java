/*
 * Requests the fan ranking and unwraps it with RxHelper's response mapper. It then applies
 * RxHelper's scheduler transformer and sends the result through a loading subscriber to showFans,
 * which hands it to the view's onFansRankLoaded.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.FansCallbacks.FansRankCallback;

import java.util.List;

public class FansRankPresenter extends BasePresenter<FansRankCallback> {
    public FansRankPresenter(Activity context) {
        super(context);
    }

    public void loadFans() {

        // The subscription is registered with the base presenter through addSubscription.
        addSubscription(
                ApiManager.getService()
                .getFansRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(FansRankSubscriber.create(this)))
        );
    }

   void showFans(Object fans){
        // Raw List cast: the view receives whatever list the mapper emitted, and any other type
        // throws ClassCastException.
        view.onFansRankLoaded((List) fans);
   }

}
