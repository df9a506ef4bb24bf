// Stand-in for the multi-image-selector library's me.nereo.multi_image_selector.MultiImageSelectorActivity,
// written here from the app's calls (UserInfoActivity picks the avatar with it). Not the library's code.
//
// Lists the jpg/jpeg/png files under the device's Pictures and DCIM folders (recursively, hidden folders skipped,
// newest first), one row each with a thumbnail and the file name. Extras: "max_select_count" (int, default 9),
// "select_count_mode" (int: 0 = single, the default; 1 = multi). Single: a tap returns RESULT_OK with the
// ArrayList<String> extra "select_result" holding the chosen absolute path. Multi: taps toggle up to the maximum and
// the button on top returns them the same way. With no image found it shows a text saying so.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final ArrayList<String> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = Math.max(1, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
        final boolean single = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_SINGLE) != MODE_MULTI;
        final List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        if (files.isEmpty()) {
            setContentView(text("没有找到图片", Gravity.CENTER));
            return;
        }
        final int thumb = (int) (64 * getResources().getDisplayMetrics().density);
        final ArrayAdapter<File> adapter = new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(getContext());
                    row.setPadding(8, 8, 8, 8);
                    row.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(thumb, thumb));
                    row.addView(text(null, Gravity.CENTER_VERTICAL), new LinearLayout.LayoutParams(-1, thumb));
                }
                File file = getItem(position);
                ((TextView) row.getChildAt(1)).setText(file.getName());
                Picasso.with(getContext()).load(file).resize(thumb, thumb).centerCrop().into((ImageView) row.getChildAt(0));
                row.setBackgroundColor(chosen.contains(file.getAbsolutePath()) ? 0xFFCCE5FF : Color.TRANSPARENT);
                return row;
            }
        };
        final Button done = new Button(this);
        done.setText("完成(0/" + max + ")");
        done.setOnClickListener(v -> returnChosen());
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = files.get(position).getAbsolutePath();
            if (single) {
                chosen.add(path);
                returnChosen();
            } else if (chosen.remove(path) || chosen.size() < max && chosen.add(path)) {
                done.setText("完成(" + chosen.size() + "/" + max + ")");
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    /** Returns the chosen paths (RESULT_OK), or nothing when none was chosen; closes the picker. */
    private void returnChosen() {
        if (!chosen.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, chosen));
        }
        finish();
    }

    private TextView text(String words, int gravity) {
        TextView view = new TextView(this);
        view.setText(words);
        view.setGravity(gravity);
        view.setPadding(16, 0, 16, 0);
        return view;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                if (!name.startsWith(".")) {
                    collect(f, out);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                out.add(f);
            }
        }
    }
}
