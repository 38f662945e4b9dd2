/*
 * Bank card withdrawal screen that lets the user pick a bank from a fixed list and shows the
 * choice in tv_bank. initViews fills bankNames, and tapping the chooser row opens a
 * MySingleSelDialog over that list. The dialog's selection callback calls setBank.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.ui.dialog.MySingleSelDialog;

import java.util.ArrayList;

/**
 * @description: 银行卡提现
 */
public class BankCardWithdrawalActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_bank)
    TextView tv_bank;

    /**
     * Filled only in initViews, so it is empty before then; each initViews call appends the nine
     * names again.
     */
    private ArrayList<String> bankNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_withdrawal);
    }

    @Override
    public void initViews() {
        tv_title.setText("银行卡提现");

        // The order added here is the order handed to the dialog.
        bankNames.add("中国银行");
        bankNames.add("建设银行");
        bankNames.add("农业银行");
        bankNames.add("工商银行");
        bankNames.add("招商银行");
        bankNames.add("光大银行");
        bankNames.add("兴业银行");
        bankNames.add("民生银行");
        bankNames.add("邮政储蓄");

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back,R.id.ll_choose_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_choose_bank:
                // A new dialog is built on every tap, reusing the same bankNames list.
                MySingleSelDialog singleSelDialog= new MySingleSelDialog(this,bankNames,"请选择银行");

                singleSelDialog.setListener(new MySingleSelDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String item) {
                        // The chosen string is passed on unchanged; picking the third entry makes
                        // tv_bank show that same text.
                        setBank(item);
                    }
                });
                singleSelDialog.show();
                break;

        }
    }

    /**
     * Writes the display string as is and needs tv_bank bound, so it cannot run after unbind.
     */
    final void setBank(String bank) {
        tv_bank.setText(bank);
    }

}
