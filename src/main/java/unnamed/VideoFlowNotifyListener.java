/*
 * Dialog button listener that turns off the video flow notification flag in local config, closes
 * the dialog and starts playback of its target.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedEnvImpl;
import com.syteria.proxy.feedcomponent.ui.VideoControl;

import mqq.app.MobileQQ;

public class VideoFlowNotifyListener implements DialogInterface.OnClickListener {

    final FeedEnvImpl feedEnv;
    final Object target;

    public VideoFlowNotifyListener(FeedEnvImpl feedEnv, Object target) {
        this.feedEnv = feedEnv;
        this.target = target;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The flag is stored first; target must be a VideoControl, or the cast before play()
        // throws ClassCastException after the flag and dismissal have already taken effect.
        LocalConfig.putBoolean("qzone_video_flow_notify", false);
        dialogInterface.dismiss();
        ((VideoControl) target).play();
    }
}
