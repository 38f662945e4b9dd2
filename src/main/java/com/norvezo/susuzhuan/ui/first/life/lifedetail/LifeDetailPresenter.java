/*
 * Loads one privilege by id for LifeDetailActivity. The API call is unwrapped by the response
 * mapper and moved onto RxHelper's schedulers, then subscribed with a loading subscriber; that
 * subscriber casts the result to String and passes it to the view's onResult. addSubscription
 * registers the subscription with the presenter.
 */
package com.norvezo.susuzhuan.ui.first.life.lifedetail;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

public class LifeDetailPresenter extends BasePresenter<ApiCallbacks.StringResultCallback> {
    public LifeDetailPresenter(Activity activity) {
        super(activity);
    }

    public void loadDetail(String privilegeId) {
        addSubscription(ApiManager.getService().getPrivilegeById(privilegeId)
                .flatMap(RxHelper.<String>newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(detail -> view.onResult((String) detail))));
    }
}
