/*
 * Stores a drawable on the flash nickname setting and shows it in the effect image view, holding
 * the VipDrawableListener for access to that setting.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.QZoneFlashNickNameSetting;

import mqq.app.MobileQQ;

/**
 * Applies the loaded VIP drawable to the effect images
 * and triggers an invalidate.
 */
class SetDrawableRunnable implements Runnable {
    final VipDrawableListener parent;
    final Drawable drawable;

    SetDrawableRunnable(VipDrawableListener parent, Drawable drawable) {
        this.parent = parent;
        this.drawable = drawable;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The setting records the drawable before the view gets it, so both refer to the same
        // instance.
        QZoneFlashNickNameSetting.setEffectDrawable(parent.setting, drawable);
        QZoneFlashNickNameSetting.getEffectImageView(parent.setting).setImageDrawable(drawable);
        // Forces a redraw right after the image changes.
        QZoneFlashNickNameSetting.getEffectImageView(parent.setting).invalidate();
    }
}
