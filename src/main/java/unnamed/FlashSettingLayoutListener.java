package unnamed;

import android.view.ViewTreeObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.QZoneFlashNickNameSetting;

import mqq.app.MobileQQ;

/**
 * Global layout listener for the flash nickname setting panel.
 * Updates the preview view whenever the layout changes.
 */
public class FlashSettingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QZoneFlashNickNameSetting setting;

    public FlashSettingLayoutListener(QZoneFlashNickNameSetting setting) {
        this.setting = setting;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every global layout pass of the observed tree, so the preview updates each time,
        // not just once.
        QZoneFlashNickNameSetting.getPreviewView(setting).update();
    }
}
