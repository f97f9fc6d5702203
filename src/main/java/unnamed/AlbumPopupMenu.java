/*
 * Wraps a popup window around an inflated list and footer to show a menu of AlbumPopupMenuItem
 * rows. Added items go into the shared items list, which AlbumPopupMenuAdapter reads to build
 * rows, along with itemHeight. The show methods anchor the popup as a drop-down and then turn on
 * focus and outside touches. showWithOffsetAndAlpha also dims the host window. On dismiss,
 * AlbumPopupMenuDismissListener restores the window alpha and hides the footer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syteria.album.ui.widget.SafePopupWindow;

import java.util.ArrayList;

public class AlbumPopupMenu
{
  /**
   * Not always items.size(): it counts each add, duplicates included, and AlbumPopupMenuItem.setEnabled
   * moves it down and up.
   */
  int itemCount;
  int itemHeight = 0;
  protected Context context;
  public ArrayList items;
  public ListView listView;
  private LinearLayout footer;
  private SafePopupWindow popup;

  /**
   * A null context leaves every field null. Methods with null guards then do nothing, while
   * setListBackgroundColor, setListBackgroundResource and setWindowAlpha need a non-null context.
   */
  public AlbumPopupMenu(Context paramContext)
  {
    if (paramContext != null)
    {
      this.context = paramContext;
      this.items = new ArrayList();
      View localView = LayoutInflater.from(paramContext).inflate(2130903990, null);
      this.listView = ((ListView)localView.findViewById(2131431919));
      this.listView.setAdapter(new AlbumPopupMenuAdapter(this));
      this.listView.setOnTouchListener(new PopupTouchListener(this));
      this.footer = ((LinearLayout)localView.findViewById(2131431912));
      // The footer starts hidden and is hidden again on every dismiss.
      this.footer.setVisibility(View.GONE);
      // The size values -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT.
      this.popup = new SafePopupWindow(localView, -1, -2);
      this.popup.setFocusable(true);
      // PopupWindow needs a non-null background drawable for outside touches to dismiss it on
      // older platform versions.
      this.popup.setBackgroundDrawable(new BitmapDrawable());
      this.popup.setOnDismissListener(new AlbumPopupMenuDismissListener(this));
    }
  }

  public void setFooterWeight(int paramInt)
  {
    if (this.footer != null)
    {
      // The weight is changed inside the existing LayoutParams, so it takes effect on the next
      // layout pass.
      View localView = this.footer.findViewById(2131431913);
      if (localView != null)
        ((LinearLayout.LayoutParams)localView.getLayoutParams()).weight = paramInt;
    }
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener paramOnItemClickListener)
  {
    if ((this.listView == null) || (paramOnItemClickListener == null))
      return;
    this.listView.setOnItemClickListener(paramOnItemClickListener);
  }

  public void addItems(AlbumPopupMenuItem[] paramArrayOfMenuItem3)
  {
    if (paramArrayOfMenuItem3 == null)
      return;
    // Null elements are added and counted here, whereas addItem rejects a null item.
    for (AlbumPopupMenuItem localMenuItem3 : paramArrayOfMenuItem3)
    {
      if (this.items != null)
      {
        this.items.add(localMenuItem3);
        this.itemCount = (1 + this.itemCount);
      }
    }
  }

  public void addItem(AlbumPopupMenuItem paramMenuItem3)
  {
    if ((this.items == null) || (paramMenuItem3 == null))
      return;
    this.items.add(paramMenuItem3);
    this.itemCount = (1 + this.itemCount);
  }

  public int getItemCount()
  {
    return this.itemCount;
  }

  public void setFooterVisibility(int paramInt)
  {
    if (this.footer != null)
      this.footer.setVisibility(paramInt);
  }

  public void setListBackgroundColor(int paramInt)
  {
    this.listView.setBackgroundColor(paramInt);
  }

  public void setListBackgroundResource(int paramInt)
  {
    this.listView.setBackgroundResource(paramInt);
  }

  public void showBelow(View paramView)
  {
    if ((this.popup == null) || (paramView == null))
      return;
    // Showing below the anchor also replaces the list background, overriding whatever the
    // setListBackground setters set.
    this.listView.setBackgroundResource(2130842190);
    // The negative y offset lifts the popup by that dimension's pixel size, so it overlaps the
    // bottom of the anchor.
    this.popup.showAsDropDown(paramView, 0, -this.context.getResources().getDimensionPixelSize(2131296967));
    // Focus and outside touch are set after showing, so update() is needed to apply them to the
    // window already on screen.
    this.popup.setFocusable(true);
    this.popup.setOutsideTouchable(true);
    this.popup.update();
  }

  public void showAtAnchor(View paramView)
  {
    if ((this.popup == null) || (paramView == null))
      return;
    this.popup.showAsDropDown(paramView, 0, 0);
    this.popup.setFocusable(true);
    this.popup.setOutsideTouchable(true);
    this.popup.update();
  }

  public void showWithOffsetAndAlpha(View paramView, int paramInt1, int paramInt2, float paramFloat)
  {
    if ((this.popup == null) || (paramView == null))
      return;
    this.popup.showAsDropDown(paramView, paramInt1, paramInt2);
    this.popup.setFocusable(true);
    this.popup.setOutsideTouchable(true);
    this.popup.update();
    // Dims the host window. AlbumPopupMenuDismissListener puts the alpha back to 1.0 on dismiss.
    setWindowAlpha(paramFloat);
  }

  public void setWindowAlpha(float paramFloat)
  {
    // Casts the context to Activity, so the menu must be built with an Activity for this to work.
    // An alpha of 1.0 is fully opaque, and lower values dim the whole window.
    WindowManager.LayoutParams localLayoutParams = ((Activity)this.context).getWindow().getAttributes();
    localLayoutParams.alpha = paramFloat;
    ((Activity)this.context).getWindow().setAttributes(localLayoutParams);
  }

  public void dismiss()
  {
    if (this.popup != null)
      this.popup.dismiss();
  }

  /**
   * Only rows inflated after this call get the height, because the adapter applies it only when it
   * creates a row view.
   */
  public void setItemHeight(int paramInt)
  {
    this.itemHeight = paramInt;
  }
}
