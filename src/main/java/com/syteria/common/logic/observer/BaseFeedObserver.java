/*
 * Receives event notifications on the UI thread and turns them into presenter calls: feed events
 * trigger refreshes or reloads, personalize events reload from the start, and favorite events show
 * a result message. registerEvents must be called for any of this to happen. Each code it
 * subscribes has a matching case in onEventUIThread, and the async-thread callback does nothing.
 */
package com.syteria.common.logic.observer;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import cooperation.qqfav.QfavHelper;

import mqq.app.MobileQQ;

import unnamed.ObserverRefreshTask;

public class BaseFeedObserver
  implements Observer
{
  /**
   * Every handler in this class acts through this presenter.
   */
  public BaseFeedPresenter presenter;

  public BaseFeedObserver(BaseFeedPresenter presenter)
  {
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.presenter = presenter;
  }

  private void showFavorResult(boolean success, String message, int type)
  {
    // Results that arrive while the presenter is inactive are dropped without any message.
    if (!this.presenter.isActive())
      return;
    // Type 3585 shows the result through QfavHelper with the current account. Type 3586 shows a
    // toast: a fixed success string, the event's message on failure, or a fallback string when
    // that message is empty.
    if (3585 == type)
    {
      QfavHelper.showFavoriteResult(this.presenter.getContext(), LoginData.getInstance().getAccount(), success, message, false);
    }
    else if (3586 == type)
    {
      if (success)
        ToastUtil.show(2131432723, 5);
      else if (TextUtils.isEmpty(message))
        ToastUtil.show(2131431687);
      else
        ToastUtil.show(message);
    }
  }

  @Override
  public void onEventAsyncThread(Event event)
  {
  }

  @Override
  public void onEventUIThread(Event event)
  {
    if (event.source.equals("Feed"))
    {
      switch (event.what)
      {
      case 2:
      case 5:
      case 7:
        this.presenter.refreshFeeds();
        break;
      case 10:
        // Code 10 is not handled at once but 200 ms later, as a task posted on the presenter's
        // main handler.
        this.presenter.getMainHandler().postDelayed(new ObserverRefreshTask(this), 200L);
        break;
      case 16:
      case 22:
        // Calls loadFeedsFrom(0L) before reloadCache, in that order.
        this.presenter.loadFeedsFrom(0L);
        this.presenter.reloadCache();
        break;
      case 24:
      {
        Object[] params = (Object[])event.params;
        String firstValue = (String)params[0];
        String secondValue = (String)params[1];
        String thirdValue = (String)params[2];
        break;
      }
      default:
        break;
      }
    }
    else if (event.source.equals("Personalize"))
    {
      switch (event.what)
      {
      case 19:
      case 20:
        this.presenter.loadFeedsFrom(0L);
        break;
      default:
        break;
      }
    }
    else if ("Favor".equals(event.source.getName()))
    {
      Object[] params = (Object[])event.params;
      switch (event.what)
      {
      case 1:
      {
        // Favor events carry a success Boolean at index 1 and a message at index 2; index 0 is not
        // read here.
        Boolean success = (Boolean)params[1];
        String message = (String)params[2];
        showFavorResult(success.booleanValue(), message, 3585);
        break;
      }
      case 2:
      {
        Boolean success = (Boolean)params[1];
        String message = (String)params[2];
        showFavorResult(success.booleanValue(), message, 3586);
        break;
      }
      default:
        break;
      }
    }
  }

  public void registerEvents()
  {
    EventCenter.getInstance().addObserver(this, "Feed", new int[] { 2, 10, 7, 5, 24, 16, 22 });
    EventCenter.getInstance().addObserver(this, "Favor", new int[] { 1, 2 });
    EventCenter.getInstance().addObserver(this, "Personalize", new int[] { 19, 20 });
  }
}
