/*
 * Detail-page counterpart of FeedShareConfirmListener. On confirm, it shares the presenter's feed
 * through the detail share builder and the presenter's operator, with the captured title and
 * summary.
 */
package unnamed;

import android.content.DialogInterface;

class SharePopupConfirmListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;
    final String title;
    final String summary;

    SharePopupConfirmListener(DetailCellAdapter presenter, String title, String summary) {
        this.presenter = presenter;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FeedShareBuilder.forDetail().withFeed(presenter.feedData).share(presenter.operator, title, summary);
    }
}
