/*
 * View callback that receives the loaded income ranking as a list of IncomeRank entries.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.IncomeRank;

import java.util.List;

public interface IncomeRankCallback extends PresenterView {
    void onIncomeRankLoaded(List<IncomeRank> data);
}
