/*
 * Exposes the views of the activity_payment_card_connect layout as typed public fields: a
 * LinearLayout root holding a Button, three EditTexts, two Spinners, four TextViews and an
 * included toolbar. Both inflate overloads end in bind, which checks each required id in turn and
 * throws naming the first one missing. The toolbar is stored as its own ToolbarBinding built from
 * the view under rl_toolbar, so its children are reached through that nested object.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class ActivityPaymentCardConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final EditText cardHolderNme;

    @NonNull
    public final EditText cardNo;

    @NonNull
    public final EditText cvcEdt;

    @NonNull
    public final TextView gsttext;

    @NonNull
    public final Spinner monthEdt;

    @NonNull
    public final TextView packageName;

    @NonNull
    public final TextView payTxt2;

    /**
     * A nested binding rather than a View, so code reaches the toolbar's children as rlToolbar's
     * fields.
     */
    @NonNull
    public final ToolbarBinding rlToolbar;

    @NonNull
    public final TextView totalAmaount;

    @NonNull
    public final Spinner yearEdt;

    private ActivityPaymentCardConnectBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPay, @NonNull EditText cardHolderNme, @NonNull EditText cardNo,
            @NonNull EditText cvcEdt, @NonNull TextView gsttext, @NonNull Spinner monthEdt,
            @NonNull TextView packageName, @NonNull TextView payTxt2,
            @NonNull ToolbarBinding rlToolbar, @NonNull TextView totalAmaount,
            @NonNull Spinner yearEdt) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cardHolderNme = cardHolderNme;
        this.cardNo = cardNo;
        this.cvcEdt = cvcEdt;
        this.gsttext = gsttext;
        this.monthEdt = monthEdt;
        this.packageName = packageName;
        this.payTxt2 = payTxt2;
        this.rlToolbar = rlToolbar;
        this.totalAmaount = totalAmaount;
        this.yearEdt = yearEdt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentCardConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentCardConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with true the inflater would return parent, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_payment_card_connect, parent, false);
        // parent is dereferenced when attaching, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentCardConnectBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its id below.
        int id;
        // Lookups follow field order and id is set before each one, so if card_no and year_edt are
        // both absent the message names card_no.
        missingId: {
            id = R.id.btn_pay;
            // A view found under this id but of another class fails the cast with
            // ClassCastException rather than breaking out.
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.card_holder_nme;
            EditText cardHolderNme = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderNme == null) {
                break missingId;
            }

            id = R.id.card_no;
            EditText cardNo = ViewBindings.findChildViewById(rootView, id);
            if (cardNo == null) {
                break missingId;
            }

            id = R.id.cvc_edt;
            EditText cvcEdt = ViewBindings.findChildViewById(rootView, id);
            if (cvcEdt == null) {
                break missingId;
            }

            id = R.id.gsttext;
            TextView gsttext = ViewBindings.findChildViewById(rootView, id);
            if (gsttext == null) {
                break missingId;
            }

            id = R.id.month_edt;
            Spinner monthEdt = ViewBindings.findChildViewById(rootView, id);
            if (monthEdt == null) {
                break missingId;
            }

            id = R.id.package_name;
            TextView packageName = ViewBindings.findChildViewById(rootView, id);
            if (packageName == null) {
                break missingId;
            }

            id = R.id.pay_txt2;
            TextView payTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (payTxt2 == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            // Fetched as a plain View because only ToolbarBinding.bind needs it; a null here still
            // breaks out with rl_toolbar as the reported id.
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // Runs before total_amaount and year_edt are checked, so the toolbar is bound even
            // when a later view turns out to be missing.
            ToolbarBinding binding_rlToolbar = ToolbarBinding.bind(rlToolbar);

            id = R.id.total_amaount;
            TextView totalAmaount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmaount == null) {
                break missingId;
            }

            id = R.id.year_edt;
            Spinner yearEdt = ViewBindings.findChildViewById(rootView, id);
            if (yearEdt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivityPaymentCardConnectBinding((LinearLayout) rootView, btnPay,
                    cardHolderNme, cardNo, cvcEdt, gsttext, monthEdt, packageName, payTxt2,
                    binding_rlToolbar, totalAmaount, yearEdt);
        }
        // The numeric id is turned into its package:id/entry name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
