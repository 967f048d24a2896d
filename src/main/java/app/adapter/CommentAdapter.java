/*
 * Binds a list of CommentItem to RecyclerView rows built from the rv_comment layout. The adapter
 * keeps the caller's list itself, so getItemCount and binding always read its current contents.
 * CommentViewHolder finds a row's four views once, when the row is created, and onBindViewHolder
 * only fills them for each position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbebex.angeles.R;

import config.ApiConfig;
import models.CommentItem;

import java.util.List;

/**
 * Shows one CommentItem per row: its writer, date, rate and text.
 */
public class CommentAdapter extends RecyclerView.Adapter {

    public List<CommentItem> items;

    public CommentAdapter(List<CommentItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes CommentViewHolder.
        CommentViewHolder row = (CommentViewHolder) holder;
        CommentItem item = items.get(position);
        row.usernameView.setText(item.username);
        row.timeView.setText(ApiConfig.formatDate(item.time));
        row.textView.setText(item.text);
        // The rate arrives as text and is parsed: "4" gives four stars, and text that is not a
        // number throws.
        row.rateBar.setRating(Float.parseFloat(item.rate));
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView usernameView, timeView, textView;
        public RatingBar rateBar;

        public CommentViewHolder(View itemView) {
            super(itemView);
            usernameView = itemView.findViewById(R.id.commentUsername);
            timeView = itemView.findViewById(R.id.commentTime);
            textView = itemView.findViewById(R.id.commentText);
            rateBar = itemView.findViewById(R.id.commentRate);
        }
    }
}
