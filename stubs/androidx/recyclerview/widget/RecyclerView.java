// Stand-in for AndroidX's RecyclerView (a vertical LinearLayout with one bound holder per item, no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private d_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.a.onChange = this::rebuild;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            z holder = adapter.d(this, 0);
            holder.position = i;
            adapter.c(holder, i);
            addView(holder.t);
        }
    }

    public abstract static class d_2 {

        public final DataObservable a = new DataObservable();

        public abstract int a();

        public abstract z d(ViewGroup parent, int viewType);

        public abstract void c(z holder, int position);

        public final void notifyDataSetChanged() {
            a.b();
        }
    }

    /** Tells the RecyclerView showing an adapter that its data changed. */
    public static class DataObservable {

        private Runnable onChange;

        public void b() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }

    public abstract static class z {

        public final View t;
        private int position = -1;

        public z(View itemView) {
            t = itemView;
        }

        public final int h() {
            return position;
        }
    }
}
