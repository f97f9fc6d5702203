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

import com.tencent.qphone.base.util.QLog;

import java.util.List;
import com.syteria.util.ViewUtils;

public class ActionSheetItemAdapter extends BaseAdapter
{
    private List<ActionItem> items;
    private LayoutInflater inflater;
    private Resources resources;
    private int itemIconSize = 0;
    
    /**
     * Keeps the caller's list reference, so later changes to that list show up on the next
     * getCount or getView.
     */
    public ActionSheetItemAdapter(Context ctx, List<ActionItem> items)
    {
        this.items = items;
        inflater = LayoutInflater.from(ctx);
    }

    // Counts only non-null items whose visibility is 0
    @Override
    public int getCount()
    {
        int count = 0;
        if (items != null)
        {
            for (ActionItem item : items)
            {
                if (item == null || item.visibility != 0)
                {
                    continue;
                }
                count += 1;
            }
        }
        return count;
    }

    // Maps an adapter position to the matching visible item in the list
    public ActionItem getItemAt(int position)
    {
        // A negative position is rejected here because count starts at -1, and position -1 would
        // otherwise match the very first item, hidden or not.
        if (items == null || position < 0)
        {
            return null;
        }
        // Count is the adapter position of the last visible item seen. With visible items at list
        // indices 1 and 3, position 1 returns index 3, and positions past the last visible item
        // return null.
        int count = -1;
        for (int i = 0; i < items.size(); ++i)
        {
            ActionItem item = (ActionItem)items.get(i);
            if (item != null && item.visibility == 0)
            {
                count++;
            }
            if (count == position)
            {
                return item;
            }
        }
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
        // The id is the position, not the item's id; the item id goes on the row view through
        // setId instead.
        return position;
    }

    @Override
    @TargetApi(16)
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Resources and the icon size are read once from the first parent and cached for all later
        // calls.
        if (resources == null)
        {
            resources = parent.getContext().getResources();
        }
        if (itemIconSize == 0)
        {
            itemIconSize = (int)resources.getDimension(2131296623);
        }

        ActionItemHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(2130903134, parent, false);
            holder = new ActionItemHolder();
            holder.iconView = ((ImageView)convertView.findViewById(2131428270));

            // The 45 dp icon size is set only when a row is inflated; recycled rows keep these
            // params.
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(45.0F), ViewUtils.dpToPx(45.0F));
            holder.iconView.setLayoutParams(localLayoutParams);

            holder.titleView = ((TextView)convertView.findViewById(2131428271));
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (ActionItemHolder)convertView.getTag();
        }

        holder.item = getItemAt(position);

        Drawable drawable;
        // On a null item only a log line is written, and the row is returned without rebinding.
        if (holder.item == null)
        {
            QLog.e("StyleChooserShareActionSheetBuilder", 2, "ShareActionSheetBuilder.ActionSheetItemAdapter.getView() getItem(" + position + ") == null !!!");
        }
        else
        {
            convertView.setId(holder.item.id);

            // On every bind the title is hidden and the placeholder image is set before the real
            // drawable replaces it.
            holder.titleView.setVisibility(8);
            holder.iconView.setImageResource(2130837514);
            if (holder.item.drawable != null)
            {
                drawable = holder.item.drawable;
            }
            else
            {
                // The drawableRes value is used only when no drawable instance was supplied.
                drawable = resources.getDrawable(holder.item.drawableRes);
            }
            if (holder.item.noTint)
            {
                holder.iconView.setImageDrawable(drawable);
            }
            else
            {
                Drawable newDrawable = tintDrawable(drawable, 1073741823);
                holder.iconView.setImageDrawable(newDrawable);
            }
        }
        return convertView;
    }

    private Drawable tintDrawable(Drawable drawable, int color)
    {
        // Calling mutate() on a fresh copy keeps the color filter off other drawables that share
        // the same constant state.
        Drawable localDrawable = drawable.getConstantState().newDrawable().mutate();
        localDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        return localDrawable;
    }
}
