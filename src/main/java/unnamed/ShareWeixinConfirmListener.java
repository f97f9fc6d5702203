/*
 * Confirm button for the feed operate logic's share to WeChat, using values captured when the
 * dialog was built. Both branches call doShareToWeixinUnchecked, and withExtra chooses which
 * overload.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;

public class ShareWeixinConfirmListener implements DialogInterface.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final boolean withExtra;
    final String shareUrl;
    final String title;
    final String summary;
    final String imageUrl;

    public ShareWeixinConfirmListener(QZoneFeedOperateLogic logic, boolean withExtra, String shareUrl, String title, String summary, String imageUrl) {
        this.logic = logic;
        this.withExtra = withExtra;
        this.shareUrl = shareUrl;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The false branch passes only the URL, dropping the captured title, summary and image.
        if (withExtra) {
            logic.doShareToWeixinUnchecked(shareUrl, title, summary, imageUrl);
        } else {
            logic.doShareToWeixinUnchecked(shareUrl);
        }
    }
}
