package unnamed;

import com.syteria.common.account.TicketLogic$TicketListener$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;

import mqq.app.TicketManagerListener;

public class TicketRefreshListener implements TicketManagerListener
{
  final PanelController ticketLogic;
  private WeakReference listenerRef;

  public static WeakReference getListenerRef(TicketRefreshListener listener)
  {
    return listener.listenerRef;
  }

  /**
   * Only the second controller is held weakly, so this listener does not keep it alive; the first
   * one is held strongly.
   */
  TicketRefreshListener(PanelController ticketLogic, PanelController listener)
  {
    this.ticketLogic = ticketLogic;
    this.listenerRef = new WeakReference(listener);
  }

  /**
   * The refresh work is posted to the shared normal handler thread instead of running on the
   * thread that reports the refresh.
   */
  public void onTicketRefreshed()
  {
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new TicketLogic$TicketListener$1(this));
  }
}
