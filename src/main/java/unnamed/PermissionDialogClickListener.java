/*
 * On a click in the permission dialog, picks the settings screens to open by device. When
 * DeviceUtil.isMiuiRom() holds, it opens the legacy overlay editor, app details and auto-start
 * settings, in that order. Devices of the tested Build.BRAND on API 18 through 22 open the brand's
 * permission screen, and other devices on API 23 or higher open the Android permission settings.
 * Older devices get nothing, and the button index is not read.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener
{
    final QzoneVideoRecommendActivity activity;

    public PermissionDialogClickListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int paramInt)
    {
        if (DeviceUtil.isMiuiRom()) {
            QzoneVideoRecommendActivity.openOverlayPermissionEditorMiuiLegacy(activity);
            QzoneVideoRecommendActivity.openAppDetailSettings(activity);
            QzoneVideoRecommendActivity.openAutoStartSettings(activity);
        }
        else if ((Build.BRAND.equals("vivo")) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            QzoneVideoRecommendActivity.openVivoPermissionSettings(activity);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QzoneVideoRecommendActivity.openAndroidPermissionSettings(activity);
        }
    }
}
