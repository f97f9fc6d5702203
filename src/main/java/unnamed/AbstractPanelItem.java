/*
 * Base for home-page panel items that remember whose page they show and pass view clicks on to
 * listeners that can be swapped. The constructor compares the page owner's id with the logged-in
 * id from LoginData, and that result stays fixed for the item's lifetime. onClick and onLongClick
 * read the current listener on each call, so the setters can replace or clear a listener at any
 * time. The protected helpers reach resources, strings, drawables and the inflater through the
 * Context given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.common.account.LoginData;

public abstract class AbstractPanelItem
  implements View.OnClickListener, View.OnLongClickListener
{
  private OnPanelClickListener clickListener;
  private Context context;
  protected final long hostUin;
  protected final boolean isOtherHome;
  private OnPanelLongClickListener longClickListener;
  protected final long loginUin;

  public AbstractPanelItem(Context context, long paramLong)
  {
    this.context = context;
    this.hostUin = paramLong;
    this.loginUin = LoginData.getInstance().getUin();
    // True when paramLong, the page owner, differs from the logged-in id; for example, host 100
    // with login 100 gives false.
    this.isOtherHome = (paramLong != this.loginUin);
  }

  public abstract void initView(View paramView);

  public void onHide()
  {
  }

  public void onShow()
  {
  }

  public void setClickListener(OnPanelClickListener paramOnPanelClickListener)
  {
    this.clickListener = paramOnPanelClickListener;
  }

  public OnPanelClickListener getClickListener()
  {
    return this.clickListener;
  }

  public void setLongClickListener(OnPanelLongClickListener paramOnPanelLongClickListener)
  {
    this.longClickListener = paramOnPanelLongClickListener;
  }

  public OnPanelLongClickListener getLongClickListener()
  {
    return this.longClickListener;
  }

  protected Context getContext()
  {
    return this.context;
  }

  protected Resources getResources()
  {
    return this.context.getResources();
  }

  protected String getString(int paramInt)
  {
    return getResources().getString(paramInt);
  }

  protected Drawable getDrawable(int paramInt)
  {
    // Returns null instead of throwing when the lookup fails, such as for an unknown id, so
    // callers must check the result.
    try
    {
      return getResources().getDrawable(paramInt);
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  protected LayoutInflater getLayoutInflater()
  {
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    return (LayoutInflater)this.context.getSystemService("layout_inflater");
  }

  @Override
  public void onClick(View paramView)
  {
    OnPanelClickListener localOnPanelClickListener = getClickListener();
    // With no listener set the click is ignored; a set listener receives the view and position 0.
    if (localOnPanelClickListener != null)
      localOnPanelClickListener.onItemClick(paramView, 0);
  }

  @Override
  public boolean onLongClick(View paramView)
  {
    OnPanelLongClickListener localOnPanelLongClickListener = getLongClickListener();
    // With no listener set this returns false, so the long click is not consumed; otherwise the
    // listener's answer decides.
    if (localOnPanelLongClickListener != null)
      return localOnPanelLongClickListener.onItemLongClick(paramView, 0);
    return false;
  }

  public long getHostUin()
  {
    return this.hostUin;
  }
}
