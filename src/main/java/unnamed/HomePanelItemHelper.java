/*
 * Handles a tap on a home panel item: a non-empty jump_url opens through WebLauncher, otherwise
 * tab 7 opens the music album screen for the given id if an intent comes back. A null item does
 * nothing, and after navigating only sources 0 and 1 send a report.
 */
package unnamed;

import com.syteria.music.QQMusicManager;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.homepage.ui.component.newpanel.HomePanelItem;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class HomePanelItemHelper {
  public static void handleItemClick(Activity paramActivity, long paramLong, HomePanelItem paramHomePanelItem, BusinessUserInfoData paramEntranceInfo, int paramInt) {
    if (paramHomePanelItem != null)
    {
      String url = paramHomePanelItem.jump_url;
      if (!TextUtils.isEmpty(url))
      {
        WebLauncher.openUrl(url, paramActivity, null);
      }
      else if (paramHomePanelItem.tab_id == 7)
      {
        Intent localObject = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(paramLong, "entry=homepage");
        if (localObject != null)
          paramActivity.startActivity(localObject);
      }
      // Only sources 0 and 1 are reported
      int i;
      if (paramInt == 0) {
          i = 126;
      } else if (paramInt == 1)
        i = 127;
      else
        return;
      // The second value is tab_id times 100, so tab 7 gives 700; the last is "1" when the item
      // has any redInfos and "0" otherwise.
      LpReportInfo_pf00064.allReport(i, paramHomePanelItem.tab_id * 100, 2,
          paramHomePanelItem.redInfos != null && paramHomePanelItem.redInfos.size() > 0 ? "1" : "0");
    }
  }
}
