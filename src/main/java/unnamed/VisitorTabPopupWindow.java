/*
 * Popup window whose dismiss does not close the window; it only tells the activity to hide its pop
 * view. Closing happens through dismissQuietly, which calls the real dismiss and ignores any
 * exception it throws.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabPopupWindow extends PopupWindow {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabPopupWindow(QzoneMyVisitorTabActivity activity, View contentView, int width, int height) {
        super(contentView, width, height);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        this.activity.setPopViewVisible(false);
    }

    public void dismissQuietly() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}
