/*
 * Switch listener for the single-permission settings screen. Without network it only asks the
 * activity for a delayed refresh. Otherwise it sends the new checked state, chosen by the button's
 * view id, to the block handler or the exclude handler.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class PermissionSettingCheckListener
implements CompoundButton.OnCheckedChangeListener {
    final QZoneSinglePermissionSettingActivity activity;

    public PermissionSettingCheckListener(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity) {
        this.activity = qZoneSinglePermissionSettingActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!NetworkState.isNetworkAvailable()) {
            // Offline toggles are not forwarded, so no block or exclude change is issued for them.
            QZoneSinglePermissionSettingActivity.requestDelayedRefresh(this.activity);
            return;
        }
        // Ids other than the two listed return without effect; the second id falls out of the
        // switch to the exclude call below.
        switch (compoundButton.getId()) {
            default: {
                return;
            }
            case 2131372134: {
                QZoneSinglePermissionSettingActivity.onBlockChecked(this.activity, isChecked);
                return;
            }
            case 2131372137: 
        }
        QZoneSinglePermissionSettingActivity.onExcludeChecked(this.activity, isChecked);
    }
}
