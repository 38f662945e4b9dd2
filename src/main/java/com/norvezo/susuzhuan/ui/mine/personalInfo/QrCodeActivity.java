/*
 * Shows an invitation page built entirely from App's UserSession inside initViews: the user's
 * portrait, a line with the nickname, and an image encoded from registerUrl plus the invite code.
 * initData does nothing. The @BindView fields are filled by QrCodeActivity$$ViewBinder, which also
 * routes the back and save clicks to onClick.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.image.ImageLoader;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.util.PermissionHelper;
import com.norvezo.susuzhuan.util.ToastUtil;

/**
 * 二维码页面
 */

public class QrCodeActivity extends BaseActivity{

    @BindView(R.id.rl_qr_code)
    RelativeLayout rl_qrCode;
    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qrCode;
    @BindView(R.id.tv1)
    TextView tv1;
    private UserSession userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        userInfo = App.getInstance().getUserSession();
        String portrait = userInfo.getUserPortrait();
        // Without a portrait URL no load is started, so iv_portrait keeps whatever the layout
        // gives it.
        if (portrait != null) {
            ImageLoader.loadThumbnail(iv_portrait, portrait, 202, R.drawable.center_portrait, R.drawable.center_portrait);
        }
        String nickName = userInfo.getUserName();
        tv1.setText(nickName + "邀请您加入速速赚和TA一起赚钱");
        String inviteCode = userInfo.getUserInviteCode();
        // 根据邀请码生成注册链接的二维码
        try {
            // The encoded text is ApiService.registerUrl followed directly by the invite code,
            // with no separator added. If WriterException is thrown, only the stack trace is
            // printed and iv_qrCode is left unset.
            Bitmap bitmap = io.github.xudaojie.qrcodelib.zxing.c.a_2.a(ApiService.registerUrl + inviteCode, 288);
            iv_qrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }
    @OnClick({R.id.tv_back, R.id.tv_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // The toast shows only when checkPermission returns true; otherwise this click has
                // no visible effect here.
                if (PermissionHelper.checkPermission(this)) {
                    ToastUtil.show(this, "已保存图片到相册", 2000);
                }
                break;
        }
    }
    
}
