/*
 * A gender choice dialog with cancel, built on BaseAnimDialog's createView and initView hooks.
 * createView supplies the dialog_sex layout, and initView routes its three text views to onClick.
 * Choosing an option reports a Gender to the listener, and every click, cancel included, dismisses
 * the dialog. showSexDialog sets the listener and shows the dialog, since the constructor is
 * protected.
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;

public class SexDialog extends BaseAnimDialog implements View.OnClickListener{

    private OnGenderSelectedListener listener;

    protected SexDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_sex,null);
    }

    @Override
    protected void initView(View view) {
        TextView manView = (TextView) view.findViewById(R.id.tvMan);
        TextView womanView = (TextView) view.findViewById(R.id.tvWomen);
        TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);

        womanView.setOnClickListener(this);
        manView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel matches no case, so only dismiss runs. Either option calls the listener
        // unchecked, so it must be non-null.
        switch (view.getId()){
            case R.id.tvMan:
                listener.onGenderSelected(Gender.MAN);
                break;
            case R.id.tvWomen:
                listener.onGenderSelected(Gender.WOMEN);
                break;
        }
        dismiss();
    }

    /**
     * The listener is set before show(), so it is in place before any option can be clicked.
     */
    public static SexDialog showSexDialog(Context context,OnGenderSelectedListener listener){
        SexDialog dialog = new SexDialog(context);
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    /**
     * getValue gives MAN 1 and WOMEN 2.
     */
    public enum Gender {
        MAN(1),
        WOMEN(2);

        Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        int value;
    }


    public interface OnGenderSelectedListener {
        void onGenderSelected(Gender gender);
    }
}
