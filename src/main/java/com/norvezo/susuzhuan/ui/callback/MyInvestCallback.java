/*
 * View callback that receives the loaded list of MyInvest records.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.MyInvest;

import java.util.List;

public interface MyInvestCallback extends PresenterView {
    void onMyInvestLoaded(List<MyInvest> data);
}
