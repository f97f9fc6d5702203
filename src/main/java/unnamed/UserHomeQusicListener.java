/*
 * Music state listener that starts song playback on the user home page. A change is acted on only
 * when the wrapper and its info exist, songId is non-empty, the uin matches hostUin, the state
 * equals 2 and songOwner is non-zero. The song id is then handed to UserHomeQusicPlayTask on the
 * activity's handler.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.music.IQusicListener;

import mqq.app.MobileQQ;

//Qusic监听
public class UserHomeQusicListener implements IQusicListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeQusicListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onStateChanged(IQusicListener.StateWrapper wrapper) {
        if (wrapper != null) {
            if (wrapper.info != null) {
                if (wrapper.info.songId != null && wrapper.info.songId.length() > 0) {
                    if (wrapper.uin == this.activity.hostUin) {
                        if (wrapper.state == 2) {
                            if (wrapper.info.songOwner != 0L) {
                                // The id is captured now, so the posted task keeps this song even
                                // if the wrapper is later changed.
                                final String songId = wrapper.info.songId;
                                this.activity.getHandler().post(new UserHomeQusicPlayTask(this, songId));
                            }
                        }
                    }
                }
            }
        }
    }
}
