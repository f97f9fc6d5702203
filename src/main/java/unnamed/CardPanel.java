/*
 * Sets up a three-button card panel inside an activity. inflate looks up the card container and,
 * only if it exists, hides two placeholder buttons and wires the first, second and third buttons
 * to the action listener's show, dismiss and deselect callbacks. It also sends one stat report
 * tagged with the album kind that the photo model controller reports. The prepare, icon and badge
 * hooks are empty, and the count is fixed at two.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.R;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CardPanel extends HeaderPanelItem {
    

    /**
     * Value that getCount returns, whatever the number of wired buttons.
     */
    private static final int DEFAULT_COLUMNS = 2;

    public RelativeLayout hiddenTagLayout;

    public RelativeLayout primaryLayout;

    public RelativeLayout secondaryLayout;

    public RelativeLayout tertiaryLayout;
    
    public RelativeLayout hiddenFooterLayout;

    public CardPanel(Activity context, BasePhotoModelController config, OverlayActionListener listener) {
        super(context, config, listener);
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean needsPrepare() {
        return false;
    }

    @Override
    public void inflate() {
        // All three collaborators must be present before any view is touched; if one is missing,
        // inflate returns and no listeners are attached.
        if (super.activity == null || this.photoModelController == null || this.actionListener == null) {
            return;
        }
        this.rootLayout = (LinearLayout) this.activity.findViewById(R.id.card_container);
        // Buttons are looked up on the activity only when the container is present in the current
        // layout.
        if (this.rootLayout != null) {
        	// The placeholder is made non-clickable and GONE, so it neither takes clicks nor takes
        	// up space.
        	this.hiddenTagLayout = (RelativeLayout) this.activity.findViewById(R.id.hidden_tag_button);
            this.hiddenTagLayout.setClickable(false);
            this.hiddenTagLayout.setVisibility(View.GONE);
        	
            this.primaryLayout = (RelativeLayout) this.activity.findViewById(R.id.card_button_first);
            this.primaryLayout.setOnClickListener(new PrimaryClickListener(this));
            this.secondaryLayout = (RelativeLayout) this.activity.findViewById(R.id.card_button_second);
            this.secondaryLayout.setOnClickListener(new CardDismissClickListener(this));
            
            // Sent once for each inflate that finds the container, carrying the album-type tag;
            // the numeric codes are passed through unchanged.
            StatReporter.getInstance().report(326, 2, "31", true, new String[] { getSourceTag() });
            
            this.tertiaryLayout = (RelativeLayout) this.activity.findViewById(R.id.card_button_third);
            this.tertiaryLayout.setOnClickListener(new TertiaryClickListener(this));
            
            this.hiddenFooterLayout = (RelativeLayout) this.activity.findViewById(R.id.hidden_footer_button);
            this.hiddenFooterLayout.setClickable(false);
            this.hiddenFooterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getCount() {
        return DEFAULT_COLUMNS;
    }

    @Override
    public void setIconState(boolean mShow, int count) {

    }

    @Override
    public void setBadgeCount(int count) {
    }
    
    /**
     * Checks travel, then parent, then lover, so an album that matches several kinds gets the
     * first match. Returns an empty string when there is no controller and "common" when no kind
     * matches.
     */
    private String getSourceTag() {
        if (photoModelController == null) {
            return "";
        }
        if (photoModelController.isTravelAlbum()) {
            return "travel";
        } else if (photoModelController.isParentAlbum()) {
            return "parent";
        } else if (photoModelController.isLoverAlbum()) {
            return "lover";
        } else {
            return "common";
        }
    }
}
