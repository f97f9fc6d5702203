/*
 * A toolbar panel that binds to views already in the activity's layout instead of creating its
 * own. inflate finds the root and seven child views by id and gives each one a click listener that
 * forwards to the OverlayActionListener. setIconState and setBadgeCount write the two count
 * labels: any value above 99 is shown as "99+", and zero or less leaves the label empty.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HeaderToolbarItem extends HeaderPanelItem {

    /**
     * Returned as the panel's icon, so the controller's hint animation and isIconAnimating act on
     * this view.
     */
    public ImageView secondItemIcon;

    public TextView firstItemText;

    public ImageView thirdItemIcon;

    public TextView secondItemCount;

    public ImageView selectIcon;

    public TextView thirdItemCount;

    public ImageView extraIcon;

    public HeaderToolbarItem(Activity activity, BasePhotoModelController basePhotoModelController, OverlayActionListener overlayActionListener) {
        super(activity, basePhotoModelController, overlayActionListener);
    }

    /**
     * needsPrepare returns false, so the controller never calls this.
     */
    @Override
    public void prepare() {
    }

    @Override
    public boolean needsPrepare() {
        return false;
    }

    @Override
    public void inflate() {
        // Without an activity or model controller, no views are bound and rootLayout stays null.
        if (this.activity != null && this.photoModelController != null) {
            this.rootLayout = (LinearLayout) this.activity.findViewById(2131433114);
            // Child views are looked up only when the root is found. Each child id must resolve,
            // because a null child fails at setOnClickListener.
            if (this.rootLayout != null) {
                this.firstItemText = (TextView) this.activity.findViewById(2131433115);
                this.firstItemText.setOnClickListener(new FirstItemClickListener(this));
                this.secondItemCount = (TextView) this.activity.findViewById(2131432024);
                this.secondItemCount.setOnClickListener(new SecondItemClickListener(this));
                this.secondItemIcon = (ImageView) this.activity.findViewById(2131433116);
                // secondItemIcon uses ThirdItemClickListener, which reports onSecondItemClick;
                // thirdItemCount and thirdItemIcon both end in onThirdItemClick.
                this.secondItemIcon.setOnClickListener(new ThirdItemClickListener(this));
                this.thirdItemCount = (TextView) this.activity.findViewById(2131432026);
                this.thirdItemCount.setOnClickListener(new FourthItemClickListener(this));
                this.thirdItemIcon = (ImageView) this.activity.findViewById(2131433117);
                this.thirdItemIcon.setOnClickListener(new FifthItemClickListener(this));
                this.selectIcon = (ImageView) this.activity.findViewById(2131433118);
                this.selectIcon.setOnClickListener(new SixthItemClickListener(this));
                this.extraIcon = (ImageView) this.activity.findViewById(2131433119);
                this.extraIcon.setOnClickListener(new ToggleOnClickListener(this));
            }
        }
    }

    @Override
    public ImageView getIconView() {
        return this.secondItemIcon;
    }

    @Override
    public int getCount() {
        return 0;
    }

    /**
     * Example: 0 clears the label, 42 shows "42", and 150 shows "99+". Nothing changes before
     * inflate has found the root and both views.
     */
    @Override
    public void setIconState(boolean z, int i) {
        if (this.rootLayout != null && this.secondItemIcon != null && this.secondItemCount != null) {
            this.secondItemIcon.setSelected(z);
            if (i <= 0) {
                this.secondItemCount.setText("");
            } else if (i > 99) {
                this.secondItemCount.setText("99+");
            } else {
                this.secondItemCount.setText(Integer.toString(i));
            }
        }
    }

    /**
     * Uses the same clamping as setIconState but on thirdItemCount and with no icon state; for
     * example, -3 shows an empty label.
     */
    @Override
    public void setBadgeCount(int i) {
        if (this.rootLayout != null && this.thirdItemCount != null) {
            if (i <= 0) {
                this.thirdItemCount.setText("");
            } else if (i > 99) {
                this.thirdItemCount.setText("99+");
            } else {
                this.thirdItemCount.setText(Integer.toString(i));
            }
        }
    }
}
