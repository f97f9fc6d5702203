/*
 * Applies a prepared user music list to a HomepageMusicPlayerBar when run. It follows the same
 * steps as BusinessMusicRefreshTask but stores the list through setUserList. The wifi auto-play
 * flag is taken from the logged-in user's info when QzoneFriendService has it, and from the
 * captured flag otherwise. HomepageMusicDisplayTask reads this list when the bar is neither in
 * position 2 nor in top-rank mode.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import java.util.List;

import mqq.app.MobileQQ;

public class UserMusicRefreshTask
        implements Runnable {
    final HomepageMusicPlayerBar homepageBar;
    final byte wifiFlag;
    final int position;
    final byte autoPlayMode;
    final byte extraMode;
    final List musicList;
    final int selectedIndex;

    public UserMusicRefreshTask(HomepageMusicPlayerBar hmpb, byte wifiFlag, int i, byte autoPlayMode, byte extraMode, List list, int j) {
        homepageBar = hmpb;
        this.wifiFlag = wifiFlag;
        position = i;
        this.autoPlayMode = autoPlayMode;
        this.extraMode = extraMode;
        musicList = list;
        selectedIndex = j;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        BusinessUserInfoData businessuserinfodata = QzoneFriendService.getInstance().getUserInfo(LoginData.getInstance().getUin());
        if (businessuserinfodata != null)
            HomepageMusicPlayerBar.setWifiFlag(homepageBar, businessuserinfodata.wifiAutoPlayFlag);
        else
            HomepageMusicPlayerBar.setWifiFlag(homepageBar, wifiFlag);
        // The rank index uses the captured position argument, which is only copied into the bar's
        // position field on the next line.
        HomepageMusicPlayerBar.setRankIndex(homepageBar, HomepageMusicPlayerBar.computeRankIndex(position, autoPlayMode, extraMode));
        homepageBar.position = position;
        HomepageMusicPlayerBar.setUserList(homepageBar, musicList);
        // For a null or empty list the player is hidden, and the selected index is not applied.
        if (HomepageMusicPlayerBar.getUserList(homepageBar) == null || HomepageMusicPlayerBar.getUserList(homepageBar).size() == 0)
            HomepageMusicPlayerBar.hidePlayer(homepageBar);
        else
            HomepageMusicPlayerBar.setSelectedIndex(homepageBar, selectedIndex);
    }
}
