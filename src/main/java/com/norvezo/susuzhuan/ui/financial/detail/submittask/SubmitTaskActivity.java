/*
 * Screen where a user fills in phone, name and ID-card fields, or picks screenshots, to submit for
 * a financial task. initViews reads the session and intent extras, then hides rows and relabels
 * the submit button according to the submit type. When an earlier member task id is passed, the
 * presenter loads its records and onRecordsLoaded fills the fields again. Pressing submit either
 * sends the text fields at once or opens the image picker; onActivityResult encodes the picked
 * images to Base64 and submits them. onSuccess closes the screen with result 1 when the server
 * reports success.
 */
package com.norvezo.susuzhuan.ui.financial.detail.submittask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.SubmitRecord;
import com.norvezo.susuzhuan.d.UserSession;
import com.norvezo.susuzhuan.ui.callback.SubmitRecordCallback;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.b_2;
import com.yuyh.library.imgsel.c_2;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 提交任务
 */

public class SubmitTaskActivity extends BaseActivity implements SubmitRecordCallback{

    /**
     * Read from the intent; it decides which input rows stay visible and whether the button
     * submits text or uploads screenshots.
     */
    private int submitType;//提交类型

    /**
     * Ties the image-picker result in onActivityResult to the request started in onClick.
     */
    private static final int REQUEST_CODE = 0x000000;
    //页面控件
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;//手机号码部分
    @BindView(R.id.ll_name)
    LinearLayout ll_name;//姓名部分
    @BindView(R.id.ll_idcard)
    LinearLayout ll_idcard;//身份证部分
    @BindView(R.id.tv_submit)
    TextView tv_submit;//提交及上传截图
    @BindView(R.id.edt_phone)
    EditText edt_phone;//手机号码
    @BindView(R.id.edt_name)
    EditText edt_name;//姓名
    @BindView(R.id.edt_idcard)
    EditText edt_idcard;//身份证

    //相关参数
    private String token,taskId,userPhone;//用户token,任务id和用户手机号码
    private int memberTaskId;//任务id(个人)
    private UserSession account;//用户账号信息

    /**
     * Passed to the image picker, which calls it to show each picked path in an ImageView through
     * Glide.
     */
    private b_2 imageLoader = new b_2() {

        @Override
        public void a(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    /**
     * Returns a SubmitTaskPresenter, the type that the presenter casts later in this class expect.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_task);
    }

    public SubmitTaskPresenter newPresenter(){
        return new SubmitTaskPresenter(this);
    }

    @Override
    public void initViews() {
        tv_title.setText("提交信息");
        // This has to run first, because the visibility checks below read the submitType it sets.
        loadIntentData();

        // For example, type 2 keeps all three rows and the plain label, and type 4 hides all three
        // and switches the button to uploading. A missing extra gives 0, which shows only phone
        // and name.
        if(submitType == 4){
            ll_phone.setVisibility(View.GONE);
        }

        if(submitType == 1 || submitType == 4 || submitType == 5){
            ll_name.setVisibility(View.GONE);
        }

        if(submitType != 2){
            ll_idcard.setVisibility(View.GONE);
        }

        if(submitType == 3 || submitType == 4 || submitType == 5){
            tv_submit.setText("上传截图");
        }
    }

    private void loadIntentData(){
        account = App.getInstance().getUserSession();
        token = account.getToken();
        userPhone = account.getUserPhone();
        taskId = getIntent().getStringExtra("financial_taskid");
        submitType = getIntent().getIntExtra("task_submit_type",0);
        memberTaskId = getIntent().getIntExtra("financial_member_taskid",0);
        // A member task id of 0, the default, means there is no earlier submission. Types 1, 2, 3,
        // 5 and 6 then get the session phone filled in, and type 4 does not, since it hides the
        // phone row. Otherwise the saved records fill the fields later, once they arrive.
        if(memberTaskId == 0){
            if(submitType == 1 || submitType == 2 || submitType == 3 || submitType == 5 || submitType == 6){
                ToastUtil.showToast(this,"已自动获取手机号码",2*1000);
                edt_phone.setText(userPhone);
            }
        }else {
            ((SubmitTaskPresenter) presenter).loadRecords(memberTaskId + "");
        }

        Logger.errorWithTag("提交类型",submitType+"");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(Response response) {
        // The server message is shown in every case. Only a success code sets result 1 and closes
        // the screen; any other code leaves the form open for another try.
        ToastUtil.showToast(this,response.retDesc,2*1000);
        if(response.retCode == ErrorCodes.CODE_SUCCESS){
            setResult(1);
            finish();
        }
    }

    @Override
    public void onRecordsLoaded(List<SubmitRecord> records) {
        // Only the keys phone, name and idcard are used, and any other key is ignored. If a key
        // repeats, the last record wins.
        for (SubmitRecord record : records){
            String flag = record.getMemberTaskSubmitKey();
            if("phone".equals(flag)){
                edt_phone.setText(record.getMemberTaskSubmitValue());
            }
            if("name".equals(flag)){
                edt_name.setText(record.getMemberTaskSubmitValue());
            }
            if("idcard".equals(flag)){
                edt_idcard.setText(record.getMemberTaskSubmitValue());
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.showToast(this,"异常错误："+e.message,2*1000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_submit:
                // The branch is chosen from the button label that initViews set, so the label and
                // this string must stay identical. The other branch submits the text fields with
                // an empty attachment.
                if("上传截图".equals(tv_submit.getText().toString())){
                    // Opens the picker under REQUEST_CODE; the picked paths come back in
                    // onActivityResult, which does the submit.
                    ImgSelActivity.a(this, new c_2.a_2(this, imageLoader)
                            .b(true)
                            .c(false)
                            .d(false)
                            .b(Color.parseColor("#3F51B5"))
                            .a(), REQUEST_CODE);
                }else {
                    ((SubmitTaskPresenter) presenter).submitTask(token, taskId, edt_phone.getText().toString(), edt_name.getText().toString(), edt_idcard.getText().toString(),"");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results from other requests are ignored, so nothing is submitted for
        // them.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // 结果以ArrayList<String>路径的形式返回
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("result");
                String attachment = "";
                String paths = "";
                // The images are joined with "###" between them, not after the last one. Three
                // paths A, B and C give "A###B###C", and a single path gives just its encoding.
                for (int i = 0; i < pathList.size(); i++) {
                    String imagePath = pathList.get(i);
                    paths = paths + imagePath + "\n";
                    String image = encodeImageToBase64(imagePath);
                    // A file the decoder cannot read stops the submit with a message.
                    if (image == null) {
                        ToastUtil.showToast(this, "无法读取图片：" + imagePath, 2*1000);
                        // Returning here skips the submit entirely, and any images already encoded
                        // are discarded.
                        return;
                    }
                    attachment = attachment + image;
                    if(i<pathList.size()-1){
                        attachment = attachment + "###";
                    }
                }
                ((SubmitTaskPresenter) presenter).submitTask(token, taskId, edt_phone.getText().toString(), edt_name.getText().toString(), edt_idcard.getText().toString(),attachment);
                Logger.errorWithTag("base64",attachment);
                Logger.errorWithTag("图片路径",paths);
            }
        }
    }

    /**
     * Returns null when BitmapFactory cannot decode the file. Otherwise it re-encodes the bitmap
     * as PNG, which is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts
     * line breaks into the output string.
     */
    private String encodeImageToBase64(String path){
        Bitmap bitmap= BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Logger.errorWithTag("图片","bitmap width: "+bitmap.getWidth()+ " height: "+bitmap.getHeight());
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[]bytes=baos.toByteArray();
        bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(bytes);
    }
}
