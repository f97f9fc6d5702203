/*
 * Forwards publish-queue changes to the listeners registered with an AlbumViewCallBackManager. On
 * each queue change it reads the current task count once and passes it to every listener still
 * reachable through its weak reference. Task-level changes are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.env.photopage.IAlbumViewCallBackManager$IPublishQueueChangeListener;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class AlbumPublishQueueDispatcher
  implements PublishQueueCallback
{
  final AlbumViewCallBackManager manager;

  public AlbumPublishQueueDispatcher(AlbumViewCallBackManager manager)
  {
    this.manager = manager;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onQueueChanged()
  {
    // The count is read into a local once per change, so every listener in this pass receives the
    // same value.
    int i = QZonePublishQueue.getInstance().getTaskCount();
    if ((AlbumViewCallBackManager.getListeners(this.manager) == null) || (AlbumViewCallBackManager.getListeners(this.manager).size() <= 0))
      return;
    java.util.Iterator localIterator = AlbumViewCallBackManager.getListeners(this.manager).iterator();
    while (localIterator.hasNext())
    {
      // Entries are weak references. A listener that has been garbage-collected yields null and is
      // skipped; it stays in the collection.
      IAlbumViewCallBackManager$IPublishQueueChangeListener localIPublishQueueChangeListener = (IAlbumViewCallBackManager$IPublishQueueChangeListener)((WeakReference)localIterator.next()).get();
      if (localIPublishQueueChangeListener != null)
        localIPublishQueueChangeListener.onQueueChanged(i);
    }
  }

  @Override
  public void onTaskChanged(IQueueTask paramQZoneQueueTask)
  {
  }
}
