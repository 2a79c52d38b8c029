/*
 * Shows a modal, untitled dialog with a text field that receives card swipe input and a text view
 * that closes it. Every text change hands the whole field content to onCardSwiped. That method
 * asks CardSwipeData to parse it, and once a non-null result appears and a listener is set, it
 * passes the result on and dismisses. Call setCardSwipeListener before swipe input arrives, since
 * parsed data is dropped without a listener.
 */
package com.ixmerex.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.models.CardConnectModel.CardSwipeData;

/**
 * This class is subclass of {@link DialogFragment}. It is used to swipe card.
 */
public class CardSwipeDialog extends DialogFragment {

    /**
     * Receives parsed swipe data; while it is null, successful parses are discarded and the dialog
     * stays open.
     */
    private CardSwipeListener cardSwipeListener;

    @BindView(R.id.tv_dialog_action_text)
    TouchScreenTextView tvDialogMessage;
    @BindView(R.id.card_swipe_input)
    TouchScreenEditText etDialogText;

    /**
     * Attaches an empty argument Bundle, so the fragment carries no parameters.
     */
    public static CardSwipeDialog newInstance() {
        Bundle args = new Bundle();
        CardSwipeDialog fragment = new CardSwipeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_card_swipe);
        // Touches outside the window leave the dialog open.
        dialog.setCanceledOnTouchOutside(false);
        // Binds against the dialog's decor view because the content is set on the dialog itself
        // rather than returned as a fragment view.
        ButterKnife.bind(this, dialog.getWindow().getDecorView());
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDialogMessage.setOnClickListener(v -> dismiss());
        etDialogText.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.tv_dialog_action_text)
    public void onCancelClick() {
        dismiss();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Gets the full current text, not just the changed range, so each keystroke reparses
            // everything typed so far.
            onCardSwiped(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * This method is called on card swipe. The card swipe data in track 2 format can be seen in form of string
     *
     * @param track2 The card swipe string data in track 2 format to get parsed
     */
    public void onCardSwiped(CharSequence track2) {
        // A null result leaves the dialog open to wait for more input.
        CardSwipeData cardSwipeData = CardSwipeData.parseSwipe(track2.toString());
        if (cardSwipeData != null) {
            if (cardSwipeListener != null) {
                cardSwipeListener.onCardSwipe(cardSwipeData);
                dismiss();
            }
        }
    }

    public void setCardSwipeListener(CardSwipeListener cardSwipeListener) {
        this.cardSwipeListener = cardSwipeListener;
    }

    public interface CardSwipeListener {
        void onCardSwipe(CardSwipeData cardSwipeData);
    }
}
