/*
 * Releases image resources when a big-template photo row moves to the list's scrap heap for reuse.
 * It takes the row's holder from the view tag and recycles the holder's photo view. It then clears
 * the template background and frame drawables so the recycled row holds no images.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class BigTemplatePhotoRecycleListener
  implements AbsListView.RecyclerListener
{
  final BigTemplatePhotoListAdapter adapter;

  public BigTemplatePhotoRecycleListener(BigTemplatePhotoListAdapter adapter)
  {
    this.adapter = adapter;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onMovedToScrapHeap(View paramView)
  {
    FLog.debug("BigPhotoListAdapter", "Big onMovedToScrapHeap");
    // Every recycled row must carry its holder as tag. A missing tag makes the next line throw on
    // null, and a different tag type fails the cast.
    BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder localQZBigTemplatePhotoHolder = (BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder)paramView.getTag();
    localQZBigTemplatePhotoHolder.photoView.recycle();
    BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder.getTemplateBackground(localQZBigTemplatePhotoHolder).setBackgroundDrawable(null);
    localQZBigTemplatePhotoHolder.templateFrame.setBackgroundDrawable(null);
  }
}
