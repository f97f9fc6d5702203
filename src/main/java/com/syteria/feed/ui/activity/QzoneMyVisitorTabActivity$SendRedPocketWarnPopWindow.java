/*
 * Popup for the red pocket hint. Its dismiss never closes the window; it only asks the owning
 * activity to hide the pop view. dismissSafely runs the real PopupWindow dismissal and swallows
 * any exception.
 */
package com.syteria.feed.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

public class QzoneMyVisitorTabActivity$SendRedPocketWarnPopWindow extends PopupWindow {
    final QzoneMyVisitorTabActivity activity;

    public QzoneMyVisitorTabActivity$SendRedPocketWarnPopWindow(QzoneMyVisitorTabActivity activity, View contentView, int width, int height) {
        super(contentView, width, height);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.setPopViewVisible(false);
    }

    public void dismissSafely() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}
