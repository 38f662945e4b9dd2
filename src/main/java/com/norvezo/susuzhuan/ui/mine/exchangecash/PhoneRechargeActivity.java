/*
 * Phone top-up screen where the user picks an amount from four fixed options in a
 * MySingleSelDialog, and the choice is shown in tv_money. initViews fills amounts, onClick opens
 * the dialog, and the dialog's callback calls setMoney.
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
 * @description: 话费充值
 */
public class PhoneRechargeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Display labels with the currency unit attached, not numbers. The list is empty until
     * initViews runs, and each initViews call appends the four again.
     */
    private ArrayList<String> amounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge);
    }

    @Override
    public void initViews() {
        tv_title.setText("话费充值");

        amounts.add("30元");
        amounts.add("50元");
        amounts.add("100元");
        amounts.add("200元");

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.ll_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_money:

                // A new dialog is built on each tap, over the shared amounts list.
                MySingleSelDialog singleSelDialog = new MySingleSelDialog(this, amounts, "请选择金额");
                singleSelDialog.setListener(new MySingleSelDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String item) {
                        // Receives the chosen label, for example "100元", and shows it unchanged.
                        setMoney(item);
                    }
                });
                singleSelDialog.show();
                break;
        }
    }

    /**
     * Only sets text; no amount is parsed or stored, so tv_money's text is the only record of the
     * choice.
     */
    final void setMoney(String money) {
        tv_money.setText(money);
    }

}
