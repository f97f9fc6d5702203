/*
 * Base for the panels that HeaderPanelController builds. It stores the activity, model controller
 * and action listener passed down by the controller, and leaves inflation, the icon, counters and
 * preparation to subclasses. getView returns rootLayout, which stays null until a subclass's
 * inflate assigns it. The controller treats a null view as having nothing to show or hide.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class HeaderPanelItem {

    public Activity activity;

    public LinearLayout rootLayout;

    protected BasePhotoModelController photoModelController;

    protected OverlayActionListener actionListener;

    protected static final String TAG = HeaderPanelItem.class.getSimpleName();

    public abstract int getCount();

    public abstract void inflate();

    public abstract ImageView getIconView();

    public abstract boolean needsPrepare();

    public abstract void prepare();

    public abstract void setBadgeCount(int i);

    public abstract void setIconState(boolean z, int i);

    public HeaderPanelItem(Activity activity, BasePhotoModelController basePhotoModelController, OverlayActionListener overlayActionListener) {
        this.activity = activity;
        this.photoModelController = basePhotoModelController;
        this.actionListener = overlayActionListener;
    }

    public View getView() {
        return this.rootLayout;
    }
}
