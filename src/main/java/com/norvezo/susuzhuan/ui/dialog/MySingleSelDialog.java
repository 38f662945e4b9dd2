/*
 * An AlertDialog with a title over a list of strings shown through SingleSelAdapter. Picking a row
 * passes that string to the listener and closes the dialog. The content is built in onCreate,
 * which reads the title and items stored by the constructor. So setTitleText only changes the
 * title if called before onCreate runs. The listener is read on click and must be set by then.
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.adapter.SingleSelAdapter;

import java.util.ArrayList;

public class MySingleSelDialog extends AlertDialog {
    private Context context;
    private ListView listView;
    private SingleSelAdapter adapter;
    private TextView titleView;
    private String title;
    public OnItemSelectedListener listener;
    private ArrayList<String> items;

    public MySingleSelDialog(final Context context, ArrayList<String> items,String title) {
        super(context);
        this.context = context;
        this.items = items;
        this.title = title;
    }

    /**
     * Only stores the value. The title view is set once in onCreate, so a later call does not
     * change what is shown.
     */
    public void setTitleText(String title){
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the constructor's context, while the adapter gets getContext().
        View view = LayoutInflater.from(context).inflate(R.layout.single_sel_dialog,null);
        setContentView(view);
        listView = (ListView) view.findViewById(R.id.lv_list);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(title);
        adapter = new SingleSelAdapter(getContext(),items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The position indexes the same list the adapter shows in the same order, so it
                // names the tapped row.
                listener.onItemSelected(items.get(position));
                dismiss();
            }
        });

    }

    public void setListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

    public interface OnItemSelectedListener{
        void onItemSelected(String item);
    }
}
