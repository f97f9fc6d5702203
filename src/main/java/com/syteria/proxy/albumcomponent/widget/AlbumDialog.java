/*
 * Dialog with a title, either a tip line or a text input paired with an avatar, and up to two
 * buttons. setContentView looks up every child view by resource ID and must run before any other
 * method here, since all the view fields stay null until then. setMode switches between the input
 * and tip layouts, while the individual setters also make their own views visible. Each button
 * setter hides its button when given no listener and returns the dialog so calls can be chained.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.widget.AvatarImageView;

import unnamed.AlbumDialogPositiveListener;
import unnamed.AlbumDialogNegativeListener;
import unnamed.AlbumDialogShowKeyboardRunnable;

public class AlbumDialog extends Dialog {

    TextView titleView;
    TextView tipView;
    public EditText inputEdit;
    TextView positiveButton;
    TextView negativeButton;
    AvatarImageView avatarView;

    public AlbumDialog(Context context, int theme) {
        super(context, theme);
    }

    // 1: input with avatar, 2: tip text only
    public void setMode(int mode)
    {
        // Any mode other than 1 or 2 leaves every view's visibility unchanged.
        switch (mode) {
            case 1:
                tipView.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
                break;
            case 2:
                tipView.setVisibility(View.VISIBLE);
                inputEdit.setVisibility(View.GONE);
                avatarView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        titleView = (TextView) this.findViewById(2131363780);
        tipView = (TextView) this.findViewById(2131362563);
        // Tip and avatar start hidden; setMode or setTip and setAvatar reveal them later.
        tipView.setVisibility(View.GONE);
        inputEdit = (EditText) this.findViewById(2131371216);
        positiveButton = (TextView) this.findViewById(2131363783);
        negativeButton = (TextView) this.findViewById(2131363784);
        avatarView = (AvatarImageView) this.findViewById(2131371215);
        avatarView.setVisibility(View.GONE);
    }

    public void setTitle(String text) {
        titleView.setText(text);
        // The content description mirrors the text so accessibility services read the same title.
        titleView.setContentDescription(text);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTip(String text) {
        tipView.setText(text);
        tipView.setContentDescription(text);
        tipView.setVisibility(View.VISIBLE);
    }

    public void setInputText(String inputStr) {
        // Fills the input and places the cursor after the text; the empty catch absorbs any
        // exception from setSelection, including the NullPointerException raised when inputStr is
        // null.
        inputEdit.setText(inputStr);
        inputEdit.setVisibility(View.VISIBLE);
        try {
            inputEdit.setSelection(inputStr.length());
        } catch (Exception e) {
        }

    }

    public String getInputText() {
        // Returns the trimmed text, or "" when the field holds only whitespace: "  ab " gives
        // "ab", "   " gives "".
        if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            return inputEdit.getText().toString().trim();
        }
        return "";
    }

    public void setAvatar(long uin) {
        avatarView.setAvatarUin(uin);
        avatarView.setVisibility(View.VISIBLE);
    }

    public AlbumDialog setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        // A null listener hides the button; otherwise the label, an accessibility description made
        // of the label plus a string resource, and a click handler built from this dialog and the
        // listener are applied.
        if (listener == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(text);
            positiveButton.setContentDescription(text + getContext().getString(2131427634));
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new AlbumDialogPositiveListener(this, listener));
        }
        return this;
    }

    public AlbumDialog setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
        if (listener == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(text);
            negativeButton.setContentDescription(text + getContext().getString(2131427634));
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new AlbumDialogNegativeListener(this, listener));
        }
        return this;
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing is swallowed, so callers may dismiss without first
        // checking the dialog's state.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    /**
     * Makes the input focusable and focused first, then posts the keyboard request, built with
     * this dialog and the activity, to run 800 ms later.
     */
    public void showKeyboard(Activity activity) {
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        inputEdit.postDelayed(new AlbumDialogShowKeyboardRunnable(this, activity), 800);
    }
}
