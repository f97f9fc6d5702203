package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.QZoneFlashNickNameSetting;

import mqq.app.MobileQQ;

/**
 * Click listener for the flash nickname on/off switch.
 * When the user is VIP, the switch state is applied to the setting.
 * When the user is NOT VIP, a checked switch is unchecked again and
 * the VIP-required handling runs.
 */
public class FlashSwitchClickListener implements View.OnClickListener {
    final QZoneFlashNickNameSetting setting;

    public FlashSwitchClickListener(QZoneFlashNickNameSetting setting) {
        this.setting = setting;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // For VIP users, the enabled setting follows the switch's checked state in both
        // directions.
        if (LoginData.getInstance().isVip()) {
            if (QZoneFlashNickNameSetting.getFlashSwitch(setting).isChecked()) {
                QZoneFlashNickNameSetting.setFlashEnabled(setting, true);
            } else {
                QZoneFlashNickNameSetting.setFlashEnabled(setting, false);
            }
        } else if (QZoneFlashNickNameSetting.getFlashSwitch(setting).isChecked()) {
            QZoneFlashNickNameSetting.getFlashSwitch(setting).setChecked(false);
            QZoneFlashNickNameSetting.onVipRequired(setting);
        }
    }
}
