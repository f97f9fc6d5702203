/*
 * Shows a two-group action sheet on top of a ShareActionSheetBuilder, or on a
 * StyleChooserShareActionSheetBuilder in compact mode. The addItem methods turn each
 * ActionPanelItem into an ActionSheetItem. They store it in a group list and a row list, and
 * record the pairing in itemMap so that refreshItem can copy later changes across. Every change
 * ends in refresh. It rebuilds the rows and the spacing from the screen width and orientation,
 * then asks the builder to redraw, but only while the sheet is showing. Listeners, show, dismiss
 * and added views pass straight to the builder.
 */
package com.syteria.detail.ui.component;

import android.view.ViewGroup;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

import com.syteria.detail.ui.menu.DetailMenuItem;
import unnamed.ActionPanelItem;
import com.syteria.adapter.feedcomponent.FeedResources;
import unnamed.GridItemClickListener;
import com.syteria.detail.ui.component.StyleChooserShareActionSheetBuilder;

import android.content.Context;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder.ActionSheetItem;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EightGridView
{
    private static final String TAG = "EightGridView";
    public static final int DEFAULT_COLUMNS = 7;
    public static final int GROUP_FIRST = 1;
    public static final int GROUP_SECOND = 2;
    private boolean compact;
    private int columnCount;
    /**
     * Group lists hold every added item in order, split by group number; layoutItems rebuilds the
     * rows from these.
     */
    private ArrayList firstItems;
    private ArrayList secondItems;
    /**
     * The builder receives these row lists through rows; layoutItems clears and refills the same
     * list objects rather than replacing them.
     */
    private ArrayList firstRow;
    private ArrayList secondRow;
    private List[] rows;
    /**
     * Maps each ActionPanelItem to the ActionSheetItem built from it; a panel item added twice
     * maps only to its latest sheet item.
     */
    private Map itemMap;
    private ShareActionSheetBuilder gridView;
    private Context context;

    public EightGridView(Context context)
    {
        this(context, false);
    }
    
    public EightGridView(Context context, int count)
    {
        this(context);
    }

    public EightGridView(Context context, boolean isCompactMode)
    {
        this(context, isCompactMode, true);
    }

    public EightGridView(Context context, boolean isCompactMode, boolean isOldVersion)
    {
        compact = false;
        columnCount = 7;
        firstItems = new ArrayList();
        secondItems = new ArrayList();
        firstRow = new ArrayList();
        secondRow = new ArrayList();
        rows = new ArrayList[]
        {
            firstRow, secondRow
        };
        itemMap = new HashMap();
        // Compact mode also switches layoutItems to a fixed four-item spacing that leaves the rows
        // as they were added.
        if (isCompactMode)
        {
            compact = true;
            gridView = new StyleChooserShareActionSheetBuilder(context);
        } else
        {
            gridView = new ShareActionSheetBuilder(context);
        }
        this.context = context;
        gridView.initialize();
    }

    public void setOnClickListener(View.OnClickListener listener)
    {
        // The wrapper passes only the clicked item view to listener, so the listener never sees
        // the position.
        gridView.setOnItemClickListener(new GridItemClickListener(this, listener));
    }

    public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener listener)
    {
        gridView.setOnItemClickListener(listener);
    }

    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener)
    {
        gridView.setOnDismissListener(listener);
    }

    public void show()
    {
        gridView.show();
    }

    public boolean isShowing()
    {
        return gridView.isShowing();
    }

    public void dismiss()
    {
        gridView.dismiss();
    }

    /**
     * Layout is recomputed even while hidden, so spacing is ready for the next show; redraw errors
     * are logged and not rethrown.
     */
    public void refresh()
    {
        layoutItems();
        try
        {
            if (isShowing())
                gridView.refresh();
        } catch (Exception exception)
        {
            QZLog.d("QZLog", "EightGridView update error", exception);
        }
    }

    private void layoutItems()
    {
        if (!compact)
        {
            float f = 4F;
            float f1 = 4.5F;
            firstRow.clear();
            secondRow.clear();
            int i = countVisibleItems();
            int j = context.getResources().getDisplayMetrics().widthPixels;
            if (!isLandscape(context) && i >= columnCount)
            {
                firstRow.addAll(firstItems);
                secondRow.addAll(secondItems);
                if (countFirstGroupVisible() > 4 || countSecondGroupVisible() > 4)
                    f = 4.5F;
            } else
            {
                firstRow.addAll(firstItems);
                firstRow.addAll(secondItems);
                if (isLandscape(context))
                    f = 8F;
                else
                if (i > 4)
                    f = 4.5F;
            }
            int k = (int)(gridView.getItemSize() * f);
            // A budget wider than the screen falls back to 4.5 items.
            if (k > j)
            {
                k = (int)(4.5F * gridView.getItemSize());
                f = f1;
            }
            // The leftover width is split over 2*((int)f+1) gaps: width 1080, item size 200 and f
            // 4.5 give k 900 and (1080-900)/10 = 18 px.
            i = (j - k) / ((2 * ((int)f + 1)));
            gridView.setItemMargin(i);
            gridView.setSpacing(i);
        } else
        {
            // Fixed 15 dp margin, and spacing is half of what remains after four items each padded
            // by two margins: width 1080, item 150 and margin 45 px give (1080-960)/2 = 60.
            int l = ViewUtils.dipToPxInt(15F);
            int i1 = gridView.getItemSize();
            int j1 = (context.getResources().getDisplayMetrics().widthPixels - 4 * (i1 + l * 2)) / 2;
            gridView.setItemMargin(l);
            gridView.setSpacing(j1);
            return;
        }
    }

    /**
     * Only items whose visibility field is 0 are counted, so hidden items do not affect which
     * layout is chosen.
     */
    private int countVisibleItems()
    {
        return countFirstGroupVisible() + countSecondGroupVisible();
    }

    private int countFirstGroupVisible()
    {
        int i = 0;
        for(Iterator iterator = firstItems.iterator(); iterator.hasNext();)
        {
            ActionSheetItem item = (ActionSheetItem)iterator.next();
            if(item.visibility == 0)
                i++;
        }

        return i;
    }

    private int countSecondGroupVisible()
    {
        int i = 0;
        for(Iterator iterator = secondItems.iterator(); iterator.hasNext();)
        {
            ActionSheetItem item = (ActionSheetItem)iterator.next();
            if(item.visibility == 0)
                i++;
        }

        return i;
    }

    /**
     * A display whose height is no greater than its width counts as landscape, square included; if
     * reading the metrics throws, the result is false.
     */
    private boolean isLandscape(Context context)
    {
        android.view.Display display = ((WindowManager)context.getApplicationContext().getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        boolean flag = false;
        try
        {
            display.getMetrics(displaymetrics);
            int i = displaymetrics.widthPixels;
            int j = displaymetrics.heightPixels;
            if (j <= i)
                flag = true;
        } catch (Exception exception)
        {
            QZLog.d("EightGridView", "Error occurd while display.getMetrics()", exception);
        }
        return flag;
    }

    public void setOnCancelListener(android.content.DialogInterface.OnCancelListener listener)
    {
        gridView.setOnCancelListener(listener);
    }

    /**
     * Sets label and value on items with id i in all four lists; rows share objects with the
     * groups, so an item can be written twice with the same values.
     */
    public void updateItemText(int i, SpannableString spannablestring, int j)
    {
        updateItem(firstItems, i, spannablestring, j);
        updateItem(secondItems, i, spannablestring, j);
        updateItem(firstRow, i, spannablestring, j);
        updateItem(secondRow, i, spannablestring, j);
    }

    /**
     * Only the first item with a matching id in each list is changed. The row lists hold the same
     * ActionSheetItem objects as the group lists.
     */
    private void updateItem(List list, int i, SpannableString spannablestring, int j)
    {
        if (list != null)
        {
            for (int k = 0; k < list.size(); k++)
            {
                ActionSheetItem actionitem = (ActionSheetItem)list.get(k);
                if (actionitem.id != i)
                    continue;
                // After a match the method returns without refreshing; the refresh below runs only
                // when this list holds no item with that id.
                actionitem.value = j;
                // Concatenation keeps only the plain text of the SpannableString.
                actionitem.label = (new StringBuilder()).append("").append(spannablestring).toString();
                list.set(k, actionitem);
                return;
            }
            refresh();
        }
    }

    public void addItemWithBadge(ActionPanelItem panelitem, int i, SpannableString spannablestring, int j, int k)
    {
        panelitem.setId(i, this);
        panelitem.setText(spannablestring, this);
        panelitem.setValue(j, this);
        addItemToGroup(panelitem, k);
    }

    public void addItemWithText(ActionPanelItem panelitem, int i, SpannableString spannablestring, int j)
    {
        panelitem.setId(i, this);
        panelitem.setText(spannablestring, this);
        addItemToGroup(panelitem, j);
    }

    /**
     * Adds a detail menu item (its id, text and icon) to group j.
     */
    public void addItem(DetailMenuItem menuitem, int j)
    {
        // The menu position serves as the item id.
        addItem(new ActionPanelItem(menuitem.getPosition(), menuitem.getTitle(), menuitem.getIconResId(), 0), menuitem.getPosition(), j);
    }

    public void addItem(ActionPanelItem panelitem, int i, int j)
    {
        panelitem.setId(i, this);
        addItemToGroup(panelitem, j);
    }

    /**
     * Group 1 goes to the first lists; any other number goes to the second. The item joins its row
     * at once, and refresh then rebuilds the rows from the groups.
     */
    public void addItemToGroup(ActionPanelItem panelitem, int i)
    {
        ActionSheetItem actionitem = createItem(panelitem);
        if (1 == i)
        {
            firstRow.add(actionitem);
            firstItems.add(actionitem);
        } else
        {
            secondRow.add(actionitem);
            secondItems.add(actionitem);
        }
        gridView.updateRows(rows);
        refresh();
    }

    private ActionSheetItem createItem(ActionPanelItem actionpanelitem)
    {
        ActionSheetItem actionitem = new ActionSheetItem();
        fillItem(actionpanelitem, actionitem);
        itemMap.put(actionpanelitem, actionitem);
        return actionitem;
    }

    /**
     * Panel items never added through addItemToGroup are not in itemMap and are ignored.
     */
    public void refreshItem(ActionPanelItem panelitem)
    {
        ActionSheetItem actionitem = (ActionSheetItem)itemMap.get(panelitem);
        if (actionitem != null)
        {
            fillItem(panelitem, actionitem);
            refresh();
        }
    }

    private void fillItem(ActionPanelItem actionpanelitem, ActionSheetItem actionitem)
    {
        actionitem.id = actionpanelitem.getId();
        actionitem.label = String.valueOf(actionpanelitem.getLabel());
        // enable is set true and subtitle cleared on every fill; visibility comes from the panel
        // state, which decides whether layoutItems counts the item.
        actionitem.enable = true;
        actionitem.flag = actionpanelitem.getFlag();
        actionitem.subtitle = "";
        actionitem.tag = actionpanelitem.getTag();
        actionitem.visibility = actionpanelitem.getState();
        // A value that passes isInResourceRange is used only to build the icon, and actionitem.value
        // is left untouched.
        if (FeedResources.isInResourceRange(actionpanelitem.getValue()))
            actionitem.iconDrawable = FeedResources.getNullDrawable(actionpanelitem.getValue());
        else
            actionitem.value = actionpanelitem.getValue();
    }

    public View getView(int position)
    {
        return gridView.getView(position);
    }

    public void addView(View view, android.widget.RelativeLayout.LayoutParams layoutparams)
    {
        gridView.addView(view, layoutparams);
    }

    public void addView(View view)
    {
        addView(view, new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes effect at the next refresh.
     */
    public void setColumnCount(int count)
    {
        columnCount = count;
    }

    public void setSpacing(int i)
    {
        if (gridView instanceof StyleChooserShareActionSheetBuilder)
            ((StyleChooserShareActionSheetBuilder)gridView).setBgColor(i);
    }

}
