/*
 * Click listener for the controller's third button: calls onThirdButtonClick, then shows the
 * controller for DEFAULT_TIMEOUT.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import mqq.app.MobileQQ;

/**
 * 控制第三个按钮行为
 *
 */
public class ThirdActionClickListener implements View.OnClickListener {

    final VideoControllerView controllerView;

    //控制第三个按钮
    public ThirdActionClickListener(VideoControllerView videoControllerView) {
        controllerView = videoControllerView;
        // When the flag is set, MobileQQ is referenced and its name discarded; nothing else
        // changes.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(View view) {
        controllerView.onThirdButtonClick();
        controllerView.show(VideoControllerView.DEFAULT_TIMEOUT);
    }
}
