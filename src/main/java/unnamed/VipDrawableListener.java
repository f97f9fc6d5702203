/*
 * Receives a loaded VIP drawable and hands it, with this listener, to a runnable on the setting
 * screen's UI thread; load failures are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting;
import com.syteria.personalize.flashnickname.ui.QZoneFlashNickNameSetting$2$1;
import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

public class VipDrawableListener implements VipResourcesListener {
    public final QZoneFlashNickNameSetting setting;

    public VipDrawableListener(QZoneFlashNickNameSetting qZoneFlashNickNameSetting) {
        this.setting = qZoneFlashNickNameSetting;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onLoaded(Drawable vas) {
        // Nothing is posted when the setting has no VIP drawable, so the loaded one is then
        // discarded.
        if (QZoneFlashNickNameSetting.getVipDrawable(this.setting) != null) {
            this.setting.runOnUiThread(new QZoneFlashNickNameSetting$2$1(this, vas));
        }
    }
}
