/*
 * Exposes the views of the activity_paymentdetails layout as typed public fields: a ScrollView
 * root holding six ImageViews, six RelativeLayouts, a TouchScreenTextView and an included toolbar.
 * The inflate overloads create the tree and pass it to bind, which resolves each id in field order
 * and throws naming the first one missing. Only a complete set reaches the private constructor,
 * and the toolbar is kept as a nested ToolbarBinding built from the view found under rl_toolbar.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

/**
 * All fields are final and public, assigned once by the constructor, so a binding always points at
 * the views of the tree it was built from.
 */
public final class ActivityPaymentdetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivCardconnectPayment;

    @NonNull
    public final ImageView ivCardconnectPayment1;

    @NonNull
    public final ImageView ivFirstName;

    @NonNull
    public final ImageView ivGooglewallet;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final ImageView ivStripePayment;

    @NonNull
    public final RelativeLayout rlCardconnect;

    @NonNull
    public final RelativeLayout rlCardswipe;

    @NonNull
    public final RelativeLayout rlGateway;

    @NonNull
    public final RelativeLayout rlGooglewallet;

    @NonNull
    public final RelativeLayout rlOwner;

    @NonNull
    public final RelativeLayout rlStripegateway;

    /**
     * A nested binding rather than a View, built in bind from the rl_toolbar view, so the
     * toolbar's children are reached through it.
     */
    @NonNull
    public final ToolbarBinding rlToolbar;

    @NonNull
    public final TouchScreenTextView tvTitle;

    /**
     * Private and called only from bind once every lookup succeeded, so no instance holds a null
     * view.
     */
    private ActivityPaymentdetailsBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivCardconnectPayment, @NonNull ImageView ivCardconnectPayment1,
            @NonNull ImageView ivFirstName, @NonNull ImageView ivGooglewallet,
            @NonNull ImageView ivPayment, @NonNull ImageView ivStripePayment,
            @NonNull RelativeLayout rlCardconnect, @NonNull RelativeLayout rlCardswipe,
            @NonNull RelativeLayout rlGateway, @NonNull RelativeLayout rlGooglewallet,
            @NonNull RelativeLayout rlOwner, @NonNull RelativeLayout rlStripegateway,
            @NonNull ToolbarBinding rlToolbar, @NonNull TouchScreenTextView tvTitle) {
        this.rootView = rootView;
        this.ivCardconnectPayment = ivCardconnectPayment;
        this.ivCardconnectPayment1 = ivCardconnectPayment1;
        this.ivFirstName = ivFirstName;
        this.ivGooglewallet = ivGooglewallet;
        this.ivPayment = ivPayment;
        this.ivStripePayment = ivStripePayment;
        this.rlCardconnect = rlCardconnect;
        this.rlCardswipe = rlCardswipe;
        this.rlGateway = rlGateway;
        this.rlGooglewallet = rlGooglewallet;
        this.rlOwner = rlOwner;
        this.rlStripegateway = rlStripegateway;
        this.rlToolbar = rlToolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root is detached and has no container layout params until the
     * caller adds getRoot() somewhere.
     */
    public static ActivityPaymentdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value while parent still provides its layout
        // params; with true the inflater would return parent, and bind would search the wrong
        // tree.
        View root = inflater.inflate(R.layout.activity_paymentdetails, parent, false);
        // parent is dereferenced when attaching, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ScrollView containing these ids, including one inflated by
     * other means.
     */
    public static ActivityPaymentdetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its id below.
        int id;
        // id is assigned before each lookup, so after a break it names the failing view; checks
        // follow field order, so if iv_payment and tv_title are both absent the message names
        // iv_payment.
        missingId: {
            id = R.id.iv_cardconnect_payment;
            // The generic result is cast to the declared type, so a view with this id but another
            // class throws ClassCastException rather than breaking out.
            ImageView ivCardconnectPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivCardconnectPayment == null) {
                break missingId;
            }

            id = R.id.iv_cardconnect_payment1;
            ImageView ivCardconnectPayment1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCardconnectPayment1 == null) {
                break missingId;
            }

            id = R.id.iv_first_name;
            ImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstName == null) {
                break missingId;
            }

            id = R.id.iv_googlewallet;
            ImageView ivGooglewallet = ViewBindings.findChildViewById(rootView, id);
            if (ivGooglewallet == null) {
                break missingId;
            }

            id = R.id.iv_payment;
            ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivPayment == null) {
                break missingId;
            }

            id = R.id.iv_stripe_payment;
            ImageView ivStripePayment = ViewBindings.findChildViewById(rootView, id);
            if (ivStripePayment == null) {
                break missingId;
            }

            id = R.id.rl_cardconnect;
            RelativeLayout rlCardconnect = ViewBindings.findChildViewById(rootView, id);
            if (rlCardconnect == null) {
                break missingId;
            }

            id = R.id.rl_cardswipe;
            RelativeLayout rlCardswipe = ViewBindings.findChildViewById(rootView, id);
            if (rlCardswipe == null) {
                break missingId;
            }

            id = R.id.rl_gateway;
            RelativeLayout rlGateway = ViewBindings.findChildViewById(rootView, id);
            if (rlGateway == null) {
                break missingId;
            }

            id = R.id.rl_googlewallet;
            RelativeLayout rlGooglewallet = ViewBindings.findChildViewById(rootView, id);
            if (rlGooglewallet == null) {
                break missingId;
            }

            id = R.id.rl_owner;
            RelativeLayout rlOwner = ViewBindings.findChildViewById(rootView, id);
            if (rlOwner == null) {
                break missingId;
            }

            id = R.id.rl_stripegateway;
            RelativeLayout rlStripegateway = ViewBindings.findChildViewById(rootView, id);
            if (rlStripegateway == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            // Fetched untyped because only ToolbarBinding.bind uses it; a null breaks out with
            // rl_toolbar as the reported id.
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // Runs before tv_title is checked, so the toolbar is bound even when that last lookup
            // then fails.
            ToolbarBinding binding_rlToolbar = ToolbarBinding.bind(rlToolbar);

            id = R.id.tv_title;
            TouchScreenTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root throws
            // ClassCastException here despite every child being present.
            return new ActivityPaymentdetailsBinding((ScrollView) rootView, ivCardconnectPayment,
                    ivCardconnectPayment1, ivFirstName, ivGooglewallet, ivPayment, ivStripePayment,
                    rlCardconnect, rlCardswipe, rlGateway, rlGooglewallet, rlOwner,
                    rlStripegateway, binding_rlToolbar, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // reads like ...:id/tv_title instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
