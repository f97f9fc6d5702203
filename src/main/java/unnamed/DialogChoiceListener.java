/*
 * Dialog click handler that calls QZoneFlashNickNameSetting.applyFlash on the held setting with
 * true and 1, whichever dialog button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting;

public class DialogChoiceListener implements DialogInterface.OnClickListener {
    final QZoneFlashNickNameSetting setting;

    public DialogChoiceListener(QZoneFlashNickNameSetting qZoneFlashNickNameSetting) {
        this.setting = qZoneFlashNickNameSetting;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZoneFlashNickNameSetting.applyFlash(this.setting, true, 1);
    }
}
