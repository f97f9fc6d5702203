/*
 * Routes taps on sub-areas of a FeedContentView to the view's element listener as a FeedElement
 * plus a payload. When no text cell was hit, the shell's area type picks the element. When a cell
 * was hit, attach feeds report LOGO_ATTACH and other feeds dispatch on the cell's class and type.
 * Nothing is sent while elementClickListener is null. The summary fold toggle also updates the
 * FeedSpanManager singleton's entry for the view's summaryUniKey.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.manage.FeedSpanManager;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.FeedSinglePicArea;
import com.syteria.module.feedcomponent.ui.SubArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class AreaClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final FeedContentView view;

  public AreaClickListener(FeedContentView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaClick(SubAreaShell paramSubAreaShell, TextCell paramTextCell)
  {
    // Starts true and is cleared only in the area type 20 path, when the flag, class or width
    // checks fail.
    boolean showDownload = true;
    if (paramTextCell == null)
    {
      if (this.view.elementClickListener != null)
      {
        // Area types not listed here fall to default and produce no callback.
        switch (paramSubAreaShell.getAreaType())
        {
        case 3:
          // For comment pictures, the shell's own data object is passed through unchanged as the
          // payload.
          this.view.elementClickListener.onClick(this.view, FeedElement.COMMENT_PIC, this.view.feedPosition, paramSubAreaShell.getData());
          break;
        case 5:
          this.view.elementClickListener.onClick(this.view, this.view.feedData.isAttach() ? FeedElement.LOGO_ATTACH : FeedElement.TITLE, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
          break;
        case 6:
          // With strict hit testing, a summary tap reports CONTENT with payload false; otherwise
          // it reports SUMMARY with the position.
          if (this.view.strictHitTest)
          {
            this.view.elementClickListener.onClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Boolean.valueOf(false));
            break;
          }
          this.view.elementClickListener.onClick(this.view, FeedElement.SUMMARY, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
          break;
        case 20:
        {
          SubArea localSubArea = paramSubAreaShell.getArea();
          // the download entry is offered only when the picture fills 78%..100% of the area width
          if ((this.view.hasPictureBusiFlag()) && (localSubArea != null) && ((localSubArea instanceof FeedSinglePicArea)))
          {
            FeedSinglePicArea localFeedSinglePicArea = (FeedSinglePicArea)localSubArea;
            float f = localFeedSinglePicArea.getWidth();
            int j = localFeedSinglePicArea.getAreaWidth();
            // Example: an area width of 400 gives a lower bound of 312, so a picture 320 wide
            // keeps showDownload true, while 300 or 410 clears it.
            if ((!(f >= j * 0.78D)) || (!(f <= j)))
              showDownload = false;
          }
          else
          {
            // Without the picture business flag or a FeedSinglePicArea, no download entry is
            // offered.
            showDownload = false;
          }
          // The ignored-click check comes before the download decision, so an ignored picture
          // reports NOTHING even when showDownload is still true.
          if ((localSubArea != null) && ((localSubArea instanceof FeedSinglePicArea)) && (((FeedSinglePicArea)localSubArea).isClickIgnored()))
          {
            this.view.elementClickListener.onClick(this.view, FeedElement.NOTHING, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
            break;
          }
          if (showDownload)
          {
            this.view.elementClickListener.onClick(this.view, FeedElement.DOWNLOAD_APP, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, 0, this.view.hasExtraFlag));
            break;
          }
          // Otherwise a normal picture tap opens index 0, or reports LOGO_ATTACH for attach feeds.
          this.view.elementClickListener.onClick(this.view, this.view.feedData.isAttach() ? FeedElement.LOGO_ATTACH : FeedElement.PHOTO, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, 0, this.view.hasExtraFlag));
          break;
        }
        case 21:
        {
          // Requires the shell data to be a FeedIndexedFlag; its index and enabled flag go into
          // the ClickedPicture, and any other data type throws ClassCastException.
          FeedIndexedFlag localFeedIndexedFlag = (FeedIndexedFlag)paramSubAreaShell.getData();
          this.view.elementClickListener.onClick(this.view, FeedElement.PHOTO, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, localFeedIndexedFlag.index, localFeedIndexedFlag.enabled, this.view.hasExtraFlag));
          break;
        }
        case 42:
          this.view.elementClickListener.onClick(this.view, FeedElement.SUPERLIKE, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
          break;
        case 56:
          // Types 56 and 57 both expect an Integer picture index as shell data and report
          // identical PHOTO clicks.
          this.view.elementClickListener.onClick(this.view, FeedElement.PHOTO, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, ((Integer)paramSubAreaShell.getData()).intValue(), this.view.hasExtraFlag));
          break;
        case 57:
          this.view.elementClickListener.onClick(this.view, FeedElement.PHOTO, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, ((Integer)paramSubAreaShell.getData()).intValue(), this.view.hasExtraFlag));
          break;
        case 79:
          // The event tag area is given the current position and listener before it handles the
          // tap, so its stored values are refreshed on every tap.
          if (this.view.eventTagArea != null)
          {
            this.view.eventTagArea.setFeedPosition(this.view.feedPosition);
            this.view.eventTagArea.setClickListener(this.view.elementClickListener);
            this.view.eventTagArea.handleClick(this.view);
          }
          break;
        default:
          break;
        }
      }
    }
    else if (this.view.elementClickListener != null)
    {
      // In attach feeds, any tapped text cell, whatever its kind, reports LOGO_ATTACH for picture
      // 0.
      if (this.view.feedData.isAttach())
      {
        this.view.elementClickListener.onClick(this.view, FeedElement.LOGO_ATTACH, this.view.feedPosition, new ClickedPicture(this.view.feedPosition, 0, this.view.hasExtraFlag));
      }
      else
      {
        // The instanceof checks are independent rather than else-if, so a cell that is an instance
        // of several of these classes triggers each matching callback in turn.
        if ((paramTextCell instanceof UserNameCell))
          this.view.elementClickListener.onClick(this.view, FeedElement.FRIEND_NICKNAME, this.view.feedPosition, ((UserNameCell)paramTextCell).getUin());
        if ((paramTextCell instanceof UrlCell))
        {
          UrlCell localUrlCell = (UrlCell)paramTextCell;
          // URL action 2 is treated as a plain content tap; any other action reports an external
          // link with the URL, the cell's post field and the position.
          if (localUrlCell.getAction() == 2)
            this.view.elementClickListener.onClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
          else
            this.view.elementClickListener.onClick(this.view, FeedElement.CONTENT_EXTERNAL_URL_CLICK, this.view.feedPosition, new ClickedLink(localUrlCell.getUrl(), localUrlCell.post, this.view.feedPosition));
        }
        if ((paramTextCell instanceof ColorTextCell))
        {
          // For type 5, business recommendation feeds take priority and report SUMMARY; otherwise
          // strict hit testing reports CONTENT with payload true, and the default reports CONTENT
          // with the position.
          if (paramTextCell.getType() == 5)
          {
            if ((this.view.feedData != null) && (this.view.feedData.getFeedCommInfo().isBizRecomFeeds()))
            {
              this.view.elementClickListener.onClick(this.view, FeedElement.SUMMARY, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
            }
            else if (this.view.strictHitTest)
            {
              this.view.elementClickListener.onClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Boolean.valueOf(true));
            }
            else
            {
              this.view.elementClickListener.onClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
            }
          }
          else if (paramTextCell.getType() == 18)
          {
            // The pack/unpack callback fires before the fold state is updated.
            this.view.elementClickListener.onClick(this.view, FeedElement.SIGN_PACK_OR_UNPACK, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
            FeedSpanManager localFeedSpanManager = FeedSpanManager.getInstance();
            // isLaidOut is the negation of the stored state. If getState returns true, the view
            // becomes not laid out and any existing key is removed. If it returns false, the view
            // becomes laid out and true is saved only when the key is absent, so an existing entry
            // is left untouched.
            this.view.isLaidOut = !localFeedSpanManager.getState(this.view.summaryUniKey);
            if (this.view.isLaidOut)
            {
              if (!localFeedSpanManager.isContainKey(this.view.summaryUniKey))
                localFeedSpanManager.saveState(this.view.summaryUniKey, this.view.isLaidOut);
            }
            else if (localFeedSpanManager.isContainKey(this.view.summaryUniKey))
            {
              localFeedSpanManager.removeKey(this.view.summaryUniKey);
            }
          }
          else if (paramTextCell.getType() == 18)
          {
            this.view.elementClickListener.onClick(this.view, FeedElement.SIGN_PACK_OR_UNPACK, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
            FeedSpanManager localFeedSpanManager = FeedSpanManager.getInstance();
            this.view.isLaidOut = localFeedSpanManager.getState(this.view.summaryUniKey) ? false : showDownload;
            if (this.view.isLaidOut)
            {
              if (!localFeedSpanManager.isContainKey(this.view.summaryUniKey))
                localFeedSpanManager.saveState(this.view.summaryUniKey, this.view.isLaidOut);
            }
            else if (localFeedSpanManager.isContainKey(this.view.summaryUniKey))
            {
              localFeedSpanManager.removeKey(this.view.summaryUniKey);
            }
          }
        }
      }
    }
  }
}
