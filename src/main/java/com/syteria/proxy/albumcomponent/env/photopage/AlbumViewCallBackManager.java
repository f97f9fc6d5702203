/*
 * Forwards album photo-page UI requests to a QZonePersonalPhotoListActivity, and keeps one share
 * menu and a list of publish-queue listeners. Most methods that take an Activity check it with
 * instanceof, forward the call when it matches, and otherwise log under this class's name and
 * return a fallback such as null, 0, 1, true or false, so callers must cope with those values. The
 * share menu is built by the first showShareMenu call and reused after that; the other share
 * methods act on it only once it exists. The first addPublishQueueChangeListener call hooks one
 * AlbumPublishQueueDispatcher onto QZonePublishQueue, and that dispatcher reads the weakly held
 * listeners back through getListeners.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;
import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.album.ui.controller.ShareMenu;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.TitleBarHittingUnit;
import com.syteria.publish.business.QZonePublishQueue;
import unnamed.PublishQueueCallback;
import com.syteria.util.QZLog;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.AbsListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.AlbumPublishQueueDispatcher;
import unnamed.AlbumViewCallBackManagerHolder;

public class AlbumViewCallBackManager implements IAlbumViewCallBackManager {
    private final String tag = "AlbumViewCallBackManager";
    /**
     * Null until the first showShareMenu call, and null again after clearShareMenu or clear; the
     * share methods below check for null instead of building a menu.
     */
    ShareMenu shareMenu;
    /**
     * The one dispatcher hooked onto QZonePublishQueue, created under this object's lock by the
     * first non-null addPublishQueueChangeListener call; clear leaves it registered, so later adds
     * reuse it.
     */
    private PublishQueueCallback publishQueueListener;
    /**
     * Held through weak references, so registering here does not keep a listener alive. Cleared
     * entries are removed the next time a listener is added. Only addPublishQueueChangeListener
     * and clear change this list, both while holding this object's lock.
     */
    private ArrayList<WeakReference<IAlbumViewCallBackManager$IPublishQueueChangeListener>> mListeners = new ArrayList<WeakReference<IAlbumViewCallBackManager$IPublishQueueChangeListener>>();

    /**
     * Hands back the instance kept by AlbumViewCallBackManagerHolder instead of building a new
     * one, so callers share its share menu and listener list.
     */
    public static final AlbumViewCallBackManager getInstance() {
        return AlbumViewCallBackManagerHolder.getCallBackManager();
    }

    public AlbumViewCallBackManager() {
        // Dalvik verification workaround: references MobileQQ only when the flag is set
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    // Gives the publish queue dispatcher access to the registered listeners
    public static ArrayList<WeakReference<IAlbumViewCallBackManager$IPublishQueueChangeListener>> getListeners(AlbumViewCallBackManager manager) {
        // Returns the live list itself, not a copy; addPublishQueueChangeListener and clear change
        // it while holding this manager's lock.
        return manager.mListeners;
    }

    /**
     * The first call builds the menu from context, the activity cast to BaseActivity, reqType,
     * viewMode, record and cacheData; later calls only reset the existing menu, so from then on
     * only output reaches it and the other arguments are ignored. On the first call an activity
     * that is not a BaseActivity throws ClassCastException.
     */
    public void showShareMenu(Context context, Activity activity, int reqType, int viewMode, String record, AlbumDataOutShare output, AlbumCacheData cacheData) {
        if (this.shareMenu == null) {
            this.shareMenu = new ShareMenu(context, (BaseActivity) activity, reqType, viewMode, record, cacheData);
        } else {
            this.shareMenu.reset();
        }
        this.shareMenu.show(output);
    }

    /**
     * Shows the menu the last showShareMenu built again, with its share data. Like closeShareMenu,
     * this does nothing before a menu has been built or after clearShareMenu.
     */
    public void share() {
        if (this.shareMenu != null) {
            this.shareMenu.reset();
            this.shareMenu.show(this.shareMenu.getShareData());
        }
    }

    /**
     * Dismisses the menu but keeps the reference, so a later showShareMenu or share resets and
     * shows the same object again.
     */
    public void closeShareMenu() {
        if (this.shareMenu != null) {
            this.shareMenu.dismiss();
        }
    }

    /**
     * A result that arrives before any menu is built, or after clearShareMenu, is dropped without
     * a log.
     */
    public void handleShareResult(ResultWrapper result) {
        if (this.shareMenu != null) {
            this.shareMenu.handleResult(result);
        }
    }

    /**
     * Does nothing until showShareMenu has built a menu.
     */
    public void updateShareMenu() {
        if (this.shareMenu != null) {
            this.shareMenu.update();
        }
    }

    /**
     * instanceof is false for null, so a null activity takes the same logging path as an activity
     * of another type, here and in the forwarders below.
     */
    public void setLaterContentView(Activity activity, int resId) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setLaterContentLayout(resId);
            return;
        }
        // The log text names setLaterContentViewWithNoTitle, not this method, so search logs by
        // that string.
        QZLog.log("AlbumViewCallBackManager", "setLaterContentViewWithNoTitle activity wrong type");
    }

    /**
     * Forwards to the activity's getMore; for any other activity nothing is loaded and only a log
     * line is left.
     */
    public void loadMore(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).getMore();
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "getMore activity wrong type");
    }

    /**
     * listView and topViewTop reach the activity unchanged; the activity works out the title bar
     * state from them.
     */
    public void updateTitleBarTransparency(Activity activity, AbsListView listView, int topViewTop) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).calculateTitleBarTransparentStatus(listView, topViewTop);
        } else {
            QZLog.log("AlbumViewCallBackManager", "caculateTitleBarTransparentStatus activity wrong type");
        }
    }

    public void initFooter(Activity activity, boolean hasMore) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).initUIFooter(hasMore);
        } else {
            QZLog.log("AlbumViewCallBackManager", "initUIFooterCallback activity wrong type");
        }
    }

    /**
     * For any other activity this returns null after logging, so callers must check the result
     * before adding views to it.
     */
    public LinearLayout getFooterContainer(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getViewFooterContainer();
        }
        QZLog.log("AlbumViewCallBackManager", "getViewFooterContainer activity wrong type");
        return null;
    }

    public void refresh(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).refresh();
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "refresh activity wrong type");
    }

    public void notifyRefreshLastTimestamp(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).notifyRefreshLastTimestamp();
        } else {
            QZLog.log("AlbumViewCallBackManager", "notifyRefreshLastTimestampCallback activity wrong type");
        }
    }

    /**
     * Hands the list view to the activity's setViewList; on a type mismatch the activity never
     * receives it.
     */
    public void setListView(Activity activity, QZonePullToRefreshListView listView) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setViewList(listView);
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "setViewList activity wrong type");
    }

    public TextView getEmptyTipTextView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getEmptyTipTextView();
        }
        QZLog.log("AlbumViewCallBackManager", "getEmptyTipTextView activity wrong type");
        return null;
    }

    public void setEmptyTipTextView(Activity activity, TextView targetView) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setEmptyTipTextView(targetView);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setEmptyTipTextView activity wrong type");
        }
    }

    public void setEmptyOptTextView(Activity activity, TextView targetView) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setEmptyOptTextView(targetView);
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "setEmptyOptTextView activity wrong type");
    }

    public void setEmptyTipReloadProgressBar(Activity activity, ProgressBar progressBar) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setEmptyTipReloadProgressBar(progressBar);
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "setEmptyTipReloadProgressBar activity wrong type");
    }

    public TextView getLeftView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getLeftView();
        }
        QZLog.log("AlbumViewCallBackManager", "getLeftView activity wrong type");
        return null;
    }

    public TextView getRightView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getRightTextView();
        }
        QZLog.log("AlbumViewCallBackManager", "getRightView activity wrong type");
        return null;
    }

    public ImageView getRightMoreImageButton(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getRightMoreButton();
        }
        QZLog.log("AlbumViewCallBackManager", "getRightMoreButton activity wrong type");
        return null;
    }

    public View getRightMoreView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getRightMoreView();
        }
        // Logs the same getRightMoreButton text as getRightMoreImageButton, so a log line alone
        // does not tell which of the two getters failed.
        QZLog.log("AlbumViewCallBackManager", "getRightMoreButton activity wrong type");
        return null;
    }

    public BaseAdapter getBaseAdapter(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getBaseAdapter();
        }
        QZLog.log("AlbumViewCallBackManager", "getBaseAdapter activity wrong type");
        return null;
    }

    public void setBaseAdapter(Activity activity, BaseAdapter adapter) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setBaseAdapter(adapter);
            return;
        }
        QZLog.log("AlbumViewCallBackManager", "setBaseAdapter activity wrong type");
    }

    /**
     * Returns null for other activities, so posting to the result without a check would throw
     * NullPointerException.
     */
    public Handler getHandler(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getHandler();
        }
        QZLog.log("AlbumViewCallBackManager", "getHandler activity wrong type");
        return null;
    }

    /**
     * Calls the activity's setTitle with the String.
     */
    public void setActivityTitle(Activity activity, String title) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setTitle(title);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setTitle activity wrong type");
        }
    }

    public void notifyAdapter(Activity activity, BaseAdapter adapter) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).notifyAdapter(adapter);
        } else {
            QZLog.log("AlbumViewCallBackManager", "notifyAdapterCallback activity wrong type");
        }
    }

    public void checkHideFooter(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).checkHideFooter();
        } else {
            QZLog.log("AlbumViewCallBackManager", "checkHideFooterCallback activity wrong type");
        }
    }

    public void hideProgressBar(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).hideProgressBar();
        } else {
            QZLog.log("AlbumViewCallBackManager", "hideProgressBar activity wrong type");
        }
    }

    /**
     * The flag is passed on to the activity's setRefreshEnabled.
     */
    public void setNeedShowProgress(Activity activity, boolean isNeedShowProgress) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setRefreshEnabled(isNeedShowProgress);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setNeedShowProgress activity wrong type");
        }
    }

    public void setEmptyTipText(Activity activity, int resId) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setEmptyTipText(resId);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setEmptyTipTextCallback activity wrong type");
        }
    }

    public void showEmptyTip(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).showEmptyTip();
        } else {
            QZLog.log("AlbumViewCallBackManager", "showEmptyTipCallback activity wrong type");
        }
    }

    public void setFooterState(Activity activity, int state) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setFooterState(state);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setFooterStateCallback activity wrong type");
        }
    }

    /**
     * Falls back to 0 for other activities, which callers cannot tell apart from a real state of
     * 0.
     */
    public int getFooterPreState(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getFooterPreState();
        }
        QZLog.log("AlbumViewCallBackManager", "getfooterPreState activity wrong type");
        return 0;
    }

    public void showEmptyOptBtn(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).showEmptyOptBtn();
        } else {
            QZLog.log("AlbumViewCallBackManager", "showEmptyOptBtnCallback activity wrong type");
        }
    }

    public void hideEmptyOptBtn(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).hideEmptyOptBtn();
        } else {
            QZLog.log("AlbumViewCallBackManager", "hideEmptyOptBtnCallback activity wrong type");
        }
    }

    public void setEmptyOptText(Activity activity, int resId) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setEmptyOptText(resId);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setEmptyOptTextCallback activity wrong type");
        }
    }

    /**
     * Calls finish only on a QZonePersonalPhotoListActivity; any other activity stays open and
     * only a log line is written.
     */
    public void finishActivity(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).finish();
        } else {
            QZLog.log("AlbumViewCallBackManager", "finish activity wrong type");
        }
    }

    public TextView getEmptyOptTextView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getEmptyOptTextView();
        }
        QZLog.log("AlbumViewCallBackManager", "getEmptyOptTextView activity wrong type");
        return null;
    }

    /**
     * Falls back to true for other activities, so callers go on as if the network were connected
     * when the type does not match.
     */
    public boolean isNetworkConnected(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).checkNetworkConnect();
        }
        QZLog.log("AlbumViewCallBackManager", "checkNetworkConnectCallback activity wrong type");
        return true;
    }

    public void hideEmptyTip(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).hideEmptyTip();
        } else {
            QZLog.log("AlbumViewCallBackManager", "hideEmptyTipCallback activity wrong type");
        }
    }

    public void showEmptyTipProgressBar(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).showEmptyTipProgressBar();
        } else {
            QZLog.log("AlbumViewCallBackManager", "showEmptyTipProgressBarCallback activity wrong type");
        }
    }

    public View getFooterRootView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getFooterRootView();
        }
        QZLog.log("AlbumViewCallBackManager", "getFooterRootView activity wrong type");
        return null;
    }

    public void hideEmptyTipProgressBar(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).hideEmptyTipProgressBar();
        } else {
            QZLog.log("AlbumViewCallBackManager", "hideEmptyTipProgressBarCallback activity wrong type");
        }
    }

    /**
     * visiblePhotosSize goes to the activity unchanged; the activity decides between refresh and
     * get-more state from it.
     */
    public void checkRefreshOrGetMoreState(Activity activity, int visiblePhotosSize) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).checkRefreshOrGetMoreState(visiblePhotosSize);
        } else {
            QZLog.log("AlbumViewCallBackManager", "checkRefreshOrGetMoreStateCallback activity wrong type");
        }
    }

    /**
     * Calls the activity's onCreateRightContainer.
     */
    public void createRightContainer(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).onCreateRightContainer();
        } else {
            QZLog.log("AlbumViewCallBackManager", "onCreateRightContainer activity wrong type");
        }
    }

    public void setRightContainerListener(Activity activity, View.OnClickListener listener) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setRightContainerListener(listener);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setRightContainerListener activity wrong type");
        }
    }

    public View getRightContainer(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).getRightContainer();
        }
        QZLog.log("AlbumViewCallBackManager", "getRightContainer activity wrong type");
        return null;
    }

    public void setRightMoreButtonResource(Activity activity, int resId) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).setRightMoreButtonResource(resId);
        } else {
            QZLog.log("AlbumViewCallBackManager", "setRightMoreButtonResource activity wrong type");
        }
    }

    /**
     * Falls back to false for other activities.
     */
    public boolean isStyleChangeDefault(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).isStyleChangeDefault();
        }
        QZLog.log("AlbumViewCallBackManager", "isStyleChangeDefault activity wrong type");
        return false;
    }

    public void showProgressBar(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).showProgressBar();
        } else {
            QZLog.log("AlbumViewCallBackManager", "showProgressBar activity wrong type");
        }
    }

    public void changeToSkinStyle(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).changeToSkinStyle();
        } else {
            QZLog.log("AlbumViewCallBackManager", "changeToSkinStyle activity wrong type");
        }
    }

    public void resetTitleBarStyle(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            ((QZonePersonalPhotoListActivity) activity).resetTitleBarStyle();
        } else {
            QZLog.log("AlbumViewCallBackManager", "resetTitleBarStyle activity wrong type");
        }
    }

    /**
     * Reads the activity's requestType field directly instead of calling a getter; falls back to 1
     * for other activities.
     */
    public int getReqType(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).requestType;
        }
        QZLog.log("AlbumViewCallBackManager", "getReqType activity wrong type");
        return 1;
    }

    /**
     * Reads the activity's titleTextView field directly; null for other activities.
     */
    public TextView getCenterView(Activity activity) {
        if (activity instanceof QZonePersonalPhotoListActivity) {
            return ((QZonePersonalPhotoListActivity) activity).titleTextView;
        }
        QZLog.log("AlbumViewCallBackManager", "getCenterView activity wrong type");
        return null;
    }

    /**
     * Setting the background alpha to 0 makes the title bar background fully transparent. A
     * matching activity whose title bar layout or background is null also takes the else branch,
     * and that logs the same wrong-type text, so the log does not tell these cases apart.
     */
    public void clearTitleBarAlpha(Activity activity) {
        if ((activity instanceof QZonePersonalPhotoListActivity) && ((QZonePersonalPhotoListActivity) activity).getTitleBarLayout() != null && ((QZonePersonalPhotoListActivity) activity).getTitleBarLayout().getBackground() != null) {
            ((QZonePersonalPhotoListActivity) activity).getTitleBarLayout().getBackground().setAlpha(0);
        } else {
            QZLog.log("AlbumViewCallBackManager", "clearTitleBarAlpha activity wrong type");
        }
    }

    /**
     * Logs and returns null for a null activity or one of another type; otherwise returns whatever
     * the activity's getTitleBarUploadButton gives.
     */
    public View getTitleBarUploadButton(Activity activity) {
        if (activity == null || !(activity instanceof QZonePersonalPhotoListActivity)) {
            QZLog.log("AlbumViewCallBackManager", "getTitleBarUploadButton activity wrong type");
            return null;
        }
        return ((QZonePersonalPhotoListActivity) activity).getTitleBarUploadButton();
    }

    /**
     * Unlike the forwarders above, this method and the three title-bar methods below return
     * without logging on a mismatch; a null newUnit is ignored here as well.
     */
    public void setTitleBarHittingUnit(Activity activity, TitleBarHittingUnit newUnit) {
        if (activity != null && (activity instanceof QZonePersonalPhotoListActivity) && newUnit != null) {
            ((QZonePersonalPhotoListActivity) activity).setTitleBarHittingUnit(newUnit);
        }
    }

    public void setTitleBarViews(Activity activity, View lastView, View moveView) {
        if (activity != null && (activity instanceof QZonePersonalPhotoListActivity)) {
            ((QZonePersonalPhotoListActivity) activity).setTitleBarViews(lastView, moveView);
        }
    }

    public void showTitleBarBackground(Activity activity) {
        if (activity != null && (activity instanceof QZonePersonalPhotoListActivity)) {
            ((QZonePersonalPhotoListActivity) activity).showTitleBarBackground();
        }
    }

    public void hideTitleBarBackground(Activity activity) {
        if (activity != null && (activity instanceof QZonePersonalPhotoListActivity)) {
            ((QZonePersonalPhotoListActivity) activity).hideTitleBarBackground();
        }
    }

    public void addPublishQueueChangeListener(IAlbumViewCallBackManager$IPublishQueueChangeListener iPublishQueueChangeListener) {
        // A null listener returns at once, without taking the lock or creating the dispatcher.
        if (iPublishQueueChangeListener != null) {
            synchronized (this) {
                // Creating and registering the dispatcher inside the lock means two first callers
                // cannot both hook a dispatcher onto the queue.
                if (this.publishQueueListener == null) {
                    this.publishQueueListener = new AlbumPublishQueueDispatcher(this);
                    QZonePublishQueue.getInstance().addListener(this.publishQueueListener);
                }
                // One pass both removes cleared references and finds duplicates by identity.
                // Example: with [A, cleared, B], adding B removes the cleared entry, reaches B and
                // returns, leaving [A, B]; adding C then gives [A, B, C]. Entries after a match
                // are not pruned on that call.
                Iterator it = this.mListeners.iterator();
                while (it.hasNext()) {
                    IAlbumViewCallBackManager$IPublishQueueChangeListener target = (IAlbumViewCallBackManager$IPublishQueueChangeListener) ((WeakReference) it.next()).get();
                    if (target == null) {
                        it.remove();
                    } else if (target == iPublishQueueChangeListener) {
                        return;
                    }
                }
                // Stored only through a WeakReference, so the caller must keep its own strong
                // reference, or the listener is dropped without notice once it is collected.
                this.mListeners.add(new WeakReference(iPublishQueueChangeListener));
            }
        }
    }

    /**
     * Reads the count from QZonePublishQueue on each call; this manager keeps no count of its own.
     */
    public boolean hasPublishTask() {
        return QZonePublishQueue.getInstance().getTaskCount() > 0;
    }

    public int getPublishTaskCount() {
        return QZonePublishQueue.getInstance().getTaskCount();
    }

    /**
     * Only drops the reference and does not dismiss the menu; closeShareMenu is what dismisses it.
     */
    public void clearShareMenu() {
        this.shareMenu = null;
    }

    /**
     * Drops the share menu and every registered publish queue listener, when the photo page
     * closes.
     */
    public synchronized void clear() {
        clearShareMenu();
        // Leaves publishQueueListener registered on QZonePublishQueue, so the next add reuses the
        // existing dispatcher instead of creating a second one.
        this.mListeners.clear();
    }
}
