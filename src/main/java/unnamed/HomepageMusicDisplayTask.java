/*
 * Puts a HomepageMusicPlayerBar on screen and fills it from the state the refresh tasks set.
 * Broadcast mode decides whether the detail view or the play button is shown. The play button is
 * then styled from the current play state. Finally the music info and index text are picked: from
 * the broadcast list when position is 2, as a rank label in top-rank mode, or from the user list
 * otherwise. The userId given at construction is compared with the bar's owner to decide whether
 * the playing song's icon and title are applied.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.model.UserMusicInfo;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import cooperation.qzone.music.BroadcastMusicInfo;
import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class HomepageMusicDisplayTask
        implements Runnable {
    final HomepageMusicPlayerBar homepageBar;
    final long userId;

    public HomepageMusicDisplayTask(HomepageMusicPlayerBar hmpb, long l) {
        homepageBar = hmpb;
        userId = l;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (!HomepageMusicPlayerBar.isBroadcastMode(homepageBar)) {
            HomepageMusicPlayerBar.getDetailView(homepageBar).setVisibility(View.VISIBLE);
            homepageBar.playButton.setVisibility(View.GONE);
        } else {
            HomepageMusicPlayerBar.getDetailView(homepageBar).setVisibility(View.GONE);
            homepageBar.playButton.setVisibility(View.VISIBLE);
        }
        homepageBar.indexText.setVisibility(View.VISIBLE);
        // The display state is set to match.
        homepageBar.setVisibility(View.VISIBLE);
        homepageBar.setDisplayState(0);

        if (HomepageMusicPlayerBar.getCurrentPlayState(homepageBar) != null) {
            homepageBar.playButton.setClickable(true);
            homepageBar.playButton.setFocusable(true);
            switch (HomepageMusicPlayerBar.getCurrentPlayState(homepageBar).type) {
                case 2: // '\002'
                    // For type 2, the playing icon and title are applied only when the captured
                    // userId is the bar's owner and status is 2. Otherwise the icon is left as it
                    // was, though the content description is still set.
                    if (HomepageMusicPlayerBar.getCurrentPlayState(homepageBar).musicInfo != null) {
                        if (userId == homepageBar.ownerUin && HomepageMusicPlayerBar.getCurrentPlayState(homepageBar).status == 2) {
                            homepageBar.playButton.setImageDrawable(homepageBar.getResources().getDrawable(0x7f021517));
                            if (!TextUtils.isEmpty(HomepageMusicPlayerBar.getCurrentPlayState(homepageBar).musicInfo.title))
                                homepageBar.titleText.setText(HomepageMusicPlayerBar.getCurrentPlayState(homepageBar).musicInfo.title);
                        }
                    }
                    homepageBar.playButton.setContentDescription("\u505C\u6B62\u64AD\u653E");
                    break;

                default: {
                    homepageBar.playButton.setContentDescription("\u5F00\u59CB\u64AD\u653E");
                    homepageBar.playButton.setImageDrawable(homepageBar.getResources().getDrawable(0x7f021513));
                }
                break;
            }

        }
        // Position 2 is checked before top-rank mode, so it takes precedence.
        if (homepageBar.position == 2) {
            if (HomepageMusicPlayerBar.getBroadcastList(homepageBar) != null && HomepageMusicPlayerBar.getBroadcastList(homepageBar).size() > 0) {
                int i = HomepageMusicPlayerBar.getBroadcastList(homepageBar).size();
                BroadcastMusicInfo broadcastmusicinfo = (BroadcastMusicInfo) HomepageMusicPlayerBar.getBroadcastList(homepageBar).get(0);
                // The selected index is used only when it falls in range. For a list of 3, an
                // index of 5 or -1 falls back to item 0.
                if (-1 < homepageBar.selectedIndex && homepageBar.selectedIndex < i) {
                    broadcastmusicinfo = (BroadcastMusicInfo) HomepageMusicPlayerBar.getBroadcastList(homepageBar).get(homepageBar.selectedIndex);
                }
                homepageBar.musicInfo = broadcastmusicinfo.toQusicInfo(NetworkState.getNetworkType());
                homepageBar.updateMusicInfo();
            }
            // In position 2 the index text is cleared even when the broadcast list is null or
            // empty.
            homepageBar.indexText.setText(null);
        } else if (HomepageMusicPlayerBar.isTopRankMode(homepageBar)) {
            // The label is the rank index followed by a fixed suffix character, so for rank index
            // 5 the text starts with "5".
            homepageBar.indexText.setText((new StringBuilder()).append(Integer.toString(HomepageMusicPlayerBar.getRankIndex(homepageBar))).append("\u9996").toString());
        } else if (HomepageMusicPlayerBar.getUserList(homepageBar) != null && HomepageMusicPlayerBar.getUserList(homepageBar).size() > 0) {
            int j = HomepageMusicPlayerBar.getUserList(homepageBar).size();
            UserMusicInfo usermusicinfo = (UserMusicInfo) HomepageMusicPlayerBar.getUserList(homepageBar).get(0);
            if (-1 < homepageBar.selectedIndex && homepageBar.selectedIndex < j) {
                usermusicinfo = (UserMusicInfo) HomepageMusicPlayerBar.getUserList(homepageBar).get(homepageBar.selectedIndex);
            }
            homepageBar.musicInfo = usermusicinfo.toQusicInfo();
            homepageBar.updateMusicInfo();

            // A negative rank index leaves the index text as it was.
            if (HomepageMusicPlayerBar.getRankIndex(homepageBar) >= 0) {
                homepageBar.indexText.setText((new StringBuilder()).append(Integer.toString(HomepageMusicPlayerBar.getRankIndex(homepageBar))).append("\u9996").toString());
            }
        }
    }
}
