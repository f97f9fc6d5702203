/*
 * Keeps all of FeedEventObserver's behaviour: both overrides only call the base class, so
 * registration and event handling are unchanged.
 */
package unnamed;

import com.syteria.common.event.Event;

public class DefaultFeedEventObserver extends FeedEventObserver
{
  public DefaultFeedEventObserver(DataFactory paramDataFactory)
  {
    super(paramDataFactory);
  }

  @Override
  public void registerObservers()
  {
    super.registerObservers();
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    super.onEventUIThread(paramEvent);
  }
}
