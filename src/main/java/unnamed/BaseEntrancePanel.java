package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;

import mqq.app.MobileQQ;

/**
 * One entrance row of the home page header. The row is the view with id getLayoutId inside the
 * header and holds the same parts as a UniformPanelView row: icon, title, subtitle, avatar and
 * bottom line. updateSummary shows the row when shouldShow allows it, filling icon, title,
 * subtitle and content in that order; a tap goes to onPanelClick. type tells the rows apart.
 */
public abstract class BaseEntrancePanel extends BaseSummaryPanel {
    private static final int TYPE_MUSIC = 6;
    private static final int TYPE_MY_FRIENDS = 7;
    private static final int TYPE_MESSAGE = 8;
    private static final int TYPE_WEISHI = 9;
    private static final int TYPE_QZONE_BAR = 10;

    protected int type;
    /** Cleared by a row that hides itself while binding. */
    protected boolean visible = true;
    private int defaultTextColor = 0xFF000000;
    protected View panelView;
    protected AsyncImageView coverImage;
    protected TextView titleView;
    protected TextView subtitleView;
    protected View extraView;
    protected AvatarImageView avatarView;
    protected ImageView icon;
    protected View bottomLine;

    public BaseEntrancePanel(Context context, long hostUin) {
        super(context, hostUin);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Builds the row of the given type and binds it to the header; null for an unknown type.
     */
    public static BaseEntrancePanel create(int type, QzoneHomePageBaseFragment host, View headerView, long hostUin) {
        BaseEntrancePanel panel;
        switch (type) {
            case TYPE_MUSIC:
                panel = new MusicPlayerPanel(host.getActivity(), hostUin);
                break;
            case TYPE_MY_FRIENDS:
                panel = new MyFriendsPanel(host.getActivity(), hostUin);
                break;
            case TYPE_MESSAGE:
                panel = new MessageEntryPanel(host.getActivity(), hostUin);
                break;
            case TYPE_WEISHI:
                panel = new WeishiPanel(host.getActivity(), hostUin);
                break;
            case TYPE_QZONE_BAR:
                panel = new QzoneBarPanel(host.getActivity(), hostUin);
                break;
            default:
                return null;
        }
        panel.bindView(headerView, host);
        return panel;
    }

    public int getType() {
        return type;
    }

    /**
     * The id of this row inside the header; 0 when the row builds its own view.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void bindView(View container, QzoneHomePageBaseFragment fragment) {
        panelView = getLayoutId() == 0 ? null : container.findViewById(getLayoutId());
        if (panelView == null) {
            return;
        }
        coverImage = (AsyncImageView) panelView.findViewById(2131431883);
        titleView = (TextView) panelView.findViewById(2131431884);
        if (titleView != null) {
            defaultTextColor = titleView.getCurrentTextColor();
        }
        icon = (ImageView) panelView.findViewById(2131431886);
        extraView = panelView.findViewById(2131431887);
        subtitleView = (TextView) panelView.findViewById(2131431888);
        avatarView = (AvatarImageView) panelView.findViewById(2131431889);
        bottomLine = panelView.findViewById(2131431882);
        panelView.setOnClickListener(new EntrancePanelClickListener(this));
    }

    protected boolean shouldShow(BusinessUserInfoData entranceInfo) {
        return entranceInfo != null && panelView != null;
    }

    @Override
    public void updateSummary(BusinessUserInfoData entranceInfo) {
        if (!shouldShow(entranceInfo)) {
            if (panelView != null) {
                panelView.setVisibility(View.GONE);
            }
            return;
        }
        panelView.setVisibility(View.VISIBLE);
        visible = true;
        bindData(entranceInfo);
        if (!visible) {
            panelView.setVisibility(View.GONE);
            return;
        }
        onShown();
    }

    protected void bindData(BusinessUserInfoData entranceInfo) {
        bindIcon(entranceInfo);
        bindTitle(entranceInfo);
        bindSubtitle(entranceInfo);
        bindContent(entranceInfo);
    }

    protected void bindIcon(BusinessUserInfoData entranceInfo) {
    }

    protected void bindTitle(BusinessUserInfoData entranceInfo) {
    }

    protected void bindSubtitle(BusinessUserInfoData entranceInfo) {
    }

    protected void bindContent(BusinessUserInfoData entranceInfo) {
    }

    protected void onShown() {
    }

    protected void onPanelClick() {
    }

    /**
     * The title colour when no custom navigation style applies.
     */
    protected int getDefaultTextColor() {
        return titleView == null ? 0xFF000000 : defaultTextColor;
    }

    public void setPanelBackground(Drawable drawable, int textColor) {
        if (panelView != null) {
            panelView.setBackgroundDrawable(drawable);
        }
        if (titleView != null) {
            titleView.setTextColor(textColor);
        }
    }

    @Override
    public void applyNaviCache(CustomNaviCacheData cache) {
        if (titleView != null) {
            titleView.setTextColor(QzoneCustomService.isCustomNaviValid(cache) ? (int) cache.btnTextColor : getDefaultTextColor());
        }
    }

    public boolean isVisible() {
        return panelView != null && panelView.getVisibility() == View.VISIBLE;
    }

    /**
     * true lets the bottom line run from the row's left edge, false starts it under the title.
     */
    public void alignBottomLine(boolean aligned) {
        if (bottomLine != null && bottomLine.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_LEFT, aligned ? 0 : 2131431884);
            bottomLine.setLayoutParams(params);
        }
    }
}
