// Stand-in for esafirm ImagePicker's picker screen: lists the device's images (and videos when asked) from MediaStore; "Done" returns the checked files' paths, at most the limit.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(ImagePicker.EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_INCLUDE_VIDEO, false)) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Rows show each file's path as checkable text, where the library's picker shows a grid of
        // thumbnails.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> done());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);
    }

    @SuppressWarnings("deprecation")
    private void load(Uri collection) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor c = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) paths.add(path);
            }
        } catch (RuntimeException e) {
            // no media provider: nothing to list
        }
    }

    private void done() {
        int limit = getIntent().getIntExtra(ImagePicker.EXTRA_LIMIT, Integer.MAX_VALUE);
        ArrayList<String> selected = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) if (checked.get(i)) selected.add(paths.get(i));
        if (selected.size() > limit) {
            Toast.makeText(this, "Pick at most " + limit, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECTED, selected));
        finish();
    }
}
