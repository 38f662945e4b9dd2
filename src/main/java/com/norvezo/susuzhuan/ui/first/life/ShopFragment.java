/*
 * Shows a pull-to-refresh list of shopping privileges that loads more at the bottom, and opens a
 * detail screen on tap. onCreateView inflates once, installs the listeners and requests the first
 * page from LifePrivilegePresenter. Results return through the LifePrivilegeCallback methods.
 * page, pageSize and refreshing are shared by the scroll listener, resetPaging and
 * onLifePrivilegeLoaded, and they fix both the request and whether rows are replaced or appended.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.norvezo.susuzhuan.ui.adapter.LifePrivilegeAdapter;
import com.norvezo.susuzhuan.ui.callback.LifePrivilegeCallback;
import com.norvezo.susuzhuan.ui.first.life.lifedetail.LifeDetailActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of LifeActivity's pager; rows come from loadShop and the detail page is told the
 * type is "shop".
 */
public class ShopFragment extends BaseFragment implements LifePrivilegeCallback {

	private LayoutInflater inflater;
	/**
	 * Reused across onCreateView calls, so the views are built and the first load is made only
	 * once.
	 */
	View rootView = null;

	private ListView listView;
	private LifePrivilegeAdapter adapter;
	private SwipeRefreshLayout refreshLayout;
	/**
	 * Shared with the adapter by reference, mutated in place before notifyDataSetChanged, and
	 * indexed by openDetail.
	 */
	private ArrayList<LifePrivilege> privileges = new ArrayList<>();
	/**
	 * Passed unchanged to loadShop; the scroll listener moves them forward and resetPaging returns
	 * them to 1 and 10.
	 */
	private int page = 1, pageSize = 10;
	/**
	 * A bottom load sets this to true so results append; resetPaging sets it to false so the next
	 * result replaces the list.
	 */
	private boolean refreshing = false;

	@Override
	public BasePresenter createPresenter() {
		// loadData casts presenter to LifePrivilegePresenter, so this must keep returning that
		// type.
		return newPresenter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_taxi, container, false);
			initViews();
			// Comes after initViews because the result callback uses the adapter and
			// refreshLayout.
			loadData();
		}
		return rootView;
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		((LifePrivilegePresenter) presenter).loadShop(page, pageSize);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.listView1);
		adapter = new LifePrivilegeAdapter(getActivity(), privileges);
		listView.setAdapter(adapter);
		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_taxi);
		refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright, android.R.color.holo_green_light);
		refreshLayout.setOnRefreshListener(this::resetPaging);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Set only when scrolling is idle and the last row is on screen.
				boolean isBottom = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
						view.getLastVisiblePosition() == view.getCount() - 1;
				if (isBottom) {
					refreshing = true;
					// Starting from 1 and 10, the first bottom hit fetches page 11 with size 20,
					// and the next fetches page 21 with size 30.
					page = pageSize + 1;
					pageSize += 10;
					loadData();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
		});
		listView.setOnItemClickListener(this::openDetail);
	}

	/**
	 * 重置分页条件，重新加载数据
	 */
	final void resetPaging() {
		refreshing  = false;
		page = 1;
		pageSize = 10;
		// With refreshing false, the result of this load replaces every row shown.
		loadData();
	}

	/**
	 * 打开优惠特权详情页
	 *
	 * @param parent 适配控件
	 * @param view 点击时的View
	 * @param position 点击时的Item位置
	 * @param id  item的id
	 */
	final void openDetail(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), LifeDetailActivity.class);
		// Reads privileges at the clicked position, so the list has to match the displayed rows.
		intent.putExtra("life_privilege_id", privileges.get(position).getPrivilegeId());
		intent.putExtra("life_type", "shop");
		startActivity(intent);
	}

	public LifePrivilegePresenter newPresenter() {
		return new LifePrivilegePresenter(getActivity(),this);
	}


	@Override
	public void onLifePrivilegeLoaded(List<LifePrivilege> list) {
		// Of the results, only this replace path stops the spinner; appended ones leave it untouched.
		if(!refreshing) {
			privileges.clear();
			refreshLayout.setRefreshing(false);
		}
		privileges.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void showError(ApiException error) {
		// Clears the spinner for every failure, including failed bottom loads, and toasts the
		// message with duration 2000.
		refreshLayout.setRefreshing(false);
		ToastUtil.show(getActivity(),error.message, 2000);
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}
}
