/*
 * A ViewPager whose paging can be switched off at run time. While lockedSlide is true, both touch
 * hooks return false before ViewPager sees the event, so drags are neither taken from child views
 * nor turned into page scrolls.
 */
package com.galbebex.angeles.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean lockedSlide;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the gesture with the child views instead of letting the
        // pager claim it.
        if (lockedSlide) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockedSlide) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    public void setLockedSlide(boolean lockedSlide) {
        this.lockedSlide = lockedSlide;
    }
}
