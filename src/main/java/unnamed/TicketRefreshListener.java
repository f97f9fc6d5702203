package unnamed;

import com.syteria.common.account.TicketLogic;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;

import mqq.app.TicketManagerListener;

public class TicketRefreshListener implements TicketManagerListener
{
  final TicketLogic ticketLogic;
  private WeakReference listenerRef;

  public static WeakReference getListenerRef(TicketRefreshListener listener)
  {
    return listener.listenerRef;
  }

  /**
   * Only the second logic is held weakly, so this listener does not keep it alive; the first
   * one is held strongly.
   */
  public TicketRefreshListener(TicketLogic ticketLogic, TicketLogic listener)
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
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new TicketRefreshTask(this));
  }
}
