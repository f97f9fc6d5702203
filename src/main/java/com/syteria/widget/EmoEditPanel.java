package com.syteria.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;
import unnamed.EmoEditPanelCallback;
import unnamed.FeedEntry;
import unnamed.EmoEditSendClickListener;

/**
 * The comment input bar: a text input with a send button. The send button runs EmoEditSendClickListener,
 * which checks the length and hands the text to the callback.
 */
public class EmoEditPanel extends LinearLayout {
    /** The feed report waiting for the next send; set before the panel opens, reported and cleared on send. */
    public static FeedEntry sFeedEntry;

    private EditText inputView;
    private Button sendButton;
    private EmoEditPanelCallback callback;
    private int maxLength;
    private boolean allowEmpty;
    private boolean sendByCallback;
    private boolean clearAfterSend;

    public EmoEditPanel(Context context) {
        this(context, null);
    }

    public EmoEditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.panel_emo_edit_panel, this, true);
        inputView = (EditText) findViewById(R.id.panel_input);
        sendButton = (Button) findViewById(R.id.panel_send);
        sendButton.setOnClickListener(new EmoEditSendClickListener(this));
    }

    public static int getMaxLength(EmoEditPanel panel) {
        return panel.maxLength;
    }

    public static int getTextLength(EmoEditPanel panel) {
        return panel.inputView.length();
    }

    public static boolean isLengthValid(EmoEditPanel panel, int maxLength, int textLength) {
        return textLength <= maxLength;
    }

    public static boolean isAllowEmpty(EmoEditPanel panel) {
        return panel.allowEmpty;
    }

    public static boolean isSendByCallback(EmoEditPanel panel) {
        return panel.sendByCallback;
    }

    public static boolean isClearAfterSend(EmoEditPanel panel) {
        return panel.clearAfterSend;
    }

    public static EmoEditPanelCallback getCallback(EmoEditPanel panel) {
        return panel.callback;
    }

    public static EditText getInputView(EmoEditPanel panel) {
        return panel.inputView;
    }

    public static String getInputText(EmoEditPanel panel) {
        return panel.getInputText();
    }

    public String getInputText() {
        return inputView.getText().toString();
    }

    /**
     * The plain input holds no emoticon spans, so its text is already in its sending form.
     */
    public static String convertText(EmoEditPanel panel, String text) {
        return text;
    }

    /**
     * Sending is offered again only for text the panel would accept.
     */
    public static void afterSend(EmoEditPanel panel) {
        panel.sendButton.setEnabled(panel.allowEmpty || panel.inputView.length() > 0);
    }

    public void setCallback(EmoEditPanelCallback callback) {
        this.callback = callback;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setHint(CharSequence hint) {
        inputView.setHint(hint);
    }

    public void setText(CharSequence text) {
        inputView.setText(text);
        if (text != null) {
            inputView.setSelection(inputView.length());
        }
    }

    public void showToast(String text) {
        ToastUtil.show(text);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Shows or hides the panel; hiding closes the input first.
     */
    public void setShowing(boolean showing, boolean animate) {
        if (!showing) {
            close(true, animate);
        }
        setVisibility(showing ? VISIBLE : GONE);
    }

    /**
     * Closes the input: the soft keyboard goes down (when hideInput) and the callback is told.
     */
    public void close(boolean hideInput, boolean animate) {
        if (hideInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            }
        }
        if (callback != null) {
            callback.onPanelClosed();
        }
    }
}
