/*
 * Confirm button for sharing a detail feed to WeChat, using values captured when the dialog was
 * built. withExtra picks the full call with URL, title, summary and image.
 */
package unnamed;

import android.content.DialogInterface;

class ShareWeixinConfirmDialogListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;
    final boolean withExtra;
    final String shareUrl;
    final String title;
    final String summary;
    final String imageUrl;

    ShareWeixinConfirmDialogListener(DetailCellAdapter presenter, boolean withExtra, String shareUrl, String title, String summary, String imageUrl) {
        this.presenter = presenter;
        this.withExtra = withExtra;
        this.shareUrl = shareUrl;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When false, only the URL goes to shareToWeixinChecked, and title, summary and image are
        // not used.
        if (withExtra) {
            presenter.shareToWeixin(shareUrl, title, summary, imageUrl);
        } else {
            DetailCellAdapter.shareToWeixinChecked(presenter, shareUrl);
        }
    }
}
