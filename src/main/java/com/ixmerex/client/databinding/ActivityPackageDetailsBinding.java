/*
 * Exposes the views of the activity_package_details layout, a ScrollView root with twelve required
 * children, as typed public fields. Both inflate overloads end in bind, which looks up every child
 * id under the root and throws on the first one it cannot find. Only a complete lookup reaches the
 * private constructor, so every instance holds a full set of non-null views, and getRoot hands
 * back the root for the caller to display.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

/**
 * All fields are final and set once, so a binding reflects the tree it was built from and is not
 * refreshed if views are later swapped out.
 */
public final class ActivityPackageDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TouchScreenTextView btnSubcribe;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMassageImage;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TouchScreenTextView tvMassageBulletOne;

    @NonNull
    public final TouchScreenTextView tvMassageBulletSecond;

    @NonNull
    public final TouchScreenTextView tvMassageBulletThree;

    @NonNull
    public final TouchScreenTextView tvMassageCount;

    @NonNull
    public final TouchScreenTextView tvMassageDescription;

    @NonNull
    public final TouchScreenTextView tvMassageDuration;

    @NonNull
    public final TouchScreenTextView tvMassageExpiryDate;

    @NonNull
    public final TouchScreenTextView tvMassageName;

    private ActivityPackageDetailsBinding(@NonNull ScrollView rootView,
            @NonNull TouchScreenTextView btnSubcribe, @NonNull ImageView ivBack,
            @NonNull ImageView ivMassageImage, @NonNull LinearLayout llRootView,
            @NonNull TouchScreenTextView tvMassageBulletOne,
            @NonNull TouchScreenTextView tvMassageBulletSecond,
            @NonNull TouchScreenTextView tvMassageBulletThree,
            @NonNull TouchScreenTextView tvMassageCount,
            @NonNull TouchScreenTextView tvMassageDescription,
            @NonNull TouchScreenTextView tvMassageDuration,
            @NonNull TouchScreenTextView tvMassageExpiryDate,
            @NonNull TouchScreenTextView tvMassageName) {
        this.rootView = rootView;
        this.btnSubcribe = btnSubcribe;
        this.ivBack = ivBack;
        this.ivMassageImage = ivMassageImage;
        this.llRootView = llRootView;
        this.tvMassageBulletOne = tvMassageBulletOne;
        this.tvMassageBulletSecond = tvMassageBulletSecond;
        this.tvMassageBulletThree = tvMassageBulletThree;
        this.tvMassageCount = tvMassageCount;
        this.tvMassageDescription = tvMassageDescription;
        this.tvMassageDuration = tvMassageDuration;
        this.tvMassageExpiryDate = tvMassageExpiryDate;
        this.tvMassageName = tvMassageName;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no layout params from a container;
     * the caller places getRoot() itself.
     */
    public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // while still returning the inflated root; passing true would return parent instead, and
        // bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_package_details, parent, false);
        // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also wraps a tree inflated elsewhere, as long as its root is a ScrollView that holds these
     * ids.
     */
    public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its id below.
        int id;
        // id is assigned before each lookup, so after a break it still holds the failing id;
        // checks run in field order, so if both iv_back and tv_massage_name are absent, only
        // iv_back is reported.
        missingId: {
            id = R.id.btn_subcribe;
            // The generic result is cast to the declared type, so a view that has the right id but
            // a different class throws ClassCastException instead of breaking out.
            TouchScreenTextView btnSubcribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubcribe == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_massage_image;
            ImageView ivMassageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMassageImage == null) {
                break missingId;
            }

            id = R.id.ll_rootView;
            LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
            if (llRootView == null) {
                break missingId;
            }

            id = R.id.tv_massage_bullet_one;
            TouchScreenTextView tvMassageBulletOne = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageBulletOne == null) {
                break missingId;
            }

            id = R.id.tv_massage_bullet_second;
            TouchScreenTextView tvMassageBulletSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageBulletSecond == null) {
                break missingId;
            }

            id = R.id.tv_massage_bullet_three;
            TouchScreenTextView tvMassageBulletThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageBulletThree == null) {
                break missingId;
            }

            id = R.id.tv_massage_count;
            TouchScreenTextView tvMassageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageCount == null) {
                break missingId;
            }

            id = R.id.tv_massage_description;
            TouchScreenTextView tvMassageDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageDescription == null) {
                break missingId;
            }

            id = R.id.tv_massage_duration;
            TouchScreenTextView tvMassageDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageDuration == null) {
                break missingId;
            }

            id = R.id.tv_massage_expiry_date;
            TouchScreenTextView tvMassageExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_massage_name;
            TouchScreenTextView tvMassageName = ViewBindings.findChildViewById(rootView, id);
            if (tvMassageName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root type throws
            // ClassCastException here even after every child was found.
            return new ActivityPackageDetailsBinding((ScrollView) rootView, btnSubcribe, ivBack,
                    ivMassageImage, llRootView, tvMassageBulletOne, tvMassageBulletSecond,
                    tvMassageBulletThree, tvMassageCount, tvMassageDescription, tvMassageDuration,
                    tvMassageExpiryDate, tvMassageName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads like ...:id/iv_back rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
