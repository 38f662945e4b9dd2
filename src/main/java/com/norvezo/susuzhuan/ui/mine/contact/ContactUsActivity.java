/*
 * Shows a contact page. It sets the title, dials the service phone number or copies the service
 * email when their rows are tapped, and closes on back. Views come from activity_contact_us and
 * are filled by ButterKnife, and onClick is the one handler for all three clickable rows.
 */
package com.norvezo.susuzhuan.ui.mine.contact;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * @description: 联系我们
 */
public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_service_phone)
    TextView tv_servicePhone;

    @BindView(R.id.tv_service_email)
    TextView tv_serviceEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields and the clickable rows exist only once this layout is set, so binding
        // has to follow it.
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public void initViews() {
        // tv_title must already be bound here, or this throws NullPointerException.
        tv_title.setText("联系我们");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.ll_phone, R.id.ll_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_phone:
                // The number is read from whatever tv_servicePhone displays, which this class
                // never sets; if it reads 12345 the URI is tel:12345, and ACTION_DIAL only opens
                // the dialer with it filled in.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_servicePhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_email:
                // Copies the email text exactly as shown, then confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_serviceEmail.getText().toString());
                ToastUtil.show(this,"复制成功", 2000);
                break;
        }
    }

}
