/*
 * Shuts down the picture process when an exit broadcast arrives. PictureManagerStartTask registers
 * this listener, and onExitProcess destroys that task's PictureManager, stops
 * QzonePictureViewerProxyService, then schedules ProcessKillTask to kill the process.
 */
package unnamed;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.broadcast.BroadcastManager;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QzonePictureViewerProxyService;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

class ExitProcessListener
  implements BroadcastManager.OnExitProcessListener
{
  ExitProcessListener(PictureManagerStartTask task) {
    this.task = task;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onExitProcess() {
    this.task.manager.destroy();
    BaseApplicationImpl.getContext().stopService(new Intent(BaseApplicationImpl.getContext(), QzonePictureViewerProxyService.class));
    // The kill runs 900 ms later on the shared Normal_HandlerThread rather than inline, so it
    // comes after the destroy and stop calls above have returned.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new ProcessKillTask(this), 900L);
  }
  
  final PictureManagerStartTask task;
}
