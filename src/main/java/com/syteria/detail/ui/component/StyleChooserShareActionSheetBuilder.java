/*
 * Builds a share action sheet with a single row of grid items, a cancel button and an optional
 * custom background colour. createView inflates the layout, passes the root layout to the
 * inherited layout callback, fills the grid from the first action list, and stores the computed
 * width in contentWidth, which getContentWidth reads. setBgColor only has an effect if it is
 * called before createView, because the colour is applied while the layout is inflated. At the end
 * of createView, a StyleChooserShareActionSheetBuilder$2 task is posted to the view's message
 * queue.
 */
package com.syteria.detail.ui.component;

import com.syteria.util.ViewUtils;

import unnamed.ActionSheetItemAdapter;
import unnamed.ShareSheetCancelClickListener;

import android.content.Context;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.detail.ui.component.StyleChooserShareActionSheetBuilder$2;
import com.tencent.biz.widgets.ElasticHorScrView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StyleChooserShareActionSheetBuilder extends ShareActionSheetBuilder {
    private static final String TAG = "StyleChooserShareActionSheetBuilder";
    /**
     * Overrides the inherited item size, so the column width below uses 45dp converted to pixels.
     */
    private final int itemSize = ViewUtils.dpToPx(45.0F);
    /**
     * -1 means keep the layout's own background. Opaque white also packs to -1, so passing it
     * leaves the background unchanged.
     */
    private int bgColor = -1;
    private RelativeLayout rootLayout;
    /**
     * Added to the item size to give the grid's height.
     */
    private final int verticalPadding = ViewUtils.dpToPx(16.0F);

    public StyleChooserShareActionSheetBuilder(Context context) {
        super(context);
    }

    @Override
    public int getItemSize() {
        return this.itemSize;
    }

    @Override
    public void attachView(View view, RelativeLayout.LayoutParams relativeParams) {
        super.attachView(view, relativeParams);
    }

    protected View createView() {
        View view = View.inflate(this.context, 2130904545, null);
        this.rootLayout = ((RelativeLayout) view.findViewById(2131428273));
        if (this.bgColor != -1)
            this.rootLayout.setBackgroundColor(this.bgColor);
        this.layoutCallback.onLayoutCreated(this.rootLayout);
        this.titleView = ((TextView) view.findViewById(2131428274));
        this.titleView.setVisibility(View.VISIBLE);
        if (this.title != null)
            this.titleView.setText(this.title);
        this.scrollView = ((ElasticHorScrView) view.findViewById(2131428276));
        // Only the first action list is shown. If there are no lists, an empty list is used, and
        // the sheet shows just the cancel button.
        List[] lists = this.getActionLists();
        List localList1;
        if (lists.length > 0)
            localList1 = lists[0];
        else
            localList1 = new ArrayList(0);
        // Flag set to 1 when there is at least one item. Later steps use it to decide between
        // filling the grid and hiding the scroll area.
        int hasContent = localList1.isEmpty() ? 0 : 1;
        if (hasContent != 0) {
            this.gridView = ((GridView) view.findViewById(2131428277));
            // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow on the
            // horizontal scroller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                this.scrollView.setOverScrollMode(2);
            // Only items with visibility 0 (visible) take a column
            int rowItemsCount = 0;
            Iterator localIterator = localList1.iterator();
            while (localIterator.hasNext()) {
                ShareActionSheetBuilder.ActionSheetItem actionSheetItem = (ShareActionSheetBuilder.ActionSheetItem) localIterator.next();
                rowItemsCount = rowItemsCount + (actionSheetItem.visibility == 0 ? 1 : 0);
            }
            // Column width is the item size with padding on both sides. For example, itemPadding
            // 10 and itemSize 135px (45dp at density 3) give 155px.
            int itemWidth = this.itemPadding + this.getItemSize() + this.itemPadding;
            this.gridView.setColumnWidth(itemWidth);
            // The column count equals the number of visible items, so every visible item fits on
            // one row and the row scrolls horizontally.
            this.gridView.setNumColumns(rowItemsCount);
            ViewGroup.LayoutParams layoutParams = this.gridView.getLayoutParams();
            this.gridView.setPadding(this.gridPadding, this.gridView.getPaddingTop(), this.gridPadding, this.gridView.getPaddingBottom());
            // Total width is the columns plus the grid padding on each side. For example, 4
            // columns of 155 with gridPadding 20 give 660. The same value is saved in
            // contentWidth.
            layoutParams.width = (itemWidth * rowItemsCount + this.gridPadding + this.gridPadding);
            this.contentWidth = layoutParams.width;
            // Height is sized for one row only.
            layoutParams.height = (this.itemSize + this.verticalPadding);
            this.gridView.setLayoutParams(layoutParams);
            ActionSheetItemAdapter adapter = new ActionSheetItemAdapter(this.context, localList1);
            this.gridView.setAdapter(adapter);
            // A transparent selector removes the pressed highlight behind items.
            this.gridView.setSelector(new ColorDrawable(0));
            this.gridView.setOnItemClickListener(this.itemClickListener);
        }
        TextView cancelBtn = (TextView) view.findViewById(2131428280);
        cancelBtn.setText(2131495391);
        cancelBtn.setOnClickListener(new ShareSheetCancelClickListener(this));
        // Without items, the scroll area is removed from the layout.
        if (hasContent == 0)
            this.scrollView.setVisibility(View.GONE);
        view.post(new StyleChooserShareActionSheetBuilder$2(this));
        return view;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    /**
     * Returns the width computed by the last createView that had items. Before that, it is
     * whatever value the inherited field holds.
     */
    public static int getContentWidth(StyleChooserShareActionSheetBuilder styleChoserBuilder) {
        return styleChoserBuilder.contentWidth;
    }
}
