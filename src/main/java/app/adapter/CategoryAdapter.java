package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.i0;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.galbebex.angeles.R;

import config.ApiConfig;
import app.content.CategoryContentFragment;
import app.content.ContentFragment;
import app.model.CategoryItem;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shows one CategoryItem per row. Tapping a row opens CategoryContentFragment for that category.
 */
public class CategoryAdapter extends RecyclerView.d_2 {

    public Context context;
    public List<CategoryItem> items;

    public CategoryAdapter(Context context, List<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        // The row count follows the list passed to the constructor, so items must not be null.
        return items.size();
    }

    @Override
    public RecyclerView.z d(ViewGroup parent, int viewType) {
        // Every row uses rv_category_horizental. viewType is ignored.
        View view = a1_2.b(parent, R.layout.rv_category_horizental, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.z {

        CategoryAdapter adapter;
        public TextView idView;
        public TextView titleView;
        public ImageView imageView;
        public CardView galleryView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Keeps the outer adapter so CategoryClickListener can reach its context through the
            // holder.
            adapter = CategoryAdapter.this;
            idView = itemView.findViewById(R.id.categoryId);
            titleView = itemView.findViewById(R.id.categoryTitle);
            imageView = itemView.findViewById(R.id.categoryImage);
            galleryView = itemView.findViewById(R.id.galleryView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the view tag set in c(), not looked up by position, so
                    // it is whatever was last bound to this row.
                    CategoryItem tempItem = (CategoryItem) v.getTag();
                    String mainCategoryId = tempItem.id;
                    String mainCategoryTitle = tempItem.title;

                    o_2 categoryContentFragment = new CategoryContentFragment();
                    Bundle argument = new Bundle();
                    // The fragment receives the category only through these two keys. Renaming
                    // either one changes what it gets.
                    argument.putString("theMainCategoryTitle", mainCategoryTitle);
                    argument.putString("id", mainCategoryId);

                    categoryContentFragment.g0(argument);

                    // context must be an r_2, or this cast throws on every tap.
                    b0_2 fragmentManager = ((r_2) (context)).o();
                    i0 fragmentTransaction = new androidx.fragment.app.b_2(fragmentManager);
                    fragmentTransaction.g(R.id.frmMain, categoryContentFragment);
                    fragmentTransaction.c(null);
                    fragmentTransaction.e();
                }
            });

        }
    }

    @Override
    public void c(RecyclerView.z holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // The click handler reads this tag back as a CategoryItem, so it must be set on every
        // bind.
        categoryViewHolder.t.setTag(items.get(position));
        CategoryItem tempItem = items.get(position);

        // Only rows where h() returns 3 get a visible gallery card with its own listener. Other
        // rows hide it, so a recycled view does not keep the card it had before.
        if (categoryViewHolder.h() == 3) {
            categoryViewHolder.galleryView.setVisibility(View.VISIBLE);
            // A new ContentFragment is made on each bind, and every tap on this card reuses
            // that same instance.
            ContentFragment contentListFragment = new ContentFragment();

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
