/*
 * Requests the picture viewer for one picture in rich detail content. The viewer gets the
 * adapter's whole picture list and starts at this listener's picture.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RichContentPictureClickListener
  implements View.OnClickListener
{
  final FeedDetailRichContentAdapter adapter;
  PictureItem pictureItem;

  public RichContentPictureClickListener(FeedDetailRichContentAdapter paramAdapter, PictureItem paramPictureItem)
  {
    this.adapter = paramAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.pictureItem = paramPictureItem;
  }

  @Override
  public void onClick(View view)
  {
    CellPictureInfo localCellPictureInfo = new CellPictureInfo();
    // The adapter's feedId goes into uin and the album flag is false; pics is the adapter's own
    // list, not a copy.
    localCellPictureInfo.uin = this.adapter.feedId;
    localCellPictureInfo.balbum = false;
    localCellPictureInfo.pics = this.adapter.pictureItems;
    int i = this.adapter.pictureItems.indexOf(this.pictureItem);
    // indexOf matches by equals, and an item not in the list starts the viewer at 0. For example,
    // the list [a, b, c] gives 1 for b and 0 for a missing d.
    if (i == -1)
      i = 0;
    this.adapter.elementClickListener.onElementClick(null, FeedElement.OPEN_PICTURE_VIEWER, 0, FeedEnv.getInstance().buildPictureViewerData(localCellPictureInfo, i));
  }
}
