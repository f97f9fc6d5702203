/*
 * List adapter over the popup's shareMenuItems, read live from the popup on each call rather than
 * copied. getView inflates a row once and keeps its child views in a ShareItemHolder stored in the
 * view tag, then styles the row by position and binds the ShareMenuItem's title and drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.CommonLine;

final class ShareItemAdapter
  extends BaseAdapter
{
  final FeedItemView popup;
  
  ShareItemAdapter(FeedItemView paramFeedItemView)
  {
    this.popup = paramFeedItemView;
  }
  
  public int getCount()
  {
    // A null list counts as zero rows, and getItem then returns null, so getView binds no item.
    return this.popup.shareMenuItems != null ? this.popup.shareMenuItems.size() : 0;
  }
  
  public Object getItem(int position)
  {
    return this.popup.shareMenuItems != null ? this.popup.shareMenuItems.get(position) : null;
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View profileIconView, ViewGroup paramViewGroup)
  {
    ShareItemHolder holder;
    // A null convert view means a fresh row; otherwise the holder comes back from the tag set when
    // that view was inflated.
    if (profileIconView == null)
    {
      holder = new ShareItemHolder(this.popup);
      profileIconView = LayoutInflater.from(this.popup.context).inflate(2130904422, null);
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
      holder = (ShareItemHolder)profileIconView.getTag();
    }
    if (holder != null)
    {
      // Divider and background depend on position. With three rows, row 0 gets the divider and the
      // background a lone row also uses, row 1 gets the divider and a middle background, and row 2
      // gets no divider and an end background.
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
      ShareMenuItem item = (ShareMenuItem)getItem(position);
      if (item != null)
      {
        holder.item = item;
        holder.titleView.setText(item.getText());
        Drawable d = item.getDrawable();
        // Action layouts, label and count are hidden and unclickable for every row in this
        // adapter; only the title and icon carry item content.
        holder.actionLayout1.setVisibility(View.GONE);
        holder.actionLayout2.setVisibility(View.GONE);
        holder.actionLayout3.setVisibility(View.GONE);
        holder.labelView.setVisibility(View.GONE);
        holder.countView.setVisibility(View.GONE);
        holder.actionLayout1.setOnClickListener(null);
        holder.actionLayout2.setOnClickListener(null);
        holder.actionLayout3.setOnClickListener(null);
        // The icon is set and shown only for a non-null drawable; a null drawable leaves the icon
        // view as it was.
        if (d != null)
        {
          holder.iconView.setImageDrawable(d);
          holder.iconView.setVisibility(View.VISIBLE);
        }
      }
    }
    return profileIconView;
  }
}
