/*
 * Handles button clicks on the friend music player's action sheet. A click dismisses the sheet and
 * then acts on the clicked item's actionId. Action 0 opens a music screen chosen from the bar's
 * play mode and music type, and sends a click report. Action 1 opens a web page for the bar's
 * current item, or a default page. Other action ids only dismiss the sheet.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.app.ResourcePreloader.QzonePluginContext;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.QQMusicManager;
import com.syteria.music.business.QusicService;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

public class FriendMusicPlayerActionListener
        implements ActionSheet.OnButtonClickListener
{
    final FriendMusicPlayerBar playerBar;

    public FriendMusicPlayerActionListener(FriendMusicPlayerBar fmpb)
    {
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    public void OnClick(View view, int i)
    {
        if(FriendMusicPlayerBar.getActionSheet(playerBar).getItem(i) != null)
        {
            if(FriendMusicPlayerBar.getActionSheet(playerBar) != null)
                FriendMusicPlayerBar.getActionSheet(playerBar).dismiss();
            switch(FriendMusicPlayerBar.getActionSheet(playerBar).getItem(i).actionId)
            {
            // The intent is chosen as follows. Modes 5 and 3 use the Qusic player, and mode 6
            // opens the owner's page. Mode 1 picks by music type: type 9 or 6 opens the owner's
            // page, and any other type opens the song by id. In mode 1 a null musicInfo leaves the
            // intent null. In all other modes, type 9 or type 8/6 opens the owner's page, and
            // anything else goes through buildIntent with the ownerId field.
            case 0: // '\0'
                Intent intent = null;
                // The third report value records the branch taken. It is "2" by default, "4" for
                // type 9 and "3" for types 8 or 6, but these last two apply only outside modes 5,
                // 3, 6 and 1.
                String s = "2";
                if(FriendMusicPlayerBar.getPlayMode(playerBar) == 5)
                    intent = QusicService.getInstance().createPlayerIntent();
                else
                if(FriendMusicPlayerBar.getPlayMode(playerBar) == 3)
                    intent = QusicService.getInstance().createPlayerIntent();
                else
                if(FriendMusicPlayerBar.getPlayMode(playerBar) == 6)
                    intent = QQMusicManager.getInstance().getUi().buildIntentForUin(FriendMusicPlayerBar.getOwnerUin(playerBar), "entry=minibar");
                else
                if(FriendMusicPlayerBar.getPlayMode(playerBar) == 1)
                {
                    if(playerBar.musicInfo != null && playerBar.musicInfo.type == 9)
                        intent = QQMusicManager.getInstance().getUi().buildIntentForUin(FriendMusicPlayerBar.getOwnerUin(playerBar), "entry=minibar");
                    else
                    if(playerBar.musicInfo != null && playerBar.musicInfo.type == 6)
                        intent = QQMusicManager.getInstance().getUi().buildIntentForUin(FriendMusicPlayerBar.getOwnerUin(playerBar), "entry=minibar");
                    else
                    if(playerBar.musicInfo != null)
                        intent = QQMusicManager.getInstance().getUi().buildSongIntent(playerBar.musicInfo.songId);
                } else
                if(playerBar.musicInfo != null && playerBar.musicInfo.type == 9)
                {
                    intent = QQMusicManager.getInstance().getUi().buildIntentForUin(FriendMusicPlayerBar.getOwnerUin(playerBar), "entry=minibar");
                    s = "4";
                } else
                if(playerBar.musicInfo != null && (playerBar.musicInfo.type == 8 || playerBar.musicInfo.type == 6))
                {
                    intent = QQMusicManager.getInstance().getUi().buildIntentForUin(playerBar.ownerId, "entry=minibar");
                    s = "3";
                } else
                {
                    intent = QQMusicManager.getInstance().getUi().buildIntent(playerBar.ownerId, "entry=minibar");
                }
                ClickReport.reportEventStrings("", "", "", true, new String[] {
                    String.valueOf("427"), "3", s
                });
                if(intent != null)
                {
                    // When the bar's context is a QzonePluginContext, the current activity starts
                    // the intent instead. If that activity or the intent is null, nothing is
                    // started.
                    Context context = playerBar.getContext();
                    if(context instanceof QzonePluginContext)
                        context = BaseActivity.getCurrentActivity();
                    if(context != null)
                        context.startActivity(intent);
                }
                break;

            case 1: // '\001'
                // The default page is used for the logged-in user's own bar, when there is no
                // current item, or when the item id is -1. Otherwise the page for that item id
                // opens.
                if(FriendMusicPlayerBar.getOwnerUin(playerBar) == LoginData.getInstance().getUin() || FriendMusicPlayerBar.getCurrentItem(playerBar) == null || FriendMusicPlayerBar.getCurrentItem(playerBar).iItemId == -1)
                    QZoneJumpUrlManager.jumpToDefault(playerBar.getContext());
                else
                    QZoneJumpUrlManager.jumpToItem(playerBar.getContext(), FriendMusicPlayerBar.getCurrentItem(playerBar).iItemId);
                break;
            }
        }
    }
}
