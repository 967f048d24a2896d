// Stand-in for ProgressWheel (a framework indeterminate spinner).
package com.pnikosis.materialishprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context, AttributeSet attrs) {
        // The library's matProg_ attributes in attrs are ignored here.
        super(context, attrs);
        setIndeterminate(true);
    }
}
