/*
 * A blank view whose height follows the window's top system inset. The insets callback stores that
 * inset, and onMeasure reports it as the height while taking whatever width the parent offers.
 */
package com.galbebex.angeles.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class StatusBarView extends View {

    /**
     * Stays 0 until insets are delivered, so the first measure pass can give a zero height.
     */
    public int statusBarHeight;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Laying out as if fullscreen places content under the status bar, so the top inset
        // received is the bar's height.
        this.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        statusBarHeight = insets.getSystemWindowInsetTop();
        // Returning the consumed copy stops these insets from being applied again further along
        // the dispatch.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
    }
}
