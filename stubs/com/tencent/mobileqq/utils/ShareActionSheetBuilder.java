// Stand-in for the host app (com.tencent.mobileqq.utils.ShareActionSheetBuilder): the host's share panel, a bottom dialog with a title and rows of share targets, built on Android's own views.
package com.tencent.mobileqq.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.biz.widgets.ElasticHorScrView;

import java.util.ArrayList;
import java.util.List;

public class ShareActionSheetBuilder {

    /** One share target: what it does, its label and icon. */
    public static class ActionSheetItem {
        public int id;
        public int action;
        public String label;
        public int icon;
        public Drawable iconDrawable;
        public boolean iconNeedBg = true;
        public String argus;
        public View.OnClickListener listener;
        public int visibility;
        public boolean enable = true;
        public int value;
        public boolean flag;
        public String subtitle;
        public Object tag;
    }

    /** Tag of a share panel cell, naming its item. */
    public static class ActionSheetItemViewHolder {
        public ActionSheetItem sheetItem;
        public ImageView iconView;
        public TextView titleView;
    }

    /** Told when the panel's view is made, before its rows are filled. */
    public interface OnLayoutCreatedListener {
        void onLayoutCreated(View root);
    }

    protected Context context;
    public Dialog dialog;
    protected CharSequence title;
    protected TextView titleView;
    public ElasticHorScrView scrollView;
    protected GridView gridView;
    protected int gridPadding;
    protected int itemPadding;
    protected int contentWidth;
    protected AdapterView.OnItemClickListener itemClickListener;
    protected OnLayoutCreatedListener layoutCallback = new OnLayoutCreatedListener() {
        @Override
        public void onLayoutCreated(View root) {
        }
    };
    private List[] actionLists = new List[0];
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;
    private final List<View> extraViews = new ArrayList<View>();
    private final List<RelativeLayout.LayoutParams> extraParams = new ArrayList<RelativeLayout.LayoutParams>();
    private final List<View> itemViews = new ArrayList<View>();

    public ShareActionSheetBuilder(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        itemPadding = (int) (8 * density);
        gridPadding = (int) (8 * density);
    }

    /** Makes the dialog the panel is shown in. */
    public void initialize() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnCancelListener(cancelListener);
    }

    public void setActionSheetTitle(CharSequence title) {
        this.title = title;
    }

    public void setActionSheetItems(List[] lists) {
        actionLists = lists == null ? new List[0] : lists;
    }

    public void updateRows(List[] rows) {
        setActionSheetItems(rows);
    }

    public List[] getActionLists() {
        return actionLists;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    /** Side length of one target's icon, in pixels. */
    public int getItemSize() {
        return (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public int getIconWidth() {
        return getItemSize();
    }

    public void setItemMargin(int margin) {
        itemPadding = margin;
    }

    public void setIconMarginLeftRight(int margin) {
        itemPadding = margin;
    }

    public void setSpacing(int spacing) {
        gridPadding = spacing;
    }

    public void setRowMarginLeftRight(int margin) {
        gridPadding = margin;
    }

    /** Adds a view below the rows. */
    public void addView(View view, RelativeLayout.LayoutParams params) {
        extraViews.add(view);
        extraParams.add(params);
    }

    public void attachView(View view, RelativeLayout.LayoutParams params) {
        addView(view, params);
    }

    /** The cell of the target at position, counted over all rows; null before the panel shows. */
    public View getView(int position) {
        return position >= 0 && position < itemViews.size() ? itemViews.get(position) : null;
    }

    public void show() {
        if (dialog == null) {
            initialize();
        }
        dialog.setContentView(createView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Rebuilds the shown panel from the current rows. */
    public void refresh() {
        if (isShowing()) {
            dialog.setContentView(createView());
        }
    }

    /** The panel: the title, one scrolling row per list of visible targets, then the added views. */
    protected View createView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        layoutCallback.onLayoutCreated(root);
        titleView = new TextView(context);
        titleView.setPadding(gridPadding, gridPadding, gridPadding, gridPadding);
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        root.addView(titleView);
        itemViews.clear();
        for (List list : actionLists) {
            if (list == null || list.isEmpty()) {
                continue;
            }
            ElasticHorScrView row = new ElasticHorScrView(context);
            LinearLayout cells = new LinearLayout(context);
            cells.setOrientation(LinearLayout.HORIZONTAL);
            cells.setPadding(gridPadding, 0, gridPadding, 0);
            for (Object o : list) {
                ActionSheetItem item = (ActionSheetItem) o;
                if (item == null || item.visibility != View.VISIBLE) {
                    continue;
                }
                cells.addView(createItemView(item, itemViews.size()));
            }
            row.addView(cells);
            root.addView(row);
            scrollView = row;
        }
        for (int i = 0; i < extraViews.size(); i++) {
            View view = extraViews.get(i);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            root.addView(view, new LinearLayout.LayoutParams(extraParams.get(i).width, extraParams.get(i).height));
        }
        return root;
    }

    private View createItemView(ActionSheetItem item, final int position) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        cell.setId(item.id);
        ActionSheetItemViewHolder holder = new ActionSheetItemViewHolder();
        holder.sheetItem = item;
        holder.iconView = new ImageView(context);
        if (item.iconDrawable != null) {
            holder.iconView.setImageDrawable(item.iconDrawable);
        } else if (item.icon != 0) {
            holder.iconView.setImageResource(item.icon);
        }
        cell.addView(holder.iconView, new LinearLayout.LayoutParams(getItemSize(), getItemSize()));
        holder.titleView = new TextView(context);
        holder.titleView.setText(item.label);
        cell.addView(holder.titleView);
        cell.setTag(holder);
        cell.setEnabled(item.enable);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, v, position, v.getId());
                }
            }
        });
        itemViews.add(cell);
        return cell;
    }
}
