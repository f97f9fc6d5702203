/*
 * Handles the QR code result for the style chooser. On success, it stores the view on the owner
 * and continues on the UI thread through ShareStyleChooserController$1$1. On failure, it shows a
 * toast, switches the owner to share type 2 and cancels through the owner's actions.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.app.Activity;
import android.view.View;

import com.syteria.detail.ui.component.ShareStyleChooserController$1$1;

import common.config.service.QzoneConfig;

public class StyleChooserQrCallback implements QrCodeCallback {
    public final NumberFormatUtil owner;

    StyleChooserQrCallback(NumberFormatUtil paramNumberFormatUtil) {
        this.owner = paramNumberFormatUtil;
    }

    public void onQrCodeReady(View paramView) {
        if (paramView != null) {
            owner.qrCodeView = paramView;
            // runOnUiThread needs an Activity. With any other context, or a null one, the view is
            // only stored and no follow-up runs.
            if ((owner.context != null) && ((owner.context instanceof Activity))) {
                ((Activity) owner.context).runOnUiThread(new ShareStyleChooserController$1$1(this));
            }
        } else {
            // QR code generation failed: fall back to sharing as a link
            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastGenerateQRCodeFail", "生成二维码图片失败，默认使用链接分享形式"), 3);
            NumberFormatUtil.setShareType(owner, 2);
            // The actions may be unset, in which case the fallback only changes the share type.
            if (NumberFormatUtil.getActions(owner) != null) {
                NumberFormatUtil.getActions(owner).onCancel();
            }
        }
    }
}
