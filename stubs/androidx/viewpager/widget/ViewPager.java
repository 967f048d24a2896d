// Stand-in for AndroidX's ViewPager (shows one child at a time; a horizontal drag pages).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private static final int PAGE_DRAG_PX = 50;

    private final int touchSlop;
    private int currentItem;
    private float downX, downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An out-of-range item is not clamped, so every child is hidden, while ViewPager clamps the
     * item to its adapter's range.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(indexOfChild(child) == currentItem ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            // A page turns only when the finger is lifted more than 50 px from where it went down,
            // with no fling speed or animation, unlike ViewPager's animated scroll.
            if (dx < -PAGE_DRAG_PX && currentItem < getChildCount() - 1) {
                setCurrentItem(currentItem + 1);
            } else if (dx > PAGE_DRAG_PX && currentItem > 0) {
                setCurrentItem(currentItem - 1);
            }
        }
        return true;
    }
}
