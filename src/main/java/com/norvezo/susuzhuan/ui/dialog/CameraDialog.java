/*
 * A dialog offering two media choices plus cancel, built on BaseAnimDialog's createView and
 * initView hooks. createView supplies the dialog_camera layout, and initView routes its three text
 * views to onClick. Choosing an option reports a MediaType to the listener, and every click,
 * cancel included, dismisses the dialog. showCameraDialog is the way in: it sets the listener
 * before show().
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;

public class CameraDialog extends BaseAnimDialog implements View.OnClickListener{

    private OnMediaTypeSelectedListener listener;

    protected CameraDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_camera,null);
    }

    @Override
    protected void initView(View view) {
        // The ids map against their names: tvPostVideo is the picture option and tvPostArticle the
        // camera option.
        TextView pictureView = (TextView) view.findViewById(R.id.tvPostVideo);
        TextView cameraView = (TextView) view.findViewById(R.id.tvPostArticle);
        TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);

        cameraView.setOnClickListener(this);
        pictureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel matches no case, so only dismiss runs. Either option calls the listener
        // unchecked, so it must be non-null.
        switch (view.getId()){
            case R.id.tvPostArticle:
                listener.onMediaTypeSelected(MediaType.CAMERA);
                break;
            case R.id.tvPostVideo:
                listener.onMediaTypeSelected(MediaType.PICTURE);
                break;
        }
        dismiss();
    }

    /**
     * The constructor is protected, so outside callers get a dialog through this factory.
     */
    public static CameraDialog showCameraDialog(Context context,OnMediaTypeSelectedListener listener){
        CameraDialog dialog = new CameraDialog(context);
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    /**
     * getValue gives CAMERA 0 and PICTURE 1.
     */
    public enum MediaType {
        CAMERA(0),
        PICTURE(1);

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        int value;
    }


    public interface OnMediaTypeSelectedListener{
        void onMediaTypeSelected(MediaType type);
    }
}
