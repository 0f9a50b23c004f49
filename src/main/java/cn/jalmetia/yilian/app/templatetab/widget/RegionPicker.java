/*
 * Reads the whole region list into memory at construction, splitting each line at its first space
 * into a code and a name. show() starts a chain of up to three dialogs. pick keeps the regions of
 * one level whose code starts with the prefix from the previous choice. Each tap stores its choice
 * in the shared codes and names arrays and opens the next level. The third tap hands both arrays
 * to the listener.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.jalmetia.yilian.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city and area in three plain dialogs from res/raw/regions.txt, lines "code name":
 * a code ending in 0000 is a province, in 00 a city; its first 2 (4) digits are its province (city).
 */
public class RegionPicker {
    public interface OnRegionPickedListener {
        void onRegionPicked(String[] codes, String[] names);
    }

    private final Context context;
    private final OnRegionPickedListener listener;
    private final List<String[]> regions = new ArrayList<>();
    /**
     * Indexes 0, 1 and 2 hold province, city and area. The same arrays are reused by every show()
     * and passed to the listener as they are, so a later pick overwrites what an earlier listener
     * received.
     */
    private final String[] codes = new String[3];
    private final String[] names = new String[3];

    public RegionPicker(Context context, OnRegionPickedListener listener) {
        this.context = context;
        this.listener = listener;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.regions), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 2 splits only at the first space, so a name that contains spaces
                // stays whole in [1].
                regions.add(line.split(" ", 2));
            }
        } catch (IOException e) {
            // A missing or unreadable resource makes the constructor fail with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public void show() {
        pick(0, "");
    }

    private void pick(final int level, String parent) {
        final List<String[]> choices = new ArrayList<>();
        List<String> choiceNames = new ArrayList<>();
        for (String[] region : regions) {
            // The 0000 test comes first because such a code also ends in 00; for example 110000 is
            // level 0, 110100 is level 1 and 110101 is level 2.
            int regionLevel = region[0].endsWith("0000") ? 0 : region[0].endsWith("00") ? 1 : 2;
            // At level 0 the prefix is empty, so every province matches.
            if (regionLevel == level && region[0].startsWith(parent)) {
                choices.add(region);
                choiceNames.add(region[1]);
            }
        }
        new AlertDialog.Builder(context).setItems(choiceNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                codes[level] = choices.get(which)[0];
                names[level] = choices.get(which)[1];
                if (level < 2) {
                    // The prefix grows two digits per level: after province 110000 the cities must
                    // start with 11, and after city 110100 the areas must start with 1101.
                    pick(level + 1, codes[level].substring(0, 2 + 2 * level));
                } else {
                    listener.onRegionPicked(codes, names);
                }
            }
        }).show();
    }
}
