/*
 * Stand-in for the image picker library's screen (not served by any registry): a small working
 * picker that lists the image files in the device's Pictures and DCIM folders, lets the person tick
 * them and returns their paths under "result".
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgSelActivity extends Activity {
    public static final String INTENT_RESULT = "result";

    private static c_2 config;

    private final ArrayList<String> chosen = new ArrayList<>();

    public static void a(Activity activity, c_2 config, int requestCode) {
        ImgSelActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> paths = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(paths.isEmpty() ? "没有图片" : "选择图片");
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(config.titleColor);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        final ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = getItem(position);
                LinearLayout row = new LinearLayout(getContext());
                ImageView thumbnail = new ImageView(getContext());
                row.addView(thumbnail, new LinearLayout.LayoutParams(128, 128));
                TextView name = new TextView(getContext());
                name.setText(new File(path).getName());
                name.setTextColor(Color.BLACK);
                row.addView(name);
                row.setBackgroundColor(chosen.contains(path) ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.WHITE);
                config.loader.a(getContext(), path, thumbnail);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (!chosen.remove(path)) {
                    if (!config.multiSelect) {
                        chosen.clear();
                    }
                    chosen.add(path);
                }
                ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, new ArrayList<>(chosen)));
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
    }

    /**
     * Walks only the Pictures and DCIM folders and their subfolders, keeping files whose names end
     * in .png, .jpg or .jpeg, unlike the library, which finds images by querying the device's
     * media store.
     */
    private static void collect(File dir, List<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, paths);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
