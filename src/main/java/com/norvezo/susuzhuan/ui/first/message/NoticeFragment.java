/*
 * Pages through system notices. endNo tracks the last requested row, and loadingMore tells
 * onMessagesLoaded whether a result replaces the list (refresh) or extends it (load more);
 * refreshNotices is the only place that resets both. The first view creation and pull-to-refresh
 * call refreshNotices, reaching the bottom of the list requests the next page, and a successful
 * single mark-read reloads page one.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Message;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.event.MessageReadedEvent;
import com.norvezo.susuzhuan.ui.adapter.MessageAdapter;
import com.norvezo.susuzhuan.ui.callback.MessageCallbacks;
import com.norvezo.susuzhuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知列表：下拉刷新，滑到底部加载更多，点击一条标为已读
 */
public class NoticeFragment extends BaseFragment implements MessageCallbacks.MessageListCallback {
    /**
     * Number of rows per request, used for the first page and for every load-more.
     */
    private static final int PAGE_SIZE = 10;

    private final ArrayList<Message> notices = new ArrayList<>();
    private View rootView;
    private MessageAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private String token;
    /* 已加载到的行号，每次加载更多取其后的一页 */
    private int endNo;
    /**
     * Set when a load-more request is sent and cleared only by refreshNotices, so after the first
     * load-more every later result is appended until the next refresh.
     */
    private boolean loadingMore;

    @Override
    public BasePresenter createPresenter() {
        return new NoticeListPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and then reused, so the listeners, the adapter and the first
        // load are set up only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notice, container, false);
            token = App.getInstance().getUserSession().getToken();
            ListView listView = (ListView) rootView.findViewById(R.id.listView1);
            adapter = new MessageAdapter(getActivity(), notices);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(NoticeItemClickListener.of(this));
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadingMore = true;
                        ((NoticeListPresenter) presenter).loadMoreNotices(token, endNo + 1, endNo + PAGE_SIZE);
                        // endNo moves ahead as soon as the request is sent. After a refresh it is
                        // 10, so the first load-more asks for rows 11 to 20 and leaves endNo at
                        // 20; the next one asks for 21 to 30.
                        endNo += PAGE_SIZE;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_notice);
            refreshLayout.setOnRefreshListener(NoticeRefreshListener.of(this));
            refreshNotices();
        }
        return rootView;
    }

    /**
     * 重新加载第一页
     */
    void refreshNotices() {
        loadingMore = false;
        endNo = PAGE_SIZE;
        ((NoticeListPresenter) presenter).loadNotices(token, 1, PAGE_SIZE);
    }

    void onNoticeItemClick(AdapterView adapterView, View view, int position, long id) {
        // position can index notices directly because the adapter was built on this same list.
        Message notice = notices.get(position);
        // Only notices whose read flag is the string "0" send a request; clicks on any other
        // notice do nothing.
        if ("0".equals(notice.getIsRead())) {
            ((NoticeListPresenter) presenter).markNoticeRead(token, notice.getMessageId());
        }
    }

    @Override
    public void onMessagesLoaded(List<Message> data) {
        // A refresh clears the old rows and stops the spinner; a load-more skips both steps and
        // only appends.
        if (!loadingMore) {
            notices.clear();
            refreshLayout.setRefreshing(false);
        }
        notices.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 单条标为已读的结果
     */
    @Override
    public void onSuccess(Response response) {
        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            // The whole list reloads from page one, which drops any extra pages that were loaded.
            refreshNotices();
            EventBus.getDefault().post(new MessageReadedEvent(1));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException exception) {
        // Stops the pull-to-refresh spinner so that a failed request does not leave it running.
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), exception.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
