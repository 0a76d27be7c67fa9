// Stand-in for com.hmaserv.guideview.ui.GuideView (a grid programme-guide view; not served by any
// registry): one scrolling row of programme cells, each as wide as its duration, the current one marked.
package com.hmaserv.guideview.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GuideView extends HorizontalScrollView {
    /** One programme: its title and its span in epoch milliseconds. */
    public static class Program {
        public final String title;
        public final long start;
        public final long end;

        public Program(String title, long start, long end) {
            this.title = title;
            this.start = start;
            this.end = end;
        }
    }

    public final LinearLayout row;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    /** Lays out the programmes in order; the one running at {@code now} is marked and scrolled to. */
    public void setPrograms(List<Program> programs, long now) {
        row.removeAllViews();
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        float dp = getResources().getDisplayMetrics().density;
        int current = -1;
        for (Program program : programs) {
            TextView cell = new TextView(getContext());
            cell.setText(time.format(new Date(program.start)) + "  " + program.title);
            cell.setTextColor(Color.WHITE);
            cell.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
            boolean running = program.start <= now && now < program.end;
            cell.setSelected(running);
            cell.setBackgroundColor(running ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0x37, 0x47, 0x4F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) ((program.end - program.start) / 60000f * 4 * dp), LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMarginEnd((int) dp);
            if (running) {
                current = row.getChildCount();
            }
            row.addView(cell, params);
        }
        int target = current;
        post(() -> {
            if (target > -1) {
                scrollTo(row.getChildAt(target).getLeft(), 0);
            }
        });
    }
}
