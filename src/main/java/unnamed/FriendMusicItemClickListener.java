/*
 * Handles a tap on an item of the player bar's action sheet. Item id 0 builds an intent into the
 * music UI and starts it, item id 1 opens either a player detail page or the player list, and any
 * other id does nothing. For id 0, the bar's music state and the current song's type choose
 * between playlist, album, song and titled-song intents, and they also set the type value sent
 * with ClickReport. The sheet is dismissed before either action runs.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.music.QQMusicManager;
import com.syteria.music.ui.FriendMusicPlayerBar;

public class FriendMusicItemClickListener implements ActionSheet.OnButtonClickListener {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicItemClickListener(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void OnClick(View view, int position) {
        // A position with no item ends the handler before the sheet is dismissed.
        if (FriendMusicPlayerBar.getActionSheet(this.playerBar).getItem(position) == null) {
            return;
        }

        if (FriendMusicPlayerBar.getActionSheet(this.playerBar) != null) {
            FriendMusicPlayerBar.getActionSheet(this.playerBar).dismiss();
        }

        // The item is looked up again after the dismiss, and its id selects the action.
        switch (FriendMusicPlayerBar.getActionSheet(this.playerBar).getItem(position).id) {
            case 0:
                String type = "2";
                Intent intent = null;
                // States 5 and 3 both open the playlist page, and state 6 opens the album for the
                // page owner's uin; the report type stays "2" for all three.
                if (FriendMusicPlayerBar.getMusicState(this.playerBar) == 5) {
                    intent = QQMusicManager.getInstance().getMusicUI().createPlaylistIntent("entry=minibar");
                } else if (FriendMusicPlayerBar.getMusicState(this.playerBar) == 3) {
                    intent = QQMusicManager.getInstance().getMusicUI().createPlaylistIntent("entry=minibar");
                } else if (FriendMusicPlayerBar.getMusicState(this.playerBar) == 6) {
                    intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(FriendMusicPlayerBar.getPageUin(this.playerBar), "entry=minibar");
                } else if (FriendMusicPlayerBar.getMusicState(this.playerBar) == 1) {
                    // In state 1, a current song of type 9 or 6 opens the page owner's album; any
                    // other song opens the song page by its id, which needs currentSong to be
                    // non-null.
                    if (this.playerBar.currentSong != null && this.playerBar.currentSong.type == 9) {
                        intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(FriendMusicPlayerBar.getPageUin(this.playerBar), "entry=minibar");
                    } else if (this.playerBar.currentSong != null && this.playerBar.currentSong.type == 6) {
                        intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(FriendMusicPlayerBar.getPageUin(this.playerBar), "entry=minibar");
                    } else {
                        intent = QQMusicManager.getInstance().getMusicUI().createSongIntent(this.playerBar.currentSong.id);
                    }
                } else if (this.playerBar.currentSong != null && this.playerBar.currentSong.type == 9) {
                    type = "4";
                    intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(FriendMusicPlayerBar.getPageUin(this.playerBar), "entry=minibar");
                } else if (this.playerBar.currentSong.type == 8 || this.playerBar.currentSong.type == 6) {
                    type = "3";
                    intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(this.playerBar.playTime, "entry=minibar");
                } else {
                    intent = QQMusicManager.getInstance().getMusicUI().createSongIntentWithTitle(this.playerBar.playTime, "entry=minibar");
                }

                // The report is sent on every id 0 tap, even when no intent was built, with the
                // values 427, 3 and the chosen type.
                ClickReport.reportWithValues("", "", "", true, new String[]{String.valueOf("427"), "3", type});
                if (intent != null) {
                    Context ctx = this.playerBar.getContext();
                    // A plugin context wrapper is replaced by the top activity, and a null top
                    // activity skips the launch.
                    if (ctx instanceof PluginContextWrapper) {
                        ctx = BaseActivity.getTopActivity();
                    }
                    if (ctx != null) {
                        ctx.startActivity(intent);
                    }
                }
                break;

            case 1:
                // The detail page opens only when the page uin differs from the logged-in uin and
                // player data exists with an item id other than -1. Otherwise the list opens, for
                // example on the user's own page.
                if ((FriendMusicPlayerBar.getPageUin(this.playerBar) != LoginData.getInstance().getUin()) && (FriendMusicPlayerBar.getPlayerData(this.playerBar) != null) && (FriendMusicPlayerBar.getPlayerData(this.playerBar).iItemId != -1)) {
                    ActivityNavigator.openPlayerDetail(this.playerBar.getContext(), FriendMusicPlayerBar.getPlayerData(this.playerBar).iItemId);
                } else {
                    ActivityNavigator.openPlayerList(this.playerBar.getContext());
                }
                break;
            default:
                return;
        }
    }
}
