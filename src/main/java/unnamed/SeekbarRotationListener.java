package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar$OnRotationChangeListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class SeekbarRotationListener implements RotationSeekBar$OnRotationChangeListener {
    final FeedAutoVideoFullLivePlayBack player;

    public SeekbarRotationListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar.OnRotationChangeListener
    public int getCurrentRotation() {
        // Returns 0 when there is no operation container. Otherwise the float rotation is
        // truncated to an int: -90 becomes 360 + (-90) = 270, and 450 drops one turn to 90.
        int rotation = 0;
        if (this.player.operationContainer != null) {
            rotation = ((int) this.player.operationContainer.getRotation());
            if (rotation < 0) {
                rotation = 360 + rotation;
            }

            if (rotation > 360) {
                rotation -= 360;
            }
        }

        return rotation;
    }
}
