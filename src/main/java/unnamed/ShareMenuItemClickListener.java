/*
 * Handles a tap on an item in the share action sheet. It closes the sheet, reads the chosen action
 * from the tapped item's view holder and records the action on the menu. It then calls the
 * matching share method, but only after checking that sharing is enabled and that share data
 * exists.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.controller.ShareMenu;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ShareUtils;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

import mqq.app.MobileQQ;

public class ShareMenuItemClickListener
  implements View.OnClickListener
{
  final ShareMenu menu;
  
  public ShareMenuItemClickListener(ShareMenu paramShareMenu)
  {
    this.menu = paramShareMenu;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Errors from dismiss are printed and swallowed so the tap is still handled.
    if ((this.menu.mShareActionSheet != null) && (this.menu.mShareActionSheet.isShowing()))
    {
      try
      {
        this.menu.mShareActionSheet.dismiss();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    if (paramView == null) {
      return;
    }
    // The tapped view's tag is cast to an ActionSheetItemViewHolder without a check; a holder with
    // no sheet item maps to action 0.
    ShareActionSheetBuilder.ActionSheetItem localActionSheetItem = ((ShareActionSheetBuilder.ActionSheetItemViewHolder)paramView.getTag()).sheetItem;
    int i;
    if (localActionSheetItem == null) {
      i = 0;
    } else {
      i = localActionSheetItem.action;
    }
    // The action is stored even when a check below fails or no case matches.
    ShareMenu.setShareAction(this.menu, i);
    if (!ShareMenu.isShareEnabled(this.menu))
      ToastUtil.show(2131432548);
    else if (!ShareMenu.hasShareData(this.menu))
      ToastUtil.show(2131432775);
    else
      switch(i)
      {
        // Action 0 and any value not listed fall through the switch and do nothing. Actions 12 and
        // 13 both call shareToWeChat; they differ only in which ShareUtils hook runs and whether
        // it runs before or after the share call.
        case 11:
          ShareMenu.shareToQzone(this.menu);
          return;
        case 10:
          ShareMenu.shareToQQ(this.menu);
          ShareUtils.onShareToQQ();
          return;
        case 12:
          ShareUtils.onShareToWeChatFriend();
          ShareMenu.shareToWeChat(this.menu);
          return;
        case 13:
          ShareMenu.shareToWeChat(this.menu);
          ShareUtils.onShareToWeChatTimeline();
          return;
      }
  }
}
