package app.adapter;

import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.i0;
import androidx.fragment.app.r_2;

import com.galbebex.angeles.R;

import app.content.ContentFragment;

/**
 * Opens the ContentFragment given at bind time. The context comes from the holder's adapter.
 */
public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter.CategoryViewHolder holder;
    public final ContentFragment fragment;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder categoryViewHolder, ContentFragment contentListFragment) {
        this.holder = categoryViewHolder;
        this.fragment = contentListFragment;
    }

    @Override
    public void onClick(View view) {
        b0_2 fragmentManager = ((r_2) (holder.adapter.context)).o();
        i0 fragmentTransaction = new androidx.fragment.app.b_2(fragmentManager);
        fragmentTransaction.g(R.id.frmMain, this.fragment);
        fragmentTransaction.c(null);
        fragmentTransaction.e();

        // The second transaction on the same fragment runs only when F() is true. It is committed
        // after the first transaction.
        if (this.fragment != null && this.fragment.F()) {
            b0_2 fragmentManager2 = ((r_2) (holder.adapter.context)).o();
            androidx.fragment.app.b_2 fragmentTransaction2 = new androidx.fragment.app.b_2(fragmentManager2);
            fragmentTransaction2.m(this.fragment);
            fragmentTransaction2.d(this.fragment);
            fragmentTransaction2.e();
        }
    }
}
