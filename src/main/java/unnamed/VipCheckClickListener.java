/*
 * Click handler for the VIP checkbox on the flash nickname setting screen that gates the option on
 * QZone VIP status from LoginData.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting;

public class VipCheckClickListener implements View.OnClickListener {
    final QZoneFlashNickNameSetting setting;

    public VipCheckClickListener(QZoneFlashNickNameSetting qZoneFlashNickNameSetting) {
        this.setting = qZoneFlashNickNameSetting;
    }

    @Override
    public void onClick(View v) {
        // For VIP users the checkbox state is copied into setVipFlashChecked.
        if (LoginData.getInstance().isQzoneVip()) {
            if (QZoneFlashNickNameSetting.getVipCheckBox(this.setting).isChecked()) {
                QZoneFlashNickNameSetting.setVipFlashChecked(this.setting, true);
            } else {
                QZoneFlashNickNameSetting.setVipFlashChecked(this.setting, false);
            }
        } else if (QZoneFlashNickNameSetting.getVipCheckBox(this.setting).isChecked()) {
            // A non-VIP's tick is undone and the VIP dialog shown; unticking does nothing.
            QZoneFlashNickNameSetting.getVipCheckBox(this.setting).setChecked(false);
            QZoneFlashNickNameSetting.showVipDialog(this.setting);
        }
    }
}
