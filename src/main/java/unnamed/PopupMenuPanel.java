/*
 * Popup window that lists menu rows above a trigger view. addItem inflates a row, puts a divider
 * between rows and gives each row a PopupMenuPanelItemClickListener holding the item's values,
 * which reports to the MenuItemSelectListener set here. clearItems empties the list so it can be
 * refilled. showAt measures the content, centres it above the trigger, keeps it inside the screen
 * edges and shows it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuPanel extends BasePopupWindow {
    private LayoutInflater inflater;
    protected MenuItemSelectListener listener;
    private LinearLayout menuContainer;
    private List items = new ArrayList();
    /**
     * Counts rows added since the last clear; a nonzero value makes addItem put a divider before
     * the next row.
     */
    private int itemCount = 0;
    private ImageView arrowView;

    public PopupMenuPanel(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        initLayout(2130904111);
    }

    public void initLayout(int layoutRes) {
        this.contentView = this.inflater.inflate(layoutRes, null);
        this.menuContainer = ((LinearLayout) this.contentView.findViewById(2131432671));
        this.menuContainer.setPadding(0, 0, 0, 0);
        this.arrowView = ((ImageView) this.contentView.findViewById(2131432672));
        this.contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(this.contentView);
    }

    public void addItem(NavMenuItem item) {
        this.items.add(item);
        String name = item.getName();
        View itemView = this.inflater.inflate(2130904112, null);
        // No divider goes before the first row, so n rows get n - 1 dividers, and after clearItems
        // the next row again gets none.
        if (this.itemCount != 0) {
            ImageView divider = new ImageView(this.context);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, -2, 1.0F);
            dividerParams.setMargins(ViewUtils.dpToPx(15.0F, divider.getResources()), 0, ViewUtils.dpToPx(15.0F, divider.getResources()), 0);
            divider.setBackgroundResource(2130838139);
            this.menuContainer.addView(divider, dividerParams);
        }
        TextView textView = (TextView) itemView.findViewById(2131428709);
        // An empty or null name hides the label; the row is still added and clickable.
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            textView.setVisibility(View.GONE);
        }
        String url = item.getUrl();
        int position = item.getPosition();
        int subPosition = item.getSubPosition();
        itemView.setOnClickListener(new PopupMenuPanelItemClickListener(this, name, url, position, subPosition));
        itemView.setFocusable(true);
        itemView.setClickable(true);
        // Each row is full width and 44dp high, for example 132px on a 3x density screen.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(44.0F, itemView.getResources()), 1.0F);
        itemParams.gravity = Gravity.CENTER;
        itemView.setLayoutParams(itemParams);
        this.menuContainer.addView(itemView);
        this.itemCount++;
    }

    /**
     * Removes every row, so the menu can be filled again from the first item.
     */
    public void clearItems() {
        this.items.clear();
        this.itemCount = 0;
        this.menuContainer.removeAllViews();
    }

    public void setListener(MenuItemSelectListener listener) {
        this.listener = listener;
    }

    public void showAt(View triggerView) {
        dismiss();
        int[] location = new int[2];
        triggerView.getLocationOnScreen(location);
        int triggerLeft = location[0];
        int triggerTop = location[1];
        int triggerRight = location[0] + triggerView.getWidth();
        int triggerBottom = location[1] + triggerView.getHeight();
        Rect triggerRect = new Rect(triggerLeft, triggerTop, triggerRight, triggerBottom);
        // Measured first so that the width and height read below include the rows added so far.
        this.contentView.measure(-2, -2);
        int menuWidth = this.contentView.getMeasuredWidth();
        int menuHeight = this.contentView.getMeasuredHeight();
        int screenWidth = this.windowManager.getDefaultDisplay().getWidth();
        int margin = ViewUtils.dpToPx(6.0F, this.contentView.getResources());
        // Centres the menu on the trigger: a trigger at x=100 with width 40 and a 200px menu gives
        // 100 + (40 - 200) / 2 = 20.
        int menuLeft = location[0] + (triggerView.getWidth() - menuWidth) / 2;
        // Puts the menu's bottom 10px above the trigger's top edge.
        int menuTop = triggerRect.top - menuHeight - 10;
        alignArrow(triggerView.getWidth(), triggerRect.centerX(), menuWidth, screenWidth);
        applyAnimationStyle();
        // Keep the menu centered over the trigger but inside the screen edges.
        if (menuLeft < margin) {
            menuLeft = margin;
        } else if (menuLeft + menuWidth + margin >= screenWidth) {
            menuLeft = screenWidth - menuWidth - margin;
        }
        this.popupWindow.showAtLocation(triggerView, 0, menuLeft, menuTop);
    }

    private void alignArrow(int triggerWidth, int triggerCenterX, int menuWidth, int screenWidth) {
        // Only adds CENTER_HORIZONTAL, so the arrow sits in the middle of its parent whatever
        // values are passed in.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.arrowView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    private void applyAnimationStyle() {
        this.popupWindow.setAnimationStyle(2131624087);
    }
}
