package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.newpanel.HomePanelItem;

import java.util.ArrayList;
import java.util.HashSet;

import mqq.app.MobileQQ;

/**
 * The rows of a home page panel list. Mode 1 shows the entries: a tap opens one (change listener)
 * and a tap on its red count goes to the panel item listener. Mode 2 (the hidden list) and mode 3
 * (the shown list) edit the lists: an editable row gets a button that moves it to the other list
 * (action listener). An entry's red count stays hidden once the entry was tapped.
 */
public class HomePanelAdapter extends BaseAdapter {

    public static final int MODE_VIEW = 1;
    public static final int MODE_EDIT_HIDDEN = 2;
    public static final int MODE_EDIT_SHOWN = 3;

    private final Activity activity;
    private final long ownerUin;
    private ArrayList items;
    private int mode = MODE_VIEW;
    private int alpha = 255;
    private int startPosition;
    private Drawable itemBackground;
    private int textColor = 0xFF000000;
    private int secondTextColor = 0xFF777777;
    private BusinessUserInfoData entranceInfo;
    private final HashSet<Integer> clickedTabs = new HashSet<Integer>();

    public PanelItemListener itemListener;
    public PanelItemActionListener actionListener;
    public PanelItemChangeListener changeListener;

    public HomePanelAdapter(Activity activity, ArrayList items, long ownerUin) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
        this.items = items;
        this.ownerUin = ownerUin;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        notifyDataSetChanged();
    }

    /**
     * Rows before the start position are left out.
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setItemBackground(Drawable drawable) {
        this.itemBackground = drawable;
    }

    public void setTextColors(int textColor, int secondTextColor) {
        this.textColor = textColor;
        this.secondTextColor = secondTextColor;
    }

    public void setEntranceInfo(BusinessUserInfoData entranceInfo) {
        this.entranceInfo = entranceInfo;
    }

    public BusinessUserInfoData getEntranceInfo() {
        return entranceInfo;
    }

    public void setItemChangeListener(PanelItemChangeListener listener) {
        this.changeListener = listener;
    }

    public void setItemActionListener(PanelItemActionListener listener) {
        this.actionListener = listener;
    }

    public void setPanelItemListener(PanelItemListener listener) {
        this.itemListener = listener;
    }

    public void markItemClicked(int position) {
        Object item = getItem(position);
        if (item instanceof HomePanelItem) {
            clickedTabs.add(((HomePanelItem) item).tab_id);
            notifyDataSetChanged();
        }
    }

    public void release() {
        itemListener = null;
        actionListener = null;
        changeListener = null;
        items = null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : Math.max(0, items.size() - startPosition);
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position + startPosition);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomePanelItem item = (HomePanelItem) getItem(position);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTag(position);
        if (itemBackground != null && itemBackground.getConstantState() != null) {
            row.setBackground(itemBackground.getConstantState().newDrawable());
        }
        row.setAlpha(alpha / 255f);

        TextView titleView = new TextView(activity);
        titleView.setTextColor(textColor);
        titleView.setText(item != null ? item.text : null);
        row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (mode == MODE_VIEW) {
            if (item != null && item.redCount > 0 && !clickedTabs.contains(item.tab_id)) {
                TextView redView = new TextView(activity);
                redView.setTextColor(secondTextColor);
                redView.setText(String.valueOf(item.redCount));
                redView.setTag(position);
                redView.setOnClickListener(new HomePanelRedCountClickListener(this));
                row.addView(redView);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeListener != null) {
                        changeListener.onPanelItemAction(HomePanelAdapter.this, position, 0);
                    }
                }
            });
        } else if (item != null && item.can_edit) {
            TextView actionView = new TextView(activity);
            actionView.setTextColor(secondTextColor);
            actionView.setText(mode == MODE_EDIT_SHOWN ? "-" : "+");
            actionView.setTag(position);
            actionView.setOnClickListener(new ItemActionClickListener(this));
            row.addView(actionView);
            row.setOnClickListener(new ItemSecondaryClickListener(this));
        }
        return row;
    }
}
