/*
 * Reports a tap on an item in the gallery's tag list as a gallery tag event, reading the tag text
 * from the container's tag adapter at the tapped position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendAdapterView;
import com.syteria.module.feedcomponent.ui.FeedGalleryContainer;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedGalleryTagClickListener
  implements ExtendAdapterView.OnItemClickListener
{
  final FeedGalleryContainer container;

  public FeedGalleryTagClickListener(FeedGalleryContainer container)
  {
    this.container = container;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onItemClick(ExtendAdapterView paramExtendAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The text is looked up at click time, so it reflects whatever the adapter holds at that
    // moment.
    String str = this.container.tagAdapter.getTagAt(paramInt);
    // Empty or null text is skipped; when text is present, the element listener must be non-null.
    if (!TextUtils.isEmpty(str))
      this.container.elementClickListener.onElementClick(this.container, FeedElement.FEED_GALLERY_EVENT_TAG_CLICKED, this.container.feedPosition, str);
  }
}
