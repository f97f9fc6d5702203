/*
 * When the friend music bar is clicked, this reports a click event carrying the friend's uin and
 * then asks the bar's player service to play the bar's current song.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class FriendPlayerBarClickListener implements View.OnClickListener {
    final FriendMusicPlayerBar friendPlayerBar;

    public FriendPlayerBarClickListener(FriendMusicPlayerBar friendPlayerBar) {
        super();
        this.friendPlayerBar = friendPlayerBar;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The report is sent before the service check, so the click is recorded even when no
        // player service is available.
        ClickReport.reportEventStrings("", "", "", true, new String[]{"427", "2", "1", "", FriendPlayerBarClickListener.this.friendPlayerBar.getFriendUin()});
        // When the lookup yields null, the click does nothing beyond the report.
        if(FriendMusicPlayerBar.getPlayerService(FriendPlayerBarClickListener.this.friendPlayerBar) != null) {
            FriendMusicPlayerBar.getPlayerService(FriendPlayerBarClickListener.this.friendPlayerBar).play(FriendPlayerBarClickListener.this.friendPlayerBar.currentSong);
        }
    }
}
