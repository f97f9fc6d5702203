/*
 * Shows a host's home panel as a list inside a relation card, backed by HomePanelAdapter.
 * setupViews, reached through initView, must run first: it finds the views and creates the
 * adapter, and until then every method that needs the adapter does nothing. bindItem decides from
 * the entrance data whether the panel is shown, gives the show list to the adapter and stores the
 * show and hide lists through FollowGuideManager; release hides the panel and drops the adapter.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.ListView;

import com.syteria.homepage.ui.component.newpanel.HomePanelList;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class HomePanelView extends BaseRelationCard {

    protected Activity activity;
    protected Activity hostActivity;
    protected View rootView;
    protected View emptyView;
    protected View dividerView;
    protected ListView listView;
    protected HomePanelAdapter adapter;
    protected ArrayList panelItems;

    public HomePanelView(Activity activity, long hostUin, ArrayList panelItems) {
        super(activity, hostUin);
        this.activity = activity;
        this.panelItems = panelItems;
        this.hostActivity = activity;
    }

    public void setPanelVisibility(int visibility) {
        if (emptyView != null) {
            emptyView.setVisibility(visibility);
        }
        if (listView != null) {
            listView.setVisibility(visibility);
        }
    }

    /**
     * Kept so that an alpha set before setupViews is still applied to the adapter created there.
     */
    private int alpha = 255;

    public void setAlpha(int alphaVal) {
        alpha = alphaVal;
        if (adapter != null) {
            adapter.setAlpha(alpha);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Built with this view, so a click uses whatever hostActivity and hostUin the view holds at
     * the moment it arrives.
     */
    protected PanelItemChangeListener itemClickListener = new PanelItemClickHandler(this);

    @Override
    public void initView(View view) {
        setupViews(view, hostActivity);
    }

    public void setupViews(View view, Activity hostActivity) {
        this.rootView = view;
        this.hostActivity = hostActivity;

        emptyView = view.findViewById(2131431878);
        listView = (ListView) view.findViewById(2131431695);
        dividerView = view.findViewById(2131431696);

        // The adapter starts from the list FollowGuideManager holds for hostUin, not from the
        // panelItems passed to the constructor.
        adapter = new HomePanelAdapter(hostActivity,
                FollowGuideManager.getInstance().getPanelList(hostUin), hostUin);
        adapter.setAlpha(alpha);
        adapter.setItemChangeListener(itemClickListener);
        adapter.setStartPosition(0);
        listView.setAdapter(adapter);
    }

    public void applyDivider(Drawable drawable, int width, int height, int color) {
        if (adapter != null) {
            adapter.setItemBackground(drawable);
            adapter.setTextColors(width, height);
            adapter.notifyDataSetChanged();
        }
        // A color of 0 leaves the divider as it is; otherwise the list divider becomes that color,
        // inset 12 dp on the left and 1 px high, and the separate divider view gets the same
        // color.
        if (dividerView != null && listView != null && color != 0) {
            ColorDrawable bgDrawable = new ColorDrawable(color);
            InsetDrawable insetDrawable = new InsetDrawable(bgDrawable, ViewUtils.dpToPx(12.0f), 0, 0, 0);
            listView.setDivider(insetDrawable);
            listView.setDividerHeight(1);
            dividerView.setBackgroundColor(color);
        }
    }

    public void setPanelListener(PanelItemListener listener) {
        if (adapter != null) {
            adapter.setPanelItemListener(listener);
        }
    }

    @Override
    public void bindItem(BusinessUserInfoData entranceInfo) {
        boolean canShow = false;
        if (adapter != null && entranceInfo != null) {
            // Relationship 0 allows the panel only when the card's uin equals the logged-in uin; 1
            // and 2 always allow it; any other value hides it.
            switch (entranceInfo.relationShip) {
                case 0:
                    canShow = (entranceInfo.uin == loginUin);
                    break;
                case 1:
                    canShow = true;
                    break;
                case 2:
                    canShow = true;
                    break;
                default:
                    canShow = false;
                    break;
            }

            if (!entranceInfo.needShowHomePanel() || !canShow) {
                // 8 and 0 are View.GONE and View.VISIBLE, applied to both the empty view and the
                // list.
                setPanelVisibility(8);
                return;
            }

            setPanelVisibility(0);
            adapter.setEntranceInfo(entranceInfo);
            setPanelItems(entranceInfo.mPanelShowList);

            // Saving is skipped once the activity is finishing, although the adapter has already
            // been updated.
            if (activity != null && !activity.isFinishing()) {
                HomePanelList panelList = new HomePanelList(entranceInfo.uin, entranceInfo.mPanelShowList,
                        entranceInfo.mPanelHideList);
                FollowGuideManager.getInstance().saveHostPanelList(entranceInfo.uin, panelList);
            }
        }
    }

    public void setPanelItems(ArrayList panelList) {
        // A null list is ignored and the current items stay; otherwise the view keeps the given
        // list reference.
        if (adapter != null && panelList != null) {
            panelItems = panelList;
            adapter.setItems(panelItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * After this the adapter is null, so setAlpha, applyDivider, setPanelListener, bindItem and
     * setPanelItems do nothing.
     */
    public void release() {
        setPanelVisibility(8);
        rootView = null;
        hostActivity = null;
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        panelItems = null;
    }
}
