/*
 * Lets a back-key press close the container's emoji panel or soft keyboard before the input method
 * handles it, and exposes AccessibleText content to accessibility services. Back handling needs
 * setContainer; without a container every key goes to the default behaviour.
 */
package com.syteria.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.AccessibleText;

public class CaptureEditText extends ExtendEditText {
    private EmoEditPanel container;

    public CaptureEditText(Context context) {
        this(context, null);
    }

    public CaptureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContainer(EmoEditPanel container) {
        this.container = container;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of a back press is consumed here; its ACTION_UP still reaches
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && container != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // If only the keyboard is showing, the panel is set hidden; if the panel is showing,
            // it is hidden. In any other state the key falls through.
            if (!container.isPanelShowing() && container.isSoftInputShowing()) {
                container.setPanelVisible(false, false);
                return true;
            } else if (container.isPanelShowing()) {
                container.hidePanel();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * 让辅助功能识别输入的内容
     */
    @TargetApi(14)
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        CharSequence text = getText();
        // Only AccessibleText replaces the text and description that super set; any other text
        // keeps them.
        if (text instanceof AccessibleText) {
            AccessibleText accessibleText = (AccessibleText) text;
            if (accessibleText != null) {
                info.setText(accessibleText.getAccessibleText());
                info.setContentDescription(accessibleText.getAccessibleText());
            }
        }
    }
}
