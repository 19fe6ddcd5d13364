package com.fennonix.cricket.live.match;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

public class Tools {

    public static void setSystemBarColor(Activity act) {
        setSystemBarColor(act, R.color.colorPrimaryDark);
    }

    public static void setSystemBarColor(Activity act, int color) {
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, color));
    }

    /** Adds a row of texts to a table, one cell each, and returns it. */
    public static TableRow addRow(TableLayout table, String... cells) {
        TableRow row = new TableRow(table.getContext());
        for (String cell : cells) {
            TextView tv = new TextView(table.getContext());
            tv.setText(cell);
            tv.setPadding(0, 8, 16, 8);
            row.addView(tv);
        }
        table.addView(row);
        return row;
    }

    /** Loads a picture from the API into a view; an entry without a path keeps the view empty. */
    public static void loadImage(String path, ImageView into) {
        if (path != null && !path.isEmpty()) {
            Picasso.get().load(path).into(into);
        }
    }
}
