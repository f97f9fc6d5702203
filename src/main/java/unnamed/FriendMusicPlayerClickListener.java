/*
 * Click handler that reports the tap with the values 427, 2, 1, an empty field and the bar's
 * report info. It then passes the bar's current song to the bar's selection listener when one is
 * set.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.music.ui.FriendMusicPlayerBar;

public class FriendMusicPlayerClickListener implements View.OnClickListener {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicPlayerClickListener(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onClick(View view) {
        ClickReport.reportWithValues("", "", "", true, new String[]{"427", "2", "1", "", this.playerBar.getReportInfo()});
        if (FriendMusicPlayerBar.getSelectionListener(this.playerBar) != null) {
            FriendMusicPlayerBar.getSelectionListener(this.playerBar).onSongSelected(this.playerBar.currentSong);
        }
    }
}
