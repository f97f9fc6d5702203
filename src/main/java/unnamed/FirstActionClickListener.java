/*
 * Click listener for the controller's first button: toggles pause and resume, then shows the
 * controller for sDefaultTimeout.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import mqq.app.MobileQQ;

/**
 * 控制第一个按钮行为
 *
 */
public class FirstActionClickListener implements View.OnClickListener {
    final VideoControllerView controllerView;

    public FirstActionClickListener(VideoControllerView controllerView) {
        this.controllerView = controllerView;
        // The class name is read and thrown away; the only effect is a reference to MobileQQ.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(View view) {
        this.controllerView.doPauseResume();
        this.controllerView.show(VideoControllerView.sDefaultTimeout);
    }
}
