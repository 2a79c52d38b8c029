/*
 * Gives typed access to the eleven required children of swipe_card_details_layout and its
 * LinearLayout root. inflate builds the tree from the resource and passes the root to bind. bind
 * looks up each child by id in field order, then casts the root and calls the private constructor.
 * Any absent child makes bind throw NullPointerException naming that id, so an instance is only
 * created with every field set. Some children are declared as TextView and the rest as
 * TouchScreenTextView, and the declared type decides what each lookup result is cast to.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class SwipeCardDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchScreenTextView cardHolderName;

  @NonNull
  public final TouchScreenTextView cardNumber;

  @NonNull
  public final TouchScreenTextView cvv;

  @NonNull
  public final TextView gsttext;

  @NonNull
  public final TouchScreenTextView month;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView payTxt2;

  @NonNull
  public final TextView totalAmaount;

  @NonNull
  public final TouchScreenTextView touchScreenTextView1;

  @NonNull
  public final TouchScreenTextView tvOkclick;

  @NonNull
  public final TouchScreenTextView year;

  private SwipeCardDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TouchScreenTextView cardHolderName, @NonNull TouchScreenTextView cardNumber,
      @NonNull TouchScreenTextView cvv, @NonNull TextView gsttext,
      @NonNull TouchScreenTextView month, @NonNull TextView packageName, @NonNull TextView payTxt2,
      @NonNull TextView totalAmaount, @NonNull TouchScreenTextView touchScreenTextView1,
      @NonNull TouchScreenTextView tvOkclick, @NonNull TouchScreenTextView year) {
    this.rootView = rootView;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.gsttext = gsttext;
    this.month = month;
    this.packageName = packageName;
    this.payTxt2 = payTxt2;
    this.totalAmaount = totalAmaount;
    this.touchScreenTextView1 = touchScreenTextView1;
    this.tvOkclick = tvOkclick;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_card_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that returned null.
    // If cvv is missing, for example, card_holder_name and card_number are found first. The block
    // then exits with id equal to R.id.cvv, and the remaining eight children are never searched.
    missingId: {
      id = R.id.card_holder_name;
      // The generic lookup is cast to the declared type at each assignment like this one. A view
      // with the right id but an incompatible class therefore throws ClassCastException here
      // instead of taking the missing-id path.
      TouchScreenTextView cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TouchScreenTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      TouchScreenTextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.gsttext;
      TextView gsttext = ViewBindings.findChildViewById(rootView, id);
      if (gsttext == null) {
        break missingId;
      }

      id = R.id.month;
      TouchScreenTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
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

      id = R.id.total_amaount;
      TextView totalAmaount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmaount == null) {
        break missingId;
      }

      id = R.id.touchScreenTextView1;
      TouchScreenTextView touchScreenTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (touchScreenTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_okclick;
      TouchScreenTextView tvOkclick = ViewBindings.findChildViewById(rootView, id);
      if (tvOkclick == null) {
        break missingId;
      }

      id = R.id.year;
      TouchScreenTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new SwipeCardDetailsLayoutBinding((LinearLayout) rootView, cardHolderName, cardNumber,
          cvv, gsttext, month, packageName, payTxt2, totalAmaount, touchScreenTextView1, tvOkclick,
          year);
    }
    // The id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
