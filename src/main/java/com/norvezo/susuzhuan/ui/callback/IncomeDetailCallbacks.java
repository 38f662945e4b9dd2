/*
 * Holds one nested view callback that receives the loaded income detail entries as a list of
 * IncomeDetail beans.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.IncomeDetail;

import java.util.List;

/**
 * 描述：收益明细数据回调接口类
 */
public interface IncomeDetailCallbacks extends PresenterView {

    interface IncomeDetailCallback extends PresenterView {
        void onIncomeDetailLoaded(List<IncomeDetail> data);
    }
}
