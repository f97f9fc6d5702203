/*
 * Backs a list or grid of share action-sheet entries and exposes only the non-null items marked
 * View.VISIBLE. getCount and getItemAt both skip hidden and null entries, so the positions the
 * framework passes in index the visible subset rather than the raw list. getView reuses row views
 * through an ActionSheetItemViewHolder stored as the view tag, then resolves the item for the
 * position. It sets that item's icon either as supplied or as a tinted copy. Resources and the
 * icon size are loaded lazily from the parent's context on the first getView call and then cached
 * in fields.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mobileqq.utils.ShareActionSheetBuilder.ActionSheetItem;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder.ActionSheetItemViewHolder;
import com.tencent.qphone.base.util.QLog;

import java.util.List;
import com.syteria.util.ViewUtils;

public class ActionSheetItemAdapter extends BaseAdapter
{
    /**
     * The caller's list is held by reference, so visibility changes to its items alter counts and
     * positions on the next call.
     */
    private List<ActionSheetItem> items;
    private LayoutInflater inflater;
    private Resources resources;
    /**
     * Zero means the size has not been loaded yet; it is filled on the first getView call.
     */
    private int itemIconSize = 0;
    
    public ActionSheetItemAdapter(Context ctx, List<ActionSheetItem> items)
    {
        this.items = items;
        inflater = LayoutInflater.from(ctx);
    }

    // Counts only non-null items whose visibility is View.VISIBLE
    @Override
    public int getCount()
    {
        int count = 0;
        if (items != null)
        {
            for (ActionSheetItem item : items)
            {
                if (item == null || item.visibility != View.VISIBLE)
                {
                    continue;
                }
                count += 1;
            }
        }
        return count;
    }

    // Maps an adapter position to the matching visible item in the list
    public ActionSheetItem getItemAt(int position)
    {
        if (items == null || position < 0)
        {
            return null;
        }
        // Starts at -1 so the first visible item brings count to 0. For example, with [hidden, A,
        // B], position 1 reaches count 1 at B (index 2), while the hidden entry leaves count at
        // -1.
        int count = -1;
        for (int i = 0; i < items.size(); ++i)
        {
            ActionSheetItem item = items.get(i);
            if (item != null && item.visibility == View.VISIBLE)
            {
                count++;
            }
            if (count == position)
            {
                return item;
            }
        }
        // Reached when position is at or beyond the number of visible items.
        return null;
    }

    @Override
    public Object getItem(int position)
    {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the visible position itself rather than a property of the item, so it shifts
        // when earlier items are hidden.
        return position;
    }

    @Override
    @TargetApi(16)
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (resources == null)
        {
            resources = parent.getContext().getResources();
        }
        if (itemIconSize == 0)
        {
            itemIconSize = (int)resources.getDimension(2131296623);
        }

        ActionSheetItemViewHolder holder = null;
        // A row is inflated and its views cached in a new holder only when no recycled view is
        // offered; a recycled row already carries its holder as the tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(2130903134, parent, false);
            holder = new ActionSheetItemViewHolder();
            holder.iconView = ((ImageView)convertView.findViewById(2131428270));

            // The icon is forced to a fixed 45dp square regardless of the item or the cached icon
            // size.
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(45.0F), ViewUtils.dpToPx(45.0F));
            holder.iconView.setLayoutParams(localLayoutParams);

            holder.titleView = ((TextView)convertView.findViewById(2131428271));
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (ActionSheetItemViewHolder)convertView.getTag();
        }

        holder.sheetItem = getItemAt(position);

        Drawable drawable;
        // For a null item the row is returned unchanged, so a recycled view keeps whatever it
        // showed last.
        if (holder.sheetItem == null)
        {
            QLog.e("StyleChooserShareActionSheetBuilder", 2, "ShareActionSheetBuilder.ActionSheetItemAdapter.getView() getItem(" + position + ") == null !!!");
        }
        else
        {
            convertView.setId(holder.sheetItem.id);

            holder.titleView.setVisibility(View.GONE);
            // A default image is set first and then replaced by the item's drawable below.
            holder.iconView.setImageResource(2130837514);
            if (holder.sheetItem.iconDrawable != null)
            {
                drawable = holder.sheetItem.iconDrawable;
            }
            else
            {
                // The icon resource is used only when no drawable instance was supplied.
                drawable = resources.getDrawable(holder.sheetItem.icon);
            }
            if (!holder.sheetItem.iconNeedBg)
            {
                holder.iconView.setImageDrawable(drawable);
            }
            else
            {
                // Items flagged iconNeedBg get a tinted copy instead of the drawable they
                // supplied.
                Drawable newDrawable = tintDrawable(drawable, 1073741823);
                holder.iconView.setImageDrawable(newDrawable);
            }
        }
        return convertView;
    }

    private Drawable tintDrawable(Drawable drawable, int color)
    {
        // Cloning through the constant state and then mutating keeps the colour filter off other
        // drawables that share that state.
        Drawable localDrawable = drawable.getConstantState().newDrawable().mutate();
        localDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        return localDrawable;
    }
}
