/*
 * Routes event-center notifications to a DataFactory on the UI thread. registerObservers must run
 * before any events arrive; it subscribes to the Feed, Favor and Personalize sources, each with
 * its own codes. onEventUIThread dispatches by source and code. Feed and Personalize codes trigger
 * refreshes or reloads, and one Feed code posts a delayed refresh task. Favor codes go to
 * showFavResult, which gives add or remove feedback only while the controller is active.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.util.ToastUtil;

import cooperation.qqfav.QfavHelper;

public class FeedEventObserver
  implements IObserver.main
{
  /**
   * Every action taken in response to an event is applied to this controller.
   */
  public DataFactory controller;

  public FeedEventObserver(DataFactory controller)
  {
    this.controller = controller;
  }

  public void registerObservers()
  {
    EventCenter.getInstance().addUIObserver(this, "Feed", new int[] { 2, 10, 7, 5, 24, 16, 22 });
    EventCenter.getInstance().addUIObserver(this, "Favor", new int[] { 1, 2 });
    EventCenter.getInstance().addUIObserver(this, "Personalize", new int[] { 19, 20 });
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    if (paramEvent.source.equals("Feed"))
    {
      switch (paramEvent.what)
      {
      case 2:
      case 5:
      case 7:
        this.controller.refresh();
        break;
      case 10:
        // For code 10 the refresh runs 200 ms later on the controller's handler instead of at
        // once.
        this.controller.getHandler().postDelayed(new FeedEventRefreshTask(this), 200L);
        break;
      case 16:
      case 22:
        // Reloads with argument 0 and then calls notifyDataChanged; Personalize codes 19 and 20
        // reload without that notify.
        this.controller.reloadFeed(0L);
        this.controller.notifyDataChanged();
        break;
      case 24:
        {
          Object[] arrayOfObject5 = (Object[])paramEvent.params;
          String str1 = (String)arrayOfObject5[0];
          String str2 = (String)arrayOfObject5[1];
          String str3 = (String)arrayOfObject5[2];
          break;
        }
      default:
        break;
      }
    }
    else if (paramEvent.source.equals("Personalize"))
    {
      switch (paramEvent.what)
      {
      case 19:
      case 20:
        this.controller.reloadFeed(0L);
        break;
      default:
        break;
      }
    }
    else if ("Favor".equals(paramEvent.source.getName()))
    {
      // params must be an Object array with a Boolean success flag at index 1 and a message string
      // at index 2; index 0 is not read.
      Object[] arrayOfObject = (Object[])paramEvent.params;
      switch (paramEvent.what)
      {
      case 1:
        {
          Boolean localBoolean2 = (Boolean)arrayOfObject[1];
          String str2 = (String)arrayOfObject[2];
          // Code 1 maps to kind 3585, which shows the add-favourite result for the logged-in
          // user's uin.
          showFavResult(localBoolean2.booleanValue(), str2, 3585);
          break;
        }
      case 2:
        {
          Boolean localBoolean1 = (Boolean)arrayOfObject[1];
          String str1 = (String)arrayOfObject[2];
          // Code 2 maps to kind 3586, which showFavResult answers with toasts.
          showFavResult(localBoolean1.booleanValue(), str1, 3586);
          break;
        }
      default:
        break;
      }
    }
  }

  private void showFavResult(boolean paramBoolean, String paramString, int paramInt)
  {
    // Nothing is shown while the controller is inactive, and any kind other than 3585 or 3586 is
    // ignored.
    if (this.controller.isActive())
    {
      if (3585 == paramInt)
      {
        QfavHelper.showAddFavResult(this.controller.getActivity(), LoginData.getInstance().getUinString(), paramBoolean, paramString, false);
      }
      else if (3586 == paramInt)
      {
        // Success shows a resource toast with type 5. Failure shows the given message, or a
        // resource fallback when that message is null or empty.
        if (paramBoolean)
        {
          ToastUtil.show(2131495006, 5);
        }
        else if (TextUtils.isEmpty(paramString))
        {
          ToastUtil.show(2131494582);
        }
        else
        {
          ToastUtil.show(paramString);
        }
      }
    }
  }
}
