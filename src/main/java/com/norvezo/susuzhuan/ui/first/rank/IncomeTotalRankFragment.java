/*
 * One tab of the income ranking, listing the total ranking loaded through a RankPresenter.
 * rootView caches the inflated layout, so the adapter setup and loadTotalRank run only on the
 * first onCreateView. Results reach onIncomeRankLoaded, and unlike the other rank tabs, errors are
 * shown as a toast.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.bean.IncomeRank;
import com.norvezo.susuzhuan.ui.adapter.IncomeRankAdapter;
import com.norvezo.susuzhuan.ui.callback.IncomeRankCallback;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeTotalRankFragment extends BaseFragment implements IncomeRankCallback{

    private ListView listView;

    private IncomeRankAdapter adapter;

    View rootView = null;
    /**
     * Allocated in the constructor; the adapter holds this same list, so it must not be
     * reassigned.
     */
    private ArrayList<IncomeRank> rankList;

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter(getActivity(),IncomeTotalRankFragment.this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A non-null rootView means the view was built before, so it is returned as is and no new
        // request starts.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_income_rank, container,
                    false);
            // Order matters: the adapter is created before the request so onIncomeRankLoaded can
            // refresh it.
            initViews();
            loadData();

        }
        return rootView;
    }

    private void loadData() {
        ((RankPresenter) presenter).loadTotalRank();
    }

    /**
     * Framework recreation requires this public no-argument constructor.
     */
    public IncomeTotalRankFragment(){
        rankList=new ArrayList<>();
    }

    private void initViews() {
        listView= (ListView) rootView.findViewById(R.id.listView1);
        adapter=new IncomeRankAdapter(getActivity(),rankList);
        listView.setAdapter(adapter);
    }

    @Override
    public void onIncomeRankLoaded(List<IncomeRank> ranks) {
        // Adds to the existing rows rather than replacing them.
        rankList.addAll(ranks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void showError(ApiException ex) {
    // Shows the exception's message in a toast using the host activity as context.
    ToastUtil.showToast(getActivity(),ex.message,2000);
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }
}
