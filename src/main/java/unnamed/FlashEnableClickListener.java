/*
 * Ties a view click to the flash nickname setting, asking it to turn the flash nickname on.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.QZoneFlashNickNameSetting;

import mqq.app.MobileQQ;

/**
 * Click listener that starts enabling the flash nickname.
 */
public class FlashEnableClickListener implements View.OnClickListener {
    final QZoneFlashNickNameSetting setting;

    public FlashEnableClickListener(QZoneFlashNickNameSetting setting) {
        this.setting = setting;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The same literal arguments, true and 2, are passed on every click; the listener keeps no
        // state of its own.
        QZoneFlashNickNameSetting.openFlashNickName(setting, true, 2);
    }
}
