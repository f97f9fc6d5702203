/*
 * Handler that drives the visitor widget's show and hide cycle on the given looper through three
 * message codes: 0 schedules 1 after 400 ms, 1 shows the next visitor, and 2 hides the current
 * one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VisitorHandler
  extends Handler
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorHandler(QZoneWidgetVisitorController paramQZoneWidgetVisitorController, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = paramQZoneWidgetVisitorController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      break;
    case 2: 
      // Pending 2 messages on the controller's handler are removed first, so an earlier delayed
      // hide does not fire again after this one.
      QZoneWidgetVisitorController.getHandler(this.controller).removeMessages(2);
      QZoneWidgetVisitorController.hideVisitor(this.controller);
      break;
    case 1: 
      QZoneWidgetVisitorController.showNextVisitor(this.controller);
      break;
    case 0: 
      // Clearing queued 0 messages collapses repeated requests into one, and then a single 1
      // message shows the next visitor after 400 ms.
      QZoneWidgetVisitorController.getHandler(this.controller).removeMessages(0);
      QZoneWidgetVisitorController.getHandler(this.controller).sendEmptyMessageDelayed(1, 400L);
    }
    // The base Handler.handleMessage does nothing, so any other code is ignored.
    super.handleMessage(paramMessage);
  }
}
