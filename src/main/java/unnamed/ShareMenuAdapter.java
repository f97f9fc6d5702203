/*
 * Adapter for the feed popup's action menu, holding its own FeedActionItem list that callers fill
 * with addItem and setItem and empty with clearItems. getView inflates each row once with a
 * ShareMenuHolder kept in the view tag, styles it by position, then binds by type: type 0 becomes
 * three share buttons, any other type a single clickable row. bindItem then picks the icon.
 * Several choices read live popup state such as overrideType, type3Toggled, feedData and enabled
 * options.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.CommonLine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.syteria.util.ViewUtils;

public class ShareMenuAdapter
  extends BaseAdapter
{
  private Context context;
  private LayoutInflater inflater;
  /**
   * getItems returns this same list, not a copy, so callers can change the rows directly.
   */
  private List items = new ArrayList();
  final FeedItemView popup;
  
  public ShareMenuAdapter(FeedItemView popup, Context paramContext)
  {
    this.popup = popup;
    this.context = paramContext;
  }
  
  /**
   * Every item goes through FeedActionItem.release before the list is emptied.
   */
  public void clearItems()
  {
    Iterator localIterator = this.items.iterator();
    while (localIterator.hasNext()) {
      FeedActionItem.release((FeedActionItem)localIterator.next());
    }
    this.items.clear();
  }
  
  public void addItem(FeedActionItem paramFeedActionItem)
  {
    if (paramFeedActionItem != null) {
      this.items.add(paramFeedActionItem);
    }
  }
  
  /**
   * Replaces an existing slot only: a null item or an index at or past the size is ignored, so
   * with 3 items index 3 does nothing and the list never grows here.
   */
  public void setItem(int index, FeedActionItem item)
  {
    if ((item == null) || (index >= this.items.size())) {
      return;
    }
    this.items.set(index, item);
  }
  
  public List getItems()
  {
    return this.items;
  }
  
  public int getCount()
  {
    if (this.items == null) {
      return 0;
    }
    return this.items.size();
  }
  
  public Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  private LayoutInflater getInflater()
  {
    if (this.inflater == null) {
      this.inflater = LayoutInflater.from(this.context);
    }
    return this.inflater;
  }
  
  private View inflateItemView()
  {
    return getInflater().inflate(2130904422, null);
  }
  
  /**
   * A non-empty option icon URL wins and loads asynchronously; otherwise the type picks a static
   * FeedItemView drawable. Title compound drawables are cleared in both paths, so a recycled row
   * loses type 10's right-side drawable.
   */
  private void bindItem(FeedActionItem item, ShareMenuHolder holder)
  {
    Object localObject1 = null;
    if ((item.option != null) && (!TextUtils.isEmpty(item.option.iconurl)))
    {
      holder.iconView.setAsyncImage(item.option.iconurl);
      holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      holder.iconView.setVisibility(View.VISIBLE);
    }
    else
    {
      holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      // Types 5, 13 and 15 share one icon, type 3 follows the popup's type3Toggled flag, and type
      // 10 alone adds a right-side title drawable. Types with no case, such as 14 or 17, leave
      // localObject1 null, so the icon view is untouched.
      switch (item.type)
      {
      case 0: 
        localObject1 = FeedItemView.iconShare;
        break;
      case 1: 
        localObject1 = FeedItemView.iconType1;
        break;
      case 2: 
        localObject1 = FeedItemView.iconType2;
        break;
      case 3: 
        if (this.popup.type3Toggled) {
          localObject1 = FeedItemView.iconType3Toggled;
        } else {
          localObject1 = FeedItemView.iconType3;
        }
        break;
      case 4: 
        localObject1 = FeedItemView.iconType4;
        break;
      case 5: 
      case 13: 
      case 15: 
        localObject1 = FeedItemView.iconType5;
        break;
      case 6: 
        localObject1 = FeedItemView.iconType6;
        break;
      case 7: 
        localObject1 = FeedItemView.iconType7;
        break;
      case 8: 
        localObject1 = FeedItemView.iconType8;
        break;
      case 9: 
        localObject1 = FeedItemView.iconType9;
        break;
      case 10: 
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, FeedItemView.iconType10Right, null);
        localObject1 = FeedItemView.iconType10;
        break;
      case 11: 
        localObject1 = FeedItemView.iconType11;
        break;
      case 12: 
        localObject1 = FeedItemView.iconType12;
        break;
      case 16: 
        localObject1 = FeedItemView.iconType16;
        break;
      case 19: 
        localObject1 = FeedItemView.iconType19;
        break;
      case 21: 
        // A null feed counts as not finished, so it gets the plain add-friend icon.
        if ((this.popup.feedData != null) && (this.popup.feedData.hasDropdownFinishedAddFriend)) {
          localObject1 = FeedItemView.iconAddFriendDone;
        } else {
          localObject1 = FeedItemView.iconAddFriend;
        }
        break;
      case 22: 
        localObject1 = FeedItemView.iconType22;
        break;
      case 23: 
        localObject1 = FeedItemView.iconType23;
      }
      if (localObject1 != null)
      {
        holder.iconView.setImageDrawable((Drawable)localObject1);
        holder.iconView.setVisibility(View.VISIBLE);
      }
    }
  }
  
  public View getView(int position, View profileIconView, ViewGroup paramViewGroup)
  {
    ShareMenuHolder holder;
    // A null convert view means a fresh row; otherwise the holder comes from the tag set at
    // inflation.
    if (profileIconView == null)
    {
      holder = new ShareMenuHolder(this.popup);
      profileIconView = inflateItemView();
      holder.titleView = ((TextView)profileIconView.findViewById(2131433932));
      holder.iconView = ((AsyncImageView)profileIconView.findViewById(2131427829));
      holder.labelView = ((TextView)profileIconView.findViewById(2131433933));
      holder.actionLayout1 = ((FrameLayout)profileIconView.findViewById(2131433934));
      holder.actionLayout2 = ((FrameLayout)profileIconView.findViewById(2131433935));
      holder.actionLayout3 = ((FrameLayout)profileIconView.findViewById(2131433936));
      holder.countView = ((TextView)profileIconView.findViewById(2131433937));
      holder.dividerLine = ((CommonLine)profileIconView.findViewById(2131433938));
      profileIconView.setTag(holder);
    }
    else
    {
      holder = (ShareMenuHolder)profileIconView.getTag();
    }
    if (holder != null)
    {
      // Same position styling as the simple share list: a lone row and row 0 share one background,
      // middle rows get another with a divider, and the last row gets a third with no divider.
      if (getCount() <= 1)
      {
        holder.dividerLine.setVisibility(View.GONE);
        profileIconView.setBackgroundResource(2130841765);
      }
      else if (position <= 0)
      {
        holder.dividerLine.setVisibility(View.VISIBLE);
        profileIconView.setBackgroundResource(2130841765);
      }
      else if (position < getCount() - 1)
      {
        holder.dividerLine.setVisibility(View.VISIBLE);
        profileIconView.setBackgroundResource(2130841764);
      }
      else
      {
        holder.dividerLine.setVisibility(View.GONE);
        profileIconView.setBackgroundResource(2130841763);
      }
      FeedActionItem item = (FeedActionItem)getItem(position);
      if (item != null)
      {
        // Types 8 and 9 are rewritten in place to the popup's overrideType when it is zero or
        // more, along with their text. Because the stored item itself changes, later binds no
        // longer match 8 or 9 unless the override is one of them.
        if (((item.type == 8) || (item.type == 9)) && (this.popup.overrideType >= 0))
        {
          item.type = this.popup.overrideType;
          item.text = this.popup.getTextForType(item.type);
        }
        holder.item = item;
        holder.titleView.setText(item.text);
        // Type 0 is the share row: its three buttons are shown and wired to the popup's item click
        // listener, while the row loses its background and click listener, so only the buttons
        // respond.
        if (item.type == 0)
        {
          holder.actionLayout1.setVisibility(View.VISIBLE);
          holder.actionLayout2.setVisibility(View.VISIBLE);
          holder.actionLayout3.setVisibility(View.VISIBLE);
          holder.labelView.setVisibility(View.VISIBLE);
          holder.countView.setVisibility(View.VISIBLE);
          holder.actionLayout1.setOnClickListener(this.popup.itemClickListener);
          holder.actionLayout2.setOnClickListener(this.popup.itemClickListener);
          holder.actionLayout3.setOnClickListener(this.popup.itemClickListener);
          holder.actionLayout1.setContentDescription("\u5206\u4eab\u5230QQ");
          holder.actionLayout2.setContentDescription("\u5206\u4eab\u7ed9\u5fae\u4fe1\u597d\u53cb");
          holder.actionLayout3.setContentDescription("\u5206\u4eab\u5230\u670b\u53cb\u5708");
          ViewUtils.setViewBackground(profileIconView, null);
          profileIconView.setOnClickListener(null);
          // access$4600 gets 1.0 for an enabled option and 0.3 otherwise; option 14 governs the
          // first button, option 13 the second and third.
          if (this.popup.isOptionEnabled(14)) {
            FeedItemView.access$4600(this.popup, holder.actionLayout1, 1.0F);
          } else {
            FeedItemView.access$4600(this.popup, holder.actionLayout1, 0.3F);
          }
          // This runs after the option 14 check, so a video feed whose local info is half-real
          // gets 0.3 on the first button even when that option is on.
          if ((this.popup.feedData != null) && (this.popup.feedData.getVideoInfo() != null) && (this.popup.feedData.getLocalInfo() != null) && (this.popup.feedData.getLocalInfo().isHalfReal()))
          {
            FeedItemView.access$4600(this.popup, holder.actionLayout1, 0.3F);
          }
          if (this.popup.isOptionEnabled(13))
          {
            FeedItemView.access$4600(this.popup, holder.actionLayout2, 1.0F);
            FeedItemView.access$4600(this.popup, holder.actionLayout3, 1.0F);
          }
          else
          {
            FeedItemView.access$4600(this.popup, holder.actionLayout2, 0.3F);
            FeedItemView.access$4600(this.popup, holder.actionLayout3, 0.3F);
          }
        }
        else
        {
          // Every other type hides the share buttons, label and count, clears their listeners and
          // makes the whole row clickable instead.
          holder.actionLayout1.setVisibility(View.GONE);
          holder.actionLayout2.setVisibility(View.GONE);
          holder.actionLayout3.setVisibility(View.GONE);
          holder.labelView.setVisibility(View.GONE);
          holder.countView.setVisibility(View.GONE);
          holder.actionLayout1.setOnClickListener(null);
          holder.actionLayout2.setOnClickListener(null);
          holder.actionLayout3.setOnClickListener(null);
          profileIconView.setOnClickListener(this.popup.itemClickListener);
        }
        // Hidden unless the option has an icon URL; bindItem below may show it again with a
        // built-in drawable.
        if ((item.option == null) || (item.option.iconurl == null)) {
          holder.iconView.setVisibility(View.GONE);
        }
        // Types 3 and 10 replace the title with popup-computed text, overriding item.text set
        // above.
        if (item.type == 3)
        {
          holder.titleView.setText(this.popup.getType3Text());
        }
        else if (item.type == 10)
        {
          holder.titleView.setText(this.popup.getType10Text());
        }
        bindItem(item, holder);
        // Type 21's title is dimmed to 0.3 once the friend add finished and is at full opacity
        // otherwise; in both cases the final text comes from getTextForType.
        if (item.type == 21)
        {
          if ((this.popup.feedData != null) && (this.popup.feedData.hasDropdownFinishedAddFriend))
          {
            holder.titleView.setAlpha(0.3F);
            holder.titleView.setText("");
          }
          else
          {
            holder.titleView.setAlpha(1.0F);
          }
          holder.titleView.setText(this.popup.getTextForType(item.type));
        }
      }
    }
    return profileIconView;
  }
}
