// Stand-in for Material's Snackbar (a text and an action button added at the bottom of a view).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {

    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final Button action;
    private final int duration;

    private Snackbar(ViewGroup parent, int resId, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        bar = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setText(resId);
        bar.addView(text);
        action = new Button(context);
        action.setVisibility(View.GONE);
        bar.addView(action);
    }

    public static Snackbar make(View view, int resId, int duration) {
        // Uses the view itself or its direct parent, while Material searches upward for a
        // CoordinatorLayout or the content frame.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        return new Snackbar(parent, resId, duration);
    }

    public void setAction(int resId, View.OnClickListener listener) {
        action.setText(resId);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            parent.removeView(bar);
        });
    }

    public void setActionTextColor(int color) {
        action.setTextColor(color);
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Only LENGTH_LONG is removed after 2750 ms, while Material also times out LENGTH_SHORT.
        if (duration == LENGTH_LONG) {
            parent.postDelayed(() -> parent.removeView(bar), 2750);
        }
    }
}
