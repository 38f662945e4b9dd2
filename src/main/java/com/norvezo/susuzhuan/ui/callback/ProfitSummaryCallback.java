/*
 * View contract for a screen that receives the profit summary, adding one callback to
 * PresenterView.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;

public interface ProfitSummaryCallback extends PresenterView {
    /**
     * Receives the profit summary as the server's JSON text.
     */
    void onProfitSummaryLoaded(String summaryJson);
}
