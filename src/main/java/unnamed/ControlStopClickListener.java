/*
 * Click handler that pauses playback on the control view it was built with, then shows its
 * controls for the default timeout; both steps run on every click, with no check of the current
 * playback state.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import mqq.app.MobileQQ;

public class ControlStopClickListener implements View.OnClickListener {
    final IndividualAutoVideoControlView controlView;

    public ControlStopClickListener(IndividualAutoVideoControlView individualAutoVideoControlView) {
        this.controlView = individualAutoVideoControlView;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.controlView.pausePlayback();
        this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
    }
}
