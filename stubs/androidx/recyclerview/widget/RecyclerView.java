// Stand-in for AndroidX's RecyclerView (a vertical LinearLayout with one bound holder per item, no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A null adapter throws here, while RecyclerView accepts null to clear the list. Items also
     * show without a LayoutManager, which RecyclerView needs before it shows anything.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.onChange = this::rebuild;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {

        private final DataObservable observable = new DataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /** Tells the RecyclerView showing an adapter that its data changed. */
    public static class DataObservable {

        private Runnable onChange;

        public void notifyChanged() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
