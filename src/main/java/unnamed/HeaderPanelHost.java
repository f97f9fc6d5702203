/*
 * Defines the contract a homepage header panel host offers its page. It covers attaching and
 * detaching list views with a handler, forwarding list scroll, refresh, load-more and
 * activity-result events, and showing or hiding the panel, banner and loading state. It also
 * covers pushing feed entrance data, covers, navigation data and panel lists into the header. The
 * interface only declares the calls; their order and their effects belong to each implementing
 * class.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import cooperation.qzone.model.CoverCacheData;

public interface HeaderPanelHost {
    void addHeaderView(View view);

    void applyFeed(boolean flag, BusinessUserInfoData entranceInfo);

    /**
     * attachList takes a numeric offset, while attachListWithTitle and detachList take a title
     * string in that position.
     */
    void attachList(ListView listView, Handler handler, int position, int offset);

    void attachListWithTitle(ListView listView, Handler handler, int position, String title);

    void bindView(View view, QzoneHomePageBaseFragment fragment);

    void collapse();

    void detachList(ListView listView, Handler handler, int position, String title);

    View getContentView();

    FrameLayout getContainer();

    IQZoneCoverContainer getCoverContainer();

    MusicPlayerPanel getPanelState();

    /**
     * Takes a Message posted to a Handler that a caller has passed in through attachList,
     * requestPage or a similar call.
     */
    void handleMessage(Message message);

    void hideBanner();

    void hideLoading();

    void hidePanel();

    void notifyChanged();

    /**
     * Arguments follow the Android activity result callback: request code, result code and the
     * returned Intent.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDataChanged();

    void onEnter();

    void onExit();

    void onLoadMore();

    void onRefresh();

    void onRefreshing();

    void onResult(QZoneResult result);

    /**
     * Arguments match the AbsListView scroll callback; onScrollEnd takes the same four values.
     */
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onScrollEnd(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void removeFeed(BusinessUserInfoData entranceInfo);

    void removeListView(ListView listView);

    void reset();

    void requestPage(boolean flag, int page, Handler handler);

    void selectItem(int position);

    void setData(TimelineActionListener listener);

    void setListView(ListView listView);

    void setMode(int mode);

    void setNavigation(CustomNaviCacheData naviData);

    void setPanelList(HomePanelList panelList);

    void setSelection(int position, int offset);

    void setStatus(int status);

    void setTitle(String title);

    void showPanel();

    /**
     * Cover and feed updates are keyed by the user's uin.
     */
    void updateCover(long uin, CoverCacheData coverData);

    void updateFeed(long uin, BusinessUserInfoData entranceInfo);
}
