/*
 * Shared base for home page summary panels: it keeps the host uin, the context and one
 * ActionListener, and sends every click it receives to that listener with the view id and an extra
 * of 0. Subclasses bind their views, style them from navigation cache data and show summary data.
 * isNotSelf compares the host uin with the logged-in uin, and isVisibleRelation tests a relation
 * code.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.model.CustomNaviCacheData;

public abstract class BaseSummaryPanel implements View.OnClickListener {
    public static final int MODE_PHOTO = 1;
    public static final int MODE_BLOG = 2;
    public static final int MODE_SHUOSHUO = 3;
    public static final int MODE_MESSAGE = 4;
    public static final int MODE_VISITOR = 5;
    public static final int MODE_FRIEND = 6;
    public static final int MODE_OTHER = 7;
    /**
     * Receives every click routed through onClick; while it is null, clicks are dropped.
     */
    private ActionListener listener;
    public final long hostUin;
    private long cachedLoginUin;
    public Context context;

    public void setAlpha(int alpha) {
    }

    public void selectItem(int index) {
    }

    public BaseSummaryPanel(Context context, long hostUin) {
        this.context = context;
        this.hostUin = hostUin;
        // Read once here; isNotSelf reads it again only while this value is still 0.
        this.cachedLoginUin = LoginData.getInstance().getUin();
    }

    public abstract void bindView(View container, QzoneHomePageBaseFragment fragment);

    public abstract void applyNaviCache(CustomNaviCacheData cache);

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public abstract void updateSummary(BusinessUserInfoData entranceInfo);

    public ActionListener getListener() {
        return this.listener;
    }

    public long getHostUin() {
        return this.hostUin;
    }

    /**
     * A nonzero cached uin is kept, so the comparison uses the login uin seen at construction or
     * at the first call that found it nonzero.
     */
    public boolean isNotSelf() {
        if (this.cachedLoginUin == 0L) {
            this.cachedLoginUin = LoginData.getInstance().getUin();
        }

        return this.hostUin != this.cachedLoginUin;
    }

    protected Context getContext() {
        return this.context;
    }

    protected Resources getResources() {
        return this.context.getResources();
    }

    protected LayoutInflater getLayoutInflater() {
        // Looked up by the literal name "layout_inflater", which is the value of
        // Context.LAYOUT_INFLATER_SERVICE.
        return (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    public void onClick(View v) {
        ActionListener listener = getListener();
        if (listener != null)
            listener.onItemClicked(v.getId(), 0, v);
    }

    /**
     * True only for relation codes 4, 7, 3 or 1, or for code 0 when isBothFriend is set; null data
     * gives false.
     */
    public static boolean isVisibleRelation(BusinessUserInfoData relationInfo) {
        return (relationInfo != null) && ((relationInfo.relationShip == 4)
                || (relationInfo.relationShip == 7) ||
                (relationInfo.relationShip == 3) || (relationInfo.relationShip == 1) ||
                ((relationInfo.relationShip == 0) && (relationInfo.isBothFriend)));
    }
}
