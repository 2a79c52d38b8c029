/*
 * Wires the CardSwipeDialog fields to views found under a given root. The action text view gets a
 * debounced click listener that calls onCancelClick. The swipe input gets a text watcher that
 * forwards every text change to onCardSwiped. The view and watcher references are kept so that
 * unbind can detach the same listeners later, and unbind may run at most once per binding.
 */
package com.ixmerex.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public class CardSwipeDialog_ViewBinding implements Unbinder {
  private CardSwipeDialog target;

  private View tvDialogMessageView;
  private TextWatcher etDialogTextWatcher;
  private View etDialogTextView;

  public CardSwipeDialog_ViewBinding(final CardSwipeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and its message names the field and method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.tv_dialog_action_text, "field 'tvDialogMessage' and method 'onCancelClick'");
    target.tvDialogMessage = Utils.castView(view, R.id.tv_dialog_action_text, "field 'tvDialogMessage'", TouchScreenTextView.class);
    tvDialogMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_swipe_input, "field 'etDialogText' and method 'onCardSwiped'");
    target.etDialogText = Utils.castView(view, R.id.card_swipe_input, "field 'etDialogText'", TouchScreenEditText.class);
    etDialogTextView = view;
    // Only onTextChanged forwards, passing the whole current text.
    etDialogTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCardSwiped(p0);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etDialogTextWatcher);
  }

  @Override
  public void unbind() {
    CardSwipeDialog target = this.target;
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;
    target.etDialogText = null;

    tvDialogMessageView.setOnClickListener(null);
    tvDialogMessageView = null;
    ((TextView) etDialogTextView).removeTextChangedListener(etDialogTextWatcher);
    // Cleared only after the removal above, which needs the same watcher instance that was added.
    etDialogTextWatcher = null;
    etDialogTextView = null;
  }
}
