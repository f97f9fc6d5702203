/*
 * View click handler that calls QZoneFlashNickNameSetting.applyFlash on the held setting with true
 * and 2, where DialogChoiceListener passes 1.
 */
package unnamed;

import android.view.View;

import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting;

public class OptionClickListener implements View.OnClickListener {
    final QZoneFlashNickNameSetting setting;

    public OptionClickListener(QZoneFlashNickNameSetting qZoneFlashNickNameSetting) {
        this.setting = qZoneFlashNickNameSetting;
    }

    @Override
    public void onClick(View v) {
        QZoneFlashNickNameSetting.applyFlash(this.setting, true, 2);
    }
}
