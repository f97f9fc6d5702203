/*
 * Click handler that keeps a reference to one IndividualAutoVideo and forwards every click to that
 * class's static handleClick, so all click behaviour for the video is decided there; the clicked
 * view argument is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

import mqq.app.MobileQQ;

public class IndividualAutoVideoClickListener implements View.OnClickListener {
    final IndividualAutoVideo video;

    public IndividualAutoVideoClickListener(IndividualAutoVideo individualAutoVideo) {
        this.video = individualAutoVideo;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        IndividualAutoVideo.handleClick(this.video);
    }
}
