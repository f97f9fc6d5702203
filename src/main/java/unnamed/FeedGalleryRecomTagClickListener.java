/*
 * Reports a tap on a single recommended tag as a gallery tag event, passing the tag text captured
 * when the listener was created.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedGalleryContainer;
import com.syteria.proxy.feedcomponent.model.CellRecomTag;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedGalleryRecomTagClickListener
  implements View.OnClickListener
{
  final FeedGalleryContainer container;
  final CellRecomTag tag;

  public FeedGalleryRecomTagClickListener(FeedGalleryContainer container, CellRecomTag tag)
  {
    this.container = container;
    this.tag = tag;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    String str = this.tag.text;
    // Empty or null text sends nothing. The container's element listener is used without a null
    // check, so a tap with text requires it to be set.
    if (!TextUtils.isEmpty(str))
      this.container.elementClickListener.onElementClick(this.container, FeedElement.FEED_GALLERY_EVENT_TAG_CLICKED, this.container.feedPosition, str);
  }
}
