/*
 * View callback with two results: a raw Response through onSuccess, and the loaded SubmitRecord
 * entries through onRecordsLoaded.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.SubmitRecord;

import java.util.List;

/**
 * 描述：提交数据回调接口类
 */
public interface SubmitRecordCallback extends PresenterView {
    void onSuccess(Response response);

    void onRecordsLoaded(List<SubmitRecord> data);
}
