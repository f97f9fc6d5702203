/*
 * Click handler that toggles between play and pause on the control view it was built with, then
 * shows its controls for the default timeout; it performs no seek, so each press acts only as a
 * play/pause toggle.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import mqq.app.MobileQQ;

public class ControlRewindClickListener implements View.OnClickListener {
    final IndividualAutoVideoControlView controlView;

    public ControlRewindClickListener(IndividualAutoVideoControlView individualAutoVideoControlView) {
        this.controlView = individualAutoVideoControlView;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.controlView.togglePlay();
        this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
    }
}
