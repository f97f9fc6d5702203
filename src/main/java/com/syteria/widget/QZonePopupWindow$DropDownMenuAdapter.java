/*
 * Supplies the rows of the popup's drop-down ListView from a list of pooled
 * QZonePopupWindow$MenuData records, kept in display order. The owning window fills the list
 * through clearItems, addItem and setItem, then calls notifyDataSetChanged. getView inflates a row
 * or reuses one through the ViewHolder stored as its tag. It then picks a background and divider
 * from the row's position and binds the text, icon and share buttons from the row's type. Binding
 * reads live state from the window (collect state, subscribe type, feed data, operate flags), and
 * every click is routed to the window's itemClickListener.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class QZonePopupWindow$DropDownMenuAdapter extends BaseAdapter
{
    /**
     * Rows in display order, created in the constructor and owned by this adapter; clearItems
     * hands its entries back to the shared pool.
     */
    private List menuItems;
    /**
     * Created on the first row inflation by getInflater, then reused for every later row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Owning popup; getView and bindIcon read its collect state, subscribe type, feed data,
     * operate flags and click listener on every bind.
     */
    final QZonePopupWindow window;

    public QZonePopupWindow$DropDownMenuAdapter(QZonePopupWindow window, Context context)
    {
        this.window = window;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.menuItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Recycles each row into the MenuData pool before emptying the list, so a row removed here may
     * be handed out again by obtain(). No caller may keep a reference to it after this returns.
     * The window calls this at the start of every menu rebuild.
     */
    public void clearItems()
    {
        for (QZonePopupWindow$MenuData menuData : (List<QZonePopupWindow$MenuData>) this.menuItems)
            QZonePopupWindow$MenuData.recycle(menuData);
        this.menuItems.clear();
    }

    /**
     * A null row is ignored, so the list never holds nulls added through this method.
     */
    public void addItem(QZonePopupWindow$MenuData menuData)
    {
        if (menuData != null)
            this.menuItems.add(menuData);
    }

    /**
     * Replaces a row only when position is below the current size; a null row, or a position at or
     * past the end, leaves the list unchanged.
     */
    public void setItem(int position, QZonePopupWindow$MenuData menuData)
    {
        if (menuData != null && position < this.menuItems.size())
            this.menuItems.set(position, menuData);
    }

    /**
     * Returns the live list rather than a copy; the window reads its size just before adding the
     * share row so that shareItemIndex points at that row.
     */
    public List getItems()
    {
        return this.menuItems;
    }

    @Override
    public int getCount()
    {
        if (this.menuItems == null)
            return 0;
        return this.menuItems.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.menuItems.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so ids change whenever the list is rebuilt in a different
        // order.
        return position;
    }

    private LayoutInflater getInflater()
    {
        if (this.inflater == null)
            this.inflater = LayoutInflater.from(this.context);
        return this.inflater;
    }

    private View inflateItemView()
    {
        // With a null root the row is inflated unattached; the ListView attaches it when getView
        // returns it.
        return getInflater().inflate(2130970893, null);
    }

    /**
     * Shows one of two icon sources. A row whose server option carries an icon URL gets that image
     * loaded asynchronously. Any other row gets a built-in drawable chosen by its type. When no
     * drawable matches (for example types 14 and 18 without a URL), the icon is left hidden, as
     * getView set it before calling here.
     */
    private void bindIcon(QZonePopupWindow$MenuData menuData, QZonePopupWindow$ViewHolder holder)
    {
        Drawable drawable = null;
        if (menuData.dropItem != null && !TextUtils.isEmpty(menuData.dropItem.iconurl))
        {
            holder.menuIcon.setAsyncImage(menuData.dropItem.iconurl);
            // Clears the right-hand drawable, because a recycled row may still carry the yellow
            // diamond that a type 10 row adds.
            holder.menuText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.menuIcon.setVisibility(View.VISIBLE);
            return;
        }
        holder.menuText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        switch (menuData.type)
        {
        default:
            break;
        case 0:
            drawable = QZonePopupWindow.shareIcon;
            break;
        case 1:
            drawable = QZonePopupWindow.editIcon;
            break;
        case 2:
            drawable = QZonePopupWindow.deleteIcon;
            break;
        // Type 3 picks between the collect and cancel-collect icons from window.isCollected, which
        // refreshMenu reloads from the favorite service.
        case 3:
            if (this.window.isCollected)
            {
                drawable = QZonePopupWindow.collectCancelIcon;
                break;
            }
            drawable = QZonePopupWindow.collectIcon;
            break;
        case 4:
            drawable = QZonePopupWindow.hideIcon;
            break;
        case 5:
            drawable = QZonePopupWindow.dislikeIcon;
            break;
        case 6:
            drawable = QZonePopupWindow.reportIcon;
            break;
        case 7:
            drawable = QZonePopupWindow.repostIcon;
            break;
        case 9:
            drawable = QZonePopupWindow.unsubscribeIcon;
            break;
        case 8:
            drawable = QZonePopupWindow.subscribeIcon;
            break;
        // Type 10 also places the yellow diamond to the right of the text, in addition to the top
        // icon in the icon view.
        case 10:
            holder.menuText.setCompoundDrawablesWithIntrinsicBounds(null, null, QZonePopupWindow.yellowDiamondIcon, null);
            drawable = QZonePopupWindow.topIcon;
            break;
        case 11:
            drawable = QZonePopupWindow.notInterestedIcon;
            break;
        // Types 15 and 13 reuse the same icon as type 5.
        case 15:
            drawable = QZonePopupWindow.dislikeIcon;
            break;
        case 13:
            drawable = QZonePopupWindow.dislikeIcon;
            break;
        case 12:
            drawable = QZonePopupWindow.closeFeedIcon;
            break;
        case 16:
            drawable = QZonePopupWindow.blockIcon;
            break;
        case 19:
            drawable = QZonePopupWindow.downloadIcon;
            break;
        // Type 21 switches to the already-added icon once the feed's hasDropdownFinishedAddFriend
        // is set; with no feed it shows the add-friend icon.
        case 21:
            if (QZonePopupWindow.getFeedData(this.window) != null && QZonePopupWindow.getFeedData(this.window).hasDropdownFinishedAddFriend)
            {
                drawable = QZonePopupWindow.alreadyAddFriendIcon;
                break;
            }
            drawable = QZonePopupWindow.addFriendIcon;
            break;
        }
        // With no drawable, visibility is left as getView set it, which is hidden for rows without
        // an icon URL.
        if (drawable != null)
        {
            holder.menuIcon.setImageDrawable(drawable);
            holder.menuIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row. The window's refreshMenu also calls this directly with a null convertView to
     * build throwaway rows for measuring the menu height.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        QZonePopupWindow$ViewHolder holder;
        View itemView;
        // A fresh row caches its subviews in a ViewHolder stored as the view's tag, so a recycled
        // row skips the findViewById lookups.
        if (convertView == null)
        {
            holder = new QZonePopupWindow$ViewHolder(this.window);
            itemView = inflateItemView();
            holder.menuText = (TextView) itemView.findViewById(2131372412);
            holder.menuIcon = (AsyncImageView) itemView.findViewById(2131367503);
            holder.extraText = (TextView) itemView.findViewById(2131372413);
            holder.shareQqLayout = (FrameLayout) itemView.findViewById(2131372414);
            holder.shareWeixinLayout = (FrameLayout) itemView.findViewById(2131372415);
            holder.shareMomentsLayout = (FrameLayout) itemView.findViewById(2131372416);
            holder.shareLabel = (TextView) itemView.findViewById(2131372417);
            holder.divider = (CommonLine) itemView.findViewById(2131372418);
            itemView.setTag(holder);
        }
        else
        {
            holder = (QZonePopupWindow$ViewHolder) convertView.getTag();
            itemView = convertView;
        }
        // A recycled view without a ViewHolder tag is returned as it is, without binding.
        if (holder != null)
        {
            // Backgrounds depend on position so the first and last rows can differ from the middle
            // ones. With a count of 3, position 0 gets the first-row background with a divider,
            // position 1 the middle background with a divider, and position 2 the last-row
            // background without one. A lone row gets its own background and no divider.
            if (getCount() <= 1)
            {
                holder.divider.setVisibility(View.GONE);
                itemView.setBackgroundResource(2130843682);
            }
            else if (position <= 0)
            {
                holder.divider.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(2130843683);
            }
            else if (position < getCount() - 1)
            {
                holder.divider.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(2130843681);
            }
            else
            {
                holder.divider.setVisibility(View.GONE);
                itemView.setBackgroundResource(2130843680);
            }
            QZonePopupWindow$MenuData menuData = (QZonePopupWindow$MenuData) getItem(position);
            if (menuData != null)
            {
                // Rows built as subscribe (8) or unsubscribe (9) are overwritten in place with the
                // window's current subscribe type and matching text. The pooled record itself
                // changes, so a follow state that flips between binds is reflected in the next
                // draw.
                if ((menuData.type == 8 || menuData.type == 9) && this.window.dropdownFriendType >= 0)
                {
                    menuData.type = this.window.dropdownFriendType;
                    menuData.text = this.window.getMenuText(menuData.type);
                }
                holder.menuItem = menuData;
                holder.menuText.setText(menuData.text);
                // The share row shows its three share buttons and label and gives each button the
                // window's click listener. It then removes the row's own background and row click,
                // so only the buttons respond.
                if (menuData.type == 0)
                {
                    holder.shareQqLayout.setVisibility(View.VISIBLE);
                    holder.shareWeixinLayout.setVisibility(View.VISIBLE);
                    holder.shareMomentsLayout.setVisibility(View.VISIBLE);
                    holder.extraText.setVisibility(View.VISIBLE);
                    holder.shareLabel.setVisibility(View.VISIBLE);
                    holder.shareQqLayout.setOnClickListener(this.window.itemClickListener);
                    holder.shareWeixinLayout.setOnClickListener(this.window.itemClickListener);
                    holder.shareMomentsLayout.setOnClickListener(this.window.itemClickListener);
                    // Fixed accessibility descriptions for the three share buttons.
                    holder.shareQqLayout.setContentDescription("分享到QQ");
                    holder.shareWeixinLayout.setContentDescription("分享给微信好友");
                    holder.shareMomentsLayout.setContentDescription("分享到朋友圈");
                    ViewUtils.setViewBackground(itemView, (Drawable) null);
                    itemView.setOnClickListener(null);
                    // Operate bit 14 sets the QQ button to full opacity; without it the button is
                    // drawn at 0.3 but keeps its click listener.
                    if (this.window.hasOperateFlag(14))
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareQqLayout, 1.0F);
                    else
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareQqLayout, 0.3F);
                    // Runs after the bit 14 check so that, for a video feed whose local info
                    // isHalfReal, it dims the QQ button to 0.3 even when bit 14 allowed it.
                    if (QZonePopupWindow.getFeedData(this.window) != null && QZonePopupWindow.getFeedData(this.window).getVideoInfo() != null
                            && QZonePopupWindow.getFeedData(this.window).getLocalInfo() != null
                            && QZonePopupWindow.getFeedData(this.window).getLocalInfo().isHalfReal())
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareQqLayout, 0.3F);
                    // Operate bit 13 alone decides the opacity of both the WeChat and Moments
                    // buttons.
                    if (this.window.hasOperateFlag(13))
                    {
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareWeixinLayout, 1.0F);
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareMomentsLayout, 1.0F);
                    }
                    else
                    {
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareWeixinLayout, 0.3F);
                        QZonePopupWindow.setAlphaCompat(this.window, holder.shareMomentsLayout, 0.3F);
                    }
                }
                else
                {
                    // Non-share rows hide the share widgets and detach their listeners, so a row
                    // recycled from a share row does not keep them. The whole row then takes the
                    // click.
                    holder.shareQqLayout.setVisibility(View.GONE);
                    holder.shareWeixinLayout.setVisibility(View.GONE);
                    holder.shareMomentsLayout.setVisibility(View.GONE);
                    holder.extraText.setVisibility(View.GONE);
                    holder.shareLabel.setVisibility(View.GONE);
                    holder.shareQqLayout.setOnClickListener(null);
                    holder.shareWeixinLayout.setOnClickListener(null);
                    holder.shareMomentsLayout.setOnClickListener(null);
                    itemView.setOnClickListener(this.window.itemClickListener);
                }
                // Hides the icon unless a server URL is present; bindIcon shows it again when it
                // finds a built-in drawable.
                if (menuData.dropItem == null || TextUtils.isEmpty(menuData.dropItem.iconurl))
                    holder.menuIcon.setVisibility(View.GONE);
                // Collect and top labels are recomputed from window state at bind time, overriding
                // the text stored when the row was built.
                if (menuData.type == 3)
                    holder.menuText.setText(this.window.getCollectText());
                else if (menuData.type == 10)
                    holder.menuText.setText(this.window.getTopText());
                bindIcon(menuData, holder);
                // Alpha is reset to 1 because rows are recycled. The add-friend row is dimmed to
                // 0.3 once the request is marked sent.
                holder.menuText.setAlpha(1.0F);
                // For type 21 the final text always comes from getMenuText, which picks the sent
                // or add label from the feed's flag.
                if (menuData.type == 21)
                {
                    if (QZonePopupWindow.getFeedData(this.window) != null && QZonePopupWindow.getFeedData(this.window).hasDropdownFinishedAddFriend)
                    {
                        holder.menuText.setAlpha(0.3F);
                        holder.menuText.setText("");
                    }
                    holder.menuText.setText(this.window.getMenuText(menuData.type));
                }
            }
        }
        return itemView;
    }
}
