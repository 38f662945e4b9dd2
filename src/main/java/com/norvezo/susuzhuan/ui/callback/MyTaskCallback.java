/*
 * View callback that receives the loaded list of MyTask records.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.MyTask;

import java.util.List;

public interface MyTaskCallback extends PresenterView {
    void onMyTaskLoaded(List<MyTask> data);
}
