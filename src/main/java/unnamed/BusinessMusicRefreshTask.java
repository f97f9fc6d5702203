/*
 * Applies a prepared broadcast music list to a HomepageMusicPlayerBar when run. The wifi auto-play
 * flag comes from the logged-in user's info held by QzoneFriendService. When that info is null,
 * the flag captured at construction is used instead. The rank index is derived from the captured
 * position and the two mode bytes. The list is then stored and read back: a null or empty list
 * hides the player, and otherwise the captured selected index is applied.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import java.util.List;

import mqq.app.MobileQQ;

public class BusinessMusicRefreshTask
        implements Runnable {
    final HomepageMusicPlayerBar homepageBar;
    final byte wifiFlag;
    final int position;
    final byte autoPlayMode;
    final byte extraMode;
    final List musicList;
    final int selectedIndex;

    public BusinessMusicRefreshTask(HomepageMusicPlayerBar hmpb, byte wifiFlag, int i, byte autoPlayMode, byte extraMode, List list, int j) {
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
        // The rank index uses the captured position argument, not the bar's own position field,
        // because that field is only assigned on the next line.
        HomepageMusicPlayerBar.setRankIndex(homepageBar, HomepageMusicPlayerBar.computeRankIndex(position, autoPlayMode, extraMode));
        homepageBar.position = position;
        HomepageMusicPlayerBar.setBroadcastList(homepageBar, musicList);
        if (HomepageMusicPlayerBar.getBroadcastList(homepageBar) == null || HomepageMusicPlayerBar.getBroadcastList(homepageBar).size() == 0)
            HomepageMusicPlayerBar.hidePlayer(homepageBar);
        else
            HomepageMusicPlayerBar.setSelectedIndex(homepageBar, selectedIndex);
    }
}
