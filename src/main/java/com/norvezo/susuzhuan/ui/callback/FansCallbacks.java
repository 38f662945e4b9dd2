/*
 * Groups two view callbacks for fan data: one receives the loaded first-level fan list, the other
 * the fan ranking, each as a list of its bean type.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.FansRank;
import com.norvezo.susuzhuan.bean.FirstFans;

import java.util.List;

/**
 * 描述：粉丝数据回调接口类
 */
public interface FansCallbacks extends PresenterView {

	interface FirstFansCallback extends PresenterView {
		void onFirstFansLoaded(List<FirstFans> data);
	}

	interface FansRankCallback extends PresenterView {
		void onFansRankLoaded(List<FansRank> data);
	}

}
