package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.verticalvideolayer.VerticalFeedOperateLogic;

public class VerticalFeedShareConfirmListener implements DialogInterface.OnClickListener {
    final VerticalFeedOperateLogic logic;
    final String shareDesc;
    final String shareUrl;

    public VerticalFeedShareConfirmListener(VerticalFeedOperateLogic operateLogic, String str, String str2) {
        this.logic = operateLogic;
        this.shareUrl = str;
        this.shareDesc = str2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Feed data is read from the logic at click time, so this shares whatever feed is current
        // then, with the stored url and ark source.
        VerticalFeedOperateLogic.share(this.logic, this.shareUrl, this.shareDesc);
    }
}
