/*
 * Shows a list of CategoryItem rows (id, title and an image loaded with Glide) and turns a tap on
 * a row into a fragment swap in the frmMain container. onCreateViewHolder inflates each row and
 * wires its click listener once. onBindViewHolder then stores the bound item as the row's tag, and
 * the listener reads that tag back. The row at adapter position 3 also shows a gallery card whose
 * taps go to CategoryClickListener with a ContentFragment. The context passed in is used by Glide
 * loads and by both click paths.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galbebex.angeles.R;

import config.ApiConfig;

import app.content.CategoryContentFragment;
import app.content.ContentFragment;
import app.model.CategoryItem;

import java.util.List;

/**
 * Raw adapter type, so holders arrive as RecyclerView.ViewHolder and have to be cast to
 * CategoryViewHolder in onBindViewHolder.
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The list is held by reference and read live by getItemCount and onBindViewHolder, so edits
     * to it appear only after the adapter is notified.
     */
    public List<CategoryItem> items;

    public CategoryAdapter(Context context, List<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_category_horizental, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Back-reference to the enclosing adapter, used by CategoryClickListener to reach the
         * adapter's context when the gallery card is tapped.
         */
        CategoryAdapter adapter;
        public TextView idView;
        public TextView titleView;
        public ImageView imageView;
        public CardView galleryView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            adapter = CategoryAdapter.this;
            idView = itemView.findViewById(R.id.categoryId);
            titleView = itemView.findViewById(R.id.categoryTitle);
            imageView = itemView.findViewById(R.id.categoryImage);
            galleryView = itemView.findViewById(R.id.galleryView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the view tag set in onBindViewHolder(), not looked up
                    // by position, so it is whatever was last bound to this row.
                    CategoryItem tempItem = (CategoryItem) v.getTag();
                    String mainCategoryId = tempItem.id;
                    String mainCategoryTitle = tempItem.title;

                    // Each tap builds a new fragment whose bundle carries the tapped item's title
                    // and id under the keys below.
                    Fragment categoryContentFragment = new CategoryContentFragment();
                    Bundle argument = new Bundle();
                    argument.putString("theMainCategoryTitle", mainCategoryTitle);
                    argument.putString("id", mainCategoryId);

                    categoryContentFragment.setArguments(argument);

                    // context must be a FragmentActivity, or this cast throws on every tap.
                    FragmentManager fragmentManager = ((FragmentActivity) (context)).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frmMain, categoryContentFragment);
                    // Putting the swap on the back stack lets Back return to the category list
                    // instead of leaving the screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // The tag must be set on every bind, because the row listener reads its item from it;
        // otherwise a recycled row would open the item it held before.
        categoryViewHolder.itemView.setTag(items.get(position));
        CategoryItem tempItem = items.get(position);

        // Only rows where getAdapterPosition() returns 3 get a visible gallery card with its own
        // listener. Other rows hide it, so a recycled view does not keep the card it had before.
        if (categoryViewHolder.getAdapterPosition() == 3) {
            categoryViewHolder.galleryView.setVisibility(View.VISIBLE);
            // A new ContentFragment is made on each bind, and every tap on this card reuses
            // that same instance.
            ContentFragment contentListFragment = new ContentFragment();

            // The listener gets the holder rather than the context and reaches the context through
            // holder.adapter only when the card is tapped.
            categoryViewHolder.galleryView.setOnClickListener(new CategoryClickListener(categoryViewHolder, contentListFragment));
        } else {
            categoryViewHolder.galleryView.setVisibility(View.GONE);
        }

        categoryViewHolder.idView.setText(tempItem.id);

        //Menyiapkan Gambar Dengan Glide
        Glide.with(context).load(ApiConfig.CATEGORY_IMAGE_URL + tempItem.image)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(6)).placeholder(R.drawable.pre_loading).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                .into(categoryViewHolder.imageView);

        categoryViewHolder.titleView.setText(tempItem.title);
    }
}
