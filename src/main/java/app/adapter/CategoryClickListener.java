package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
        FragmentManager fragmentManager = ((FragmentActivity) (holder.adapter.context)).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frmMain, this.fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        // The second transaction on the same fragment runs only when isAdded() is true. It is committed
        // after the first transaction.
        if (this.fragment != null && this.fragment.isAdded()) {
            FragmentManager fragmentManager2 = ((FragmentActivity) (holder.adapter.context)).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
            fragmentTransaction2.detach(this.fragment);
            fragmentTransaction2.attach(this.fragment);
            fragmentTransaction2.commit();
        }
    }
}
