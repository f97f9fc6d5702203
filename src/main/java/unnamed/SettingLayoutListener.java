/*
 * Global layout listener that restarts the flash scroll of the setting's flash cell view on every
 * layout pass it receives while registered.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting;

public class SettingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QZoneFlashNickNameSetting setting;

    public SettingLayoutListener(QZoneFlashNickNameSetting qZoneFlashNickNameSetting) {
        this.setting = qZoneFlashNickNameSetting;
    }

    @Override
    public void onGlobalLayout() {
        QZoneFlashNickNameSetting.getFlashCellView(this.setting).startFlashScroll();
    }
}
