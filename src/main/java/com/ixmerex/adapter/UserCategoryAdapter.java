/*
 * Shows one tile per category with its user-type text. A tap hands the tile's position to the home
 * activity's unlock dialog, and performAction later maps that position to a screen. The list is
 * the caller's own and is shown as it is.
 */
package com.ixmerex.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.activities.AllPackageActivity;
import com.ixmerex.activities.HomeActivity;
import com.ixmerex.activities.SingleSessionActivity;
import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.models.UserCategoryModel;

import java.util.ArrayList;

/**
 * The login options on the home screen. A tile first asks for the owner id; the option itself
 * runs in performAction once the id matches.
 */
public class UserCategoryAdapter extends RecyclerView.Adapter<UserCategoryAdapter.ViewHolder> {
    private final ArrayList<UserCategoryModel> categoryList;
    private final HomeActivity activity;

    public UserCategoryAdapter(ArrayList<UserCategoryModel> categoryList, HomeActivity activity) {
        this.categoryList = categoryList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvUserCategory.setText(categoryList.get(position).getUserType());
        // The position is read when the tile is tapped, not when it is bound, so it stays right if
        // rows move after binding.
        holder.itemView.setOnClickListener(v -> activity.showUnlockDialog(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Opens the screen of the option at this position.
     */
    public void performAction(int position) {
        // Only two positions lead anywhere: 0 opens the single-session screen and 1 the package
        // list. Any other position does nothing.
        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, SingleSessionActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, AllPackageActivity.class));
                break;
            default:
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TouchScreenTextView tvUserCategory;

        ViewHolder(View itemView) {
            super(itemView);
            tvUserCategory = itemView.findViewById(R.id.tv_user_category);
        }
    }
}
