/*
 * View callback that receives the loaded list of Financial items.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Financial;

import java.util.List;

public interface FinancialCallback extends PresenterView {
    void onFinancialLoaded(List<Financial> data);
}
