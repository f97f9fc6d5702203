/*
 * Click handler that starts playback on the control view it was built with, then shows that view's
 * controls for the shared default timeout, so each press both resumes the video and restarts the
 * controls' visible period.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import mqq.app.MobileQQ;

public class ControlForwardClickListener implements View.OnClickListener {
    final IndividualAutoVideoControlView controlView;

    public ControlForwardClickListener(IndividualAutoVideoControlView individualAutoVideoControlView) {
        this.controlView = individualAutoVideoControlView;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.controlView.startPlayback();
        this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
    }
}
