package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.react.activity.QzoneRNMessageActivity;

import mqq.app.MobileQQ;

/**
 * Falls back from the RN message list to the H5 one for the same host and closes the RN screen.
 */
public class JumpToH5Task implements Runnable {
    final QzoneRNMessageActivity activity;

    public JumpToH5Task(QzoneRNMessageActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneUserHomeEntryLogic.openH5MessageList(this.activity, QzoneRNMessageActivity.getHostUin(this.activity));
        this.activity.finish();
    }
}
