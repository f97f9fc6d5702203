/*
 * Handles taps on text cells in a feed title. A URL cell passes its URL to the container with code
 * 101, while other cells and long clicks produce no notification.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.text.UrlCell;

import mqq.app.MobileQQ;

public class FeedTitleCellClickListener implements TextCellLayout$OnCellClickListener {
    final FeedTitleContainer container;

    public FeedTitleCellClickListener(FeedTitleContainer feedTitleContainer) {
        this.container = feedTitleContainer;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onCellLongClick(View host, CellTextView.OnTextOperater cellTextView) {
        return false;
    }

    @Override
    public void onCellClick(TextCell cell, View host) {
        // Only a UrlCell triggers a notification, and getUrl is read after the type check.
        if (cell instanceof UrlCell) {
            this.container.notifyClickWithData(this.container, 101, cell.getUrl());
        }
    }
}
