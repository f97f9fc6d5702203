/*
 * An Android album photo-list screen that acts as a shell: onCreate picks an album view controller
 * from the intent's enter model. The activity then forwards lifecycle, back-key, saved-state,
 * activity-result, handler-message and event-center callbacks to that controller. In turn the
 * controller drives the page through the many small public wrappers here, which expose the
 * inherited list, empty-tip, footer and title-bar views and helpers. onContentViewLaid builds the
 * page's parts once, in a set order. onCreate prepares the map SDK module, has the controller load
 * a travel map and attaches the publish box to the title bar's right container. Pull and load-more
 * gestures reach the controller as handleSpecialThing calls, and list scrolling drives the title
 * bar's transparency.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.activities.base.CustomListViewActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.controller.AlbumViewControllerFactory;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.model.TitleBarHittingUnit;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.ui.activity.PublishBoxForTitle;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.R;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.MapModuleDownloadListener;


/**
 * Implements Observer so the event center can deliver the events registered in registerEvents and
 * registerAlbumEvent to onEventUIThread and onEventAsyncThread.
 */
public class QZonePersonalPhotoListActivity extends CustomListViewActivity implements Observer {

    /**
     * Created in onCreate against the title bar layout and attached to footerView;
     * updatePublishBox does nothing while it is still null.
     */
    private PublishBoxForTitle publishBox;

    /**
     * Read from the intent extra key_personal_album_enter_model in onCreate, and -1 until then.
     * Only 0, 1 and 2 get past onCreate; the value picks the controller type and decides
     * isPersonalAlbumMode and IIsWrapContent.
     */
    int enterModel = -1;

    /**
     * Set in onCreate and set back to null at the end of onDestroy; the callbacks below that check
     * it for null do nothing after that.
     */
    public AlbumBaseViewController albumViewController;

    /**
     * Guards onCreate's travel-map step so it runs at most once per instance; volatile, so a write
     * on one thread is seen by reads on any other.
     */
    public volatile boolean hasLoadTravelMap = false;

    public boolean isLoadingEnabled = true;

    /** Shown beside the title while a pull refreshes the list. */
    protected ProgressBar loadingView;

    /** The title bar's right side: the publish box and the more button sit in it. */
    protected View footerView;

    /**
     * Despite the name, this is the image button inside the title bar's right container.
     * onCreateRightContainer creates it, and both getRightMoreButton and getRightMoreView return
     * it.
     */
    protected ImageView headerImage;

    /**
     * Looked up in onContentViewLaid; initContent adds loadingView to it only when the lookup
     * found it.
     */
    protected ViewGroup headerContainer;

    /**
     * The three colors are read in onContentViewLaid from the cancel-button text colors;
     * disabledColor takes the same resource as normalColor.
     */
    protected int normalColor;

    protected int pressedColor;

    protected int disabledColor;

    /**
     * True from changeToSkinStyle until resetTitleBarStyle; isStyleChangeDefault returns its
     * negation.
     */
    private boolean skinStyle;

    /**
     * While null, calculateTitleBarTransparentStatus only fades the title bar and skips the hit
     * step.
     */
    private TitleBarHittingUnit titleBarHittingUnit;

    /** The page view the title bar's upload button stands in for, and that button. */
    private View titleBarLastView;

    /**
     * Set together with titleBarLastView by setTitleBarViews; this is the view handed to the
     * hitting unit, while the other view's position and height drive it.
     */
    private View titleBarMoveView;

    /**
     * The flag check only references the MobileQQ class; the returned name is discarded and
     * nothing else is set up here.
     */
    public QZonePersonalPhotoListActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Reports pull as disabled by returning false, while isLoadMoreUpEnabled below reports true.
     */
    protected boolean isPullEnabled() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAUjQOLv1oW5ru6obH1MZuYlDnmKKRAtoDg==");
        return false;
    }

    /**
     * True only for enter model 0, the same model that onCreate maps to controller type 3.
     */
    public boolean isPersonalAlbumMode() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaASnxe9C1oODFKvrifbUKbQoFwn2/ktZ+aA==");
        return enterModel == 0;
    }

    
    /**
     * Shows the title progress bar and then refreshes the publish box state; unlike onPullUp, it
     * does not notify the controller.
     */
    public void onPullDown() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAU1HnyVszzeYNkv4FavcnCMsriElKENXnw==");
        // loadingView may not exist yet if a pull arrives before onContentViewLaid has built the content.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        updatePublishBox();

    }

    /**
     * The reverse of onPullDown: it hides the progress bar, tells the controller and refreshes the
     * publish box. The controller call uses the same 1002 and 2002 codes as doRefresh2 and
     * doGetMore2, and only the tag string differs.
     */
    public void onPullUp() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAZ9KlwMbypGqUzIwLM9lM+AsdPI7o/AIUw==");
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        if (albumViewController != null) {
            albumViewController.handleSpecialThing(1002, 2002, "photo_list_on_pull_up");
        }
        updatePublishBox();
    }

    /**
     * Reads the shared publish queue. A busy queue shows publishing; otherwise any queued task
     * shows pending. For example, not busy with 3 tasks shows pending, and not busy with 0 tasks
     * calls neither method, so the box keeps what it last showed.
     */
    private void updatePublishBox() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaATp5OjqNecabJ4YxaywUAPT20SpfQwpB8y7CGq1gjpVH");

        if (publishBox != null) {

            if (QZonePublishQueue.getInstance().isQueueBusy()) {

                publishBox.showPublishing();
            }
            else if (QZonePublishQueue.getInstance().getTaskCount() != 0) {
                publishBox.showPending();
            }
        }
    }

    /**
     * Reads the three colors on every call, then builds the page's parts.
     */
    @Override
    public void onContentViewLaid() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAdK57G/xMFbr3C2fM6ospc3MUbHKrspFDQ==");

        normalColor = getResources().getColor(R.color.text_button_cancel_normal);
        pressedColor = getResources().getColor(R.color.text_button_cancel_pressed);
        disabledColor = getResources().getColor(R.color.text_button_cancel_normal);

        // The parts are built only while titleView is still null, so a second call, or a titleView
        // set earlier through setEmptyOptTextView, skips the whole block.
        if (titleView == null) {
            contentContainer = (ViewGroup) findViewById(R.id.album_photo_list_content_container);

            bottomBar = (ViewGroup) findViewById(R.id.album_photo_buttom_bar);

            headerContainer = (ViewGroup) findViewById(R.id.album_photo_list_header_container);

            // Order matters. The header bar step creates footerView and the more button, and
            // initContent has to run before the setMaxWidth call below, because initContent is
            // what creates loadingView.
            initFooterBar(contentContainer);
            initHeaderBar(contentContainer);
            initBottomBar(contentContainer);
            // Puts the left title text from the launching intent in place before the content is
            // built.
            handleIntent(getIntent());
            initContent();

            loadingView.setMaxWidth(ViewUtils.dpToPx(150.0F));
        }
    }

    /**
     * Loads the map SDK jar at once when the module manager reports it ready; otherwise it starts
     * a download with a listener bound to this activity.
     */
    public void loadMapSdkModule() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaARBRA71bgu0NuHIcp+EKjOc=");

        if (QzoneModuleManager.getInstance().isModuleReady("qzonemodule_mapsdk.jar")) {
            long start = System.currentTimeMillis();
            QZLog.log("QZonePersonalPhotoListActivity TraveMapFunction", 2, "hasLoadMapSDK:" + QzoneModuleManager.getInstance().hasLoadOldMapSdk);
            // Once the old SDK is marked as loaded, the jar is not loaded again. Otherwise the
            // load result becomes hasLoadNewMapSdk, which onCreate reads to choose the travel map.
            if (!QzoneModuleManager.getInstance().hasLoadOldMapSdk) {
                QzoneModuleManager.getInstance().hasLoadNewMapSdk = QzoneModuleManager.getInstance().loadModule("qzonemodule_mapsdk.jar");
                QZLog.log("QZonePersonalPhotoListActivity TraveMapFunction", 2, "loadModule finish | cost:" + (System.currentTimeMillis() - start));
            }
        }
        else {
            // The download completes through the listener, outside this call, so this path sets
            // neither SDK flag itself.
            QzoneModuleManager.getInstance().downloadModule("qzonemodule_mapsdk.jar",
                                                   new MapModuleDownloadListener(this));
        }
    }

    /**
     * Prepares the map module before the controller exists, so the flag from a synchronous load is
     * already set when the travel map is chosen below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAdzOaG/7oLu8QxmumP6/1oOeK8D8/jFUvQ==");
        super.onCreate(savedInstanceState);
        // The config value defaults to 1, so the module step runs unless the setting holds some
        // other value.
        if (1 == QzoneConfig.getInstance().getConfig("QZoneSetting", "LoadMapSdk", 1)) {
            loadMapSdkModule();
        }

        enterModel = getIntent().getIntExtra("key_personal_album_enter_model", -1);

        int viewControllerType =  -1;

        // Enter model 0 gives controller type 3, 1 gives 5 and 2 gives 4. Any other value,
        // including the -1 default for a missing extra, throws and aborts creation.
        switch (enterModel) {
            case 0:
                viewControllerType = 3;
                break;
            case 1:
                viewControllerType = 5;
                break;
            case 2:
                viewControllerType = 4;
                break;
            default:
                throw new RuntimeException(logTag + "onCreate wrong viewControllerType");
        }

        // The controller has to exist before the travel-map step and before any lifecycle call is
        // forwarded to it.
        albumViewController = AlbumViewControllerFactory.createController(viewControllerType, this);
        albumViewController.onShellActivityCreate(this);

        // The chosen branch decides which travel map the controller loads; only the first branch
        // also changes a module flag.
        if (!hasLoadTravelMap) {

            QZLog.log("QZonePersonalPhotoListActivity TraveMapFunction", 2, "onCreate  hasLoadMap:" + hasLoadTravelMap + " | loadTravelMap");
            hasLoadTravelMap = true;
            QZLog.log("QZonePersonalPhotoListActivity TraveMapFunction", 2, "hasLoadOldMapSDK:" + QzoneModuleManager.getInstance().hasLoadOldMapSdk + " hasLoadNewMapSDK:" + QzoneModuleManager.getInstance().hasLoadNewMapSdk);
            // Neither SDK loaded yet: fall back to the old map
            if (!QzoneModuleManager.getInstance().hasLoadOldMapSdk && !QzoneModuleManager.getInstance().hasLoadNewMapSdk) {

                QzoneModuleManager.getInstance().hasLoadOldMapSdk = true;
                albumViewController.loadOldTravelMap();
            }
            else if (QzoneModuleManager.getInstance().hasLoadOldMapSdk) {

                albumViewController.loadOldTravelMap();
            }
            else if (QzoneModuleManager.getInstance().hasLoadNewMapSdk) {

                albumViewController.loadNewTravelMap();
            }
        }
        // Attaches to footerView, the title bar's right container that onCreateRightContainer
        // builds.
        publishBox = new PublishBoxForTitle(this, getTitleBarLayout());
        publishBox.attachTo(footerView);
    }

    @Override
    public void onResume() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAadY+A0dATBEix8R45us2JM=");
        super.onResume();
        // Like onPause, onStop and onDestroy, this lets the base class handle the step first and
        // then forwards it to the controller.
        albumViewController.onShellActivityResume(this);
    }

    @Override
    protected void onPause() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAYY6h2afmap8zFGxyq7KRQ0=");

        super.onPause();
        albumViewController.onShellActivityPause(this);
    }

    @Override
    protected void onStop() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAdUqA6pAmsxunivA/P4xVL0=");
        super.onStop();
        albumViewController.onShellStop(this);
    }

    /**
     * Used by onBackPressed; onBackRequested asks the controller directly with the same call.
     */
    protected boolean isBackIntercepted() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAS46mJkaRzXRv7K2wV2oexw=");
        // The controller gets the first chance at the back key.
        return albumViewController.onShellBackPressed(this);
    }

    @Override
    public void onBackPressed() {
        // The page closes only when the controller declines the back key.
        if (!isBackIntercepted()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onBackRequested() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAQbjLvnmbAgmZ+zLpVUXaUU=");
        // When the controller consumes the key, the result is true without asking the base class;
        // otherwise the base class decides.
        return albumViewController.onShellBackPressed(this) ? true : super.onBackRequested();
    }

    @Override
    public void onDestroy() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAfyhDWLVQnXCXkrPH4Hit0U=");
        super.onDestroy();

        // Order: the controller tears down first, then the callback manager is cleared and the
        // event registrations removed, and only after that is the field dropped.
        albumViewController.onShellDestroy();

        AlbumViewCallBackManager.getInstance().clear();
        unregisterEvents();
        albumViewController = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAX9YMfW42KZa4qqo/+I+e4/cohwbjBH8AhWwHOv9CRjt");
        // The base class writes its state first, and then the controller gets the same bundle.
        super.onSaveInstanceState(outState);

        albumViewController.onShellSaveInstanceState(this, outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAR8A6yBInJrCCdZKqgCPKP1h8Usn/BVNSyR7OP94rK3l");
        super.onRestoreInstanceState(savedInstanceState);

        // Restores in the same order as saving: the base class first, then the controller with the
        // same bundle.
        albumViewController.onShellRestoreInstanceState(this, savedInstanceState);
    }


    /**
     * Because || binds tighter than ?:, models 1 and 2 return false and the rest defer to the base
     * class. For example, enterModel 2 gives false and enterModel 0 gives the base result.
     */
    @Override
    public boolean IIsWrapContent() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAf4Nul/9bd6Y+AIACyOTeKOeK8D8/jFUvQ==");
        return enterModel == 2
                || enterModel == 1 ? false : super.IIsWrapContent();
    }

    public void IOnSetTheme() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAYkxK16xB/KnHaecBMpp+Ic=");

        // Sets the no-action-bar setting theme.
        setTheme(R.style.Theme_QZoneSetting_NoActionBar);
    }

    @Override
    protected boolean isLoadMoreUpEnabled() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaASEOsnsM5mHwt3gNT5tEBnU0qiIpoS7hky7CGq1gjpVH");
        return true;
    }

    /**
     * Refresh and load-more, like onPullUp, reach the controller as handleSpecialThing with codes
     * 1002 and 2002 and differ only in the tag string. Both are skipped when there is no
     * controller.
     */
    @Override
    public void doRefresh2() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAUQWG/wRAxVVJhL4m0ntPuM=");
        if (albumViewController != null) {
            albumViewController.handleSpecialThing(1002, 2002, "photo_list_refresh");

        }
    }

    @Override
    public void doGetMore2() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAVIpiNJFIbcI7lgKUWWWQgs=");

        if (albumViewController != null) {
            albumViewController.handleSpecialThing(1002, 2002, "photo_list_get_more");
        }
    }

    /**
     * The base class handles the message first. The result is then unpacked from it and passed,
     * wrapped and with msg.what, to the controller when one is set.
     */
    @Override
    public void onHandleMessage(Message msg) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAfTbdnRa6hh3Q9x/VAsHAIzAC+DG0xARXZ4rwPz+MVS9");

        super.onHandleMessage(msg);

        QZoneResult result = QZoneResult.unpack(msg);

        if (QZLog.isLogEnabled()) {
            QZLog.log(logTag, 2, "Msg.what:" + msg.what);
        }

        if (albumViewController != null) {
            albumViewController.handleResult(ResultWrapper.wrap(result), msg.what);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAYIZV0WPQaKceURTtLvjzpGmfX/UZgV+AJKjFS7WKIK3nivA/P4xVL0=");
        // Passes the request code, result code and data to the controller unchanged.
        albumViewController.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    
    /**
     * Subscribes this activity to event-center sources and ids; the ids are passed exactly as
     * given and removed together by unregisterEvents.
     */
    public void registerEvents(boolean isAlbumOnly, boolean isVideoOnly) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAZQGLZnlecWUOPl81MEhGfyX7BX8uM9NHYDWb5ZGwFJct7iUn6a9Zr0=");
        // WriteOperation 11, 8, 47 and 7 are registered in every case, along with Vip 1 at the
        // end.
        EventCenter.getInstance().addObserver(this, "WriteOperation", new int[]{11, 8, 47, 7});
        // isAlbumOnly wins when both flags are true. Album-only gets QzoneAlbum 3, 2 and 6, the
        // mixed case gets 3, 2, 5 and 7, both also get WriteOperation 4, and video-only gets only
        // QzoneVideo 1.
        if (isAlbumOnly) {
            EventCenter.getInstance().addObserver(this, "QzoneAlbum", new int[]{3, 2, 6});
            EventCenter.getInstance().addObserver(this, "WriteOperation", new int[]{4});
        }
        else if (isVideoOnly){
            EventCenter.getInstance().addObserver(this, "QzoneVideo", new int[] {1});
        }
        else {
            EventCenter.getInstance().addObserver(this, "QzoneAlbum", new int[]{3, 2, 5, 7});
            EventCenter.getInstance().addObserver(this, "WriteOperation", new int[]{4});
        }
        EventCenter.getInstance().addObserver(this, "Vip", new int[]{1});
    }
    
    /**
     * A narrower registration than registerEvents: QzoneAlbum ids 3 and 2 only.
     */
    public void registerAlbumEvent() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAZQGLZnlecWUOPl81MEhGfzRGWdY+tuZzmUAqlDBswJQlm6VzccGiLc=");
        EventCenter.getInstance().addObserver(this, "QzoneAlbum", new int[] {3, 2});
    }

    /**
     * Removes this observer from the event center in one call; onDestroy calls it.
     */
    public void unregisterEvents() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAfMgf3vjxGFsdQigqh0KOVtWpP0Uv0TPjS7CGq1gjpVH");
        EventCenter.getInstance().removeObserver(this);
    }

    /**
     * Runs on the UI thread; each event goes to the controller, wrapped, while the controller is
     * still set.
     */
    @Override
    public void onEventUIThread(Event event) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAVaoefuFJiR8e+X/aAiLvCvHJ7HbAazS9A==");
        if (albumViewController != null) {
            albumViewController.handleEvent(EventWrapper.wrap(event));
        }
        if ("Vip".equals(event.source.getName())) {
            int what = event.what;
        }
    }

    /**
     * Events delivered off the UI thread are only logged, not passed on.
     */
    @Override
    public void onEventAsyncThread(Event event) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAVaoefuFJiR8sS1je/+YqHIZe9CH6gl1vnoaA12gNtfe");
    }

    /**
     * Returns the inherited titleView, which setEmptyOptTextView can replace.
     */
    public TextView getTitleView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAeNhGPZOJLQQSH7G8npcHyI=");
        return titleView;
    }

    public TextView getLeftView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWGoIN5PvEMnHj3/ssqVAOU=");
        return leftTextView;
    }

    /**
     * Returns headerImage, the same view that getRightMoreView returns.
     */
    public ImageView getRightMoreButton() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWGoIN5PvEMndzzwr9wRNNe2cHf8y2+xXA==");
        return headerImage;
    }

    public BaseAdapter getBaseAdapter() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAYLvLr2xLqoiUfgYBmmhZqyeK8D8/jFUvQ==");
        return listAdapter;
    }

    /**
     * Only swaps the field; getBaseAdapter and isContentEmpty see the new adapter from then on.
     */
    public void setBaseAdapter(BaseAdapter adapter) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAQ6RUPr+pTRRUfgYBmmhZqzMauPn8Uz4jZi9iFTad6O1");
        this.listAdapter = adapter;
    }

    /**
     * A missing adapter counts as empty, so this is true before any adapter is set.
     */
    public boolean isContentEmpty() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWyg6UmypO3W7/nAMNs0MfTZ6NZ0g6dx820q7M7TnuY7");
        return listAdapter == null || listAdapter.isEmpty();
    }

    public void setViewList(QZonePullToRefreshListView pullListView) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWZvXj2v4unQ6ADOl9O+3d952p/xYO+yLU++hZQhVF0zVQt0v4uJkpYuwhqtYI6VRw==");
        this.listView = pullListView;
    }

    /**
     * Notifies the adapter that is passed in, which need not be listAdapter.
     */
    public void notifyAdapter(BaseAdapter adapter) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAT+9YZN/25GzIH40Z3OdsVR+XC+kmaZWMtjgct00L8AksjdcQIKi/qI=");
        adapter.notifyDataSetChanged();
    }

    public void checkHideFooter() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAQH9B/hGvAPnS+YSamQ5Fmog2pFJTZjercxRscquykUN");
        hideFooterIfEmpty();
    }

    /**
     * Returns the inherited footerLayout, which is a different view from the footerView field.
     */
    public LinearLayout getViewFooterContainer() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXU/xI82/iBRGxpjV6p1ikVOsLDCbPS2nJ4rwPz+MVS9");
        return footerLayout;
    }

    /**
     * The empty-state option maps onto the title: setEmptyOptText, showEmptyOptBtn,
     * hideEmptyOptBtn and both EmptyOptTextView accessors all work on the title text.
     */
    public void setEmptyOptText(int textId) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAcGsRtZOlpaAoLznAd/y2o4g2pFJTZjercP+sF54ZEwg");

        setTitleText(textId);
    }

    public void showEmptyOptBtn() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXmVnc/Uilc8TVGF3avifXD5Xxbf0JWoMw==");
        showTitle();
    }

    /**
     * setFooterState and getFooterPreState bridge to the base class: one writes through
     * setFooterState2 and the other reads the inherited footerState.
     */
    public void setFooterState(int state) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAUCRKBCdP80hwhWdMmgOjWxqCf3quE+24U4cAUgXzVEL");

        setFooterState2(state);
    }

    public int getFooterPreState() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXo5pjDjVRHke3r1wPjrexpbSZYVvZor8g==");
        return footerState;
    }

    public void hideEmptyTip() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXmVnc/Uilc8zMneupqRndkg2pFJTZjercxRscquykUN");
        hideEmptyView();
    }

    public void showEmptyTip() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXh647rN/2PUzMneupqRndkg2pFJTZjercxRscquykUN");
        showEmptyView();
    }

    /**
     * refresh goes through scheduleRefresh, while getMore goes through checkRefreshOrGetMore.
     */
    public void refresh() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAQ9kaHMye+cFzFGxyq7KRQ0=");

       scheduleRefresh();
    }

    public void getMore() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaARHFKYTWhU9+zFGxyq7KRQ0=");
        checkRefreshOrGetMore();
    }

    public void setEmptyTipText(int id) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAcGsRtZOlpaA5zM8eDvkwUYg2pFJTZjercP+sF54ZEwg");
        setEmptyText(id);
    }

    /**
     * The empty tip text view is the inherited emptyView, which setEmptyTipTextView replaces.
     */
    public TextView getEmptyTipTextView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXOMsqjdrcSe5zM8eDvkwUZIfsbyelwfIg==");
        return emptyView;
    }

    public void setEmptyTipTextView(TextView emptyTextView) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAcGsRtZOlpaA5zM8eDvkwUYGCr8ocNw5jWSIv5gepiyY");
        this.emptyView = emptyTextView;
    }

    public TextView getEmptyOptTextView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXOMsqjdrcSeoLznAd/y2o5IfsbyelwfIg==");
       return titleView;
    }

    /**
     * Replacing titleView also changes getTitleView and getEmptyOptTextView, and a non-null value
     * makes onContentViewLaid skip building the content.
     */
    public void setEmptyOptTextView(TextView subTitleView) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAcGsRtZOlpaAoLznAd/y2o4GCr8ocNw5jWSIv5gepiyY");
        this.titleView = subTitleView;
    }

    /**
     * Swaps the inherited progressBar field, which is separate from the title-bar loadingView.
     */
    public void setEmptyTipReloadProgressBar(ProgressBar progressBar) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAcGsRtZOlpaAfZYgOQOrBZS6YQbCqThK7f0xGjCzgbZfSLTeUzZB32MucbZCR/9JMw==");
        this.progressBar = progressBar;
    }



    /**
     * hideEmptyTipProgressBar and showEmptyTipProgressBar go through hideProgress and
     * showProgress, not through loadingView, which showProgressBar and hideProgressBar use.
     */
    public void hideEmptyTipProgressBar() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXh647rN/2PUTVGF3avifXD5Xxbf0JWoMw==");
        hideProgress();
    }

    public void showEmptyTipProgressBar() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXmVnc/Uilc8bsZLCqkvCSVcwLI7kZEtCSDakUlNmN6tzFGxyq7KRQ0=");
        showProgress();
    }

    public void hideEmptyOptBtn() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAXh647rN/2PUbsZLCqkvCSVcwLI7kZEtCSDakUlNmN6tzFGxyq7KRQ0=");
        hideTitle();
    }

    /**
     * initFooterBar calls this with wifiOk false.
     */
    public void initUIFooter(boolean wifiOk) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAZpn6WSkPBUTZ7Oo6LHTEJqphhadgZQHL7gB8tysrFR2");
        createFooterTips(wifiOk);
    }

    /**
     * Hands the request type to the base class through setRequestType.
     */
    public void checkRefreshOrGetMoreState(int type) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWhqrkfFGwdklwc+wddC5DQ7XLSzCPcXRkzCVCdCC77Q3JEypr/IabIuwhqtYI6VRw==");

        setRequestType(type);
    }

    /**
     * Passes an empty array to updateRefreshTime.
     */
    public void notifyRefreshLastTimestamp() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaATOgzt268hdg89iN2qb3DGW27cE0qvVyUGF5nL5SU8/2pfj7rZT5jUY=");

        updateRefreshTime(new long[0]);
    }

    @Override
    public void resetListView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAdzOaG/7oLu8khy3KuAn+T1OsLDCbPS2nJ4rwPz+MVS9");
        super.resetListView();
    }

    /**
     * Has no effect until the right container has been built.
     */
    public void setRightContainerListener(View.OnClickListener pageEvent) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAV6wpf0GBoncvaVOAbhvPUs4R7/EpoP6A0NY2Irk+LliJFGtYCOe/M+yN1xAgqL+og==");
        if (footerView != null) {
            footerView.setOnClickListener(pageEvent);
        }
    }

    public View getRightContainer() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAZNnu+TkFHOoB6o12phowyi9pU4BuG89Syy9JaYxqoxA");
        return footerView;
    }

    public void setRightMoreButtonResource(int id) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAV6wpf0GBoncdzzwr9wRNNek+6jc79lbukzrthFmOLhTLsIarWCOlUc=");
        // A no-op until onCreateRightContainer has created the more button.
        if (headerImage != null) {
            headerImage.setImageResource(id);
        }
    }

    /**
     * Returns the base class's getFooterView result, not the footerView field.
     */
    public View getFooterRootView() {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAWGoIN5PvEMnvaVOAbhvPUssvSWmMaqMQA==");
        return getFooterView();
    }

    /**
     * Ignored while no bottom bar was found in onContentViewLaid.
     */
    public void setBottomBarVisibility(int visibility) {
        PreciseLogCat_raven.getInstance()
                .log(this,
                "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JMl7jWVizlbZID6rbAdbHHy5Mv5tByTaAfpzJcjxJhADOU4HV2O2Zm8th3ZkhlbE9Tek9CUA2W9D");
        if (bottomBar != null) {
            bottomBar.setVisibility(visibility);
        }
    }

    /** The list's footer row (tips and loading state). */
    private void initFooterBar(ViewGroup container) {
        // The container argument is not used; the footer tips are created with wifiOk false.
        initUIFooter(false);
    }

    /** The title bar's right side. */
    private void initHeaderBar(ViewGroup container) {
        // The container argument is not used; the right container is built from the title bar
        // layout.
        onCreateRightContainer();
    }

    /** The bottom bar stays hidden until a controller shows it through setBottomBarVisibility. */
    private void initBottomBar(ViewGroup container) {
        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
    }

    private void handleIntent(Intent intent) {
        setLeftTextFromIntent(intent);
    }

    private void initContent() {
        // A ProgressBar built in code and hidden until a pull. It is added to the layout only when
        // headerContainer was found, but the pull handlers toggle it in either case.
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        if (headerContainer != null) {
            headerContainer.addView(loadingView);
        }
    }

    public void showProgressBar() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title bar's right container once, holding the more button, and adds it to the
     * title bar.
     */
    public void onCreateRightContainer() {
        // Builds at most once: a set footerView stops a rebuild, and nothing is built while there
        // is no title bar layout, which leaves footerView and headerImage null.
        if (footerView == null && getTitleBarLayout() != null) {
            FrameLayout container = new FrameLayout(this);
            headerImage = new ImageView(this);
            container.addView(headerImage);
            getTitleBarLayout().addView(container);
            footerView = container;
        }
    }

    public View getRightMoreView() {
        return headerImage;
    }

    /** The upload button of the title bar is its right button. */
    public View getTitleBarUploadButton() {
        return rightTextView;
    }

    /** Not in the skin style: the title bar shows its default look. */
    public boolean isStyleChangeDefault() {
        return !skinStyle;
    }

    /** The skin style is the see-through title bar over the album cover, with light text. */
    public void changeToSkinStyle() {
        skinStyle = true;
        // Sets the skin flag and then applies the dark style.
        applyDarkStyle();
    }

    /**
     * Clears the skin flag and applies the light style.
     */
    public void resetTitleBarStyle() {
        skinStyle = false;
        applyLightStyle();
    }

    /**
     * Alpha 255 makes the background opaque and 0, below, makes it fully see-through. Both need a
     * title bar that has a background drawable.
     */
    public void showTitleBarBackground() {
        if (getTitleBarLayout() != null && getTitleBarLayout().getBackground() != null) {
            getTitleBarLayout().getBackground().setAlpha(255);
        }
    }

    public void hideTitleBarBackground() {
        if (getTitleBarLayout() != null && getTitleBarLayout().getBackground() != null) {
            getTitleBarLayout().getBackground().setAlpha(0);
        }
    }

    public void setTitleBarHittingUnit(TitleBarHittingUnit unit) {
        this.titleBarHittingUnit = unit;
    }

    public void setTitleBarViews(View lastView, View moveView) {
        this.titleBarLastView = lastView;
        this.titleBarMoveView = moveView;
    }

    /**
     * Fades the title bar with the list's scroll; with a hitting unit set, the title bar's upload
     * button also moves in as the page's own upload view goes under the title bar.
     */
    public void calculateTitleBarTransparentStatus(AbsListView listView, int topViewTop) {
        // The first visible position, the list and the top offset go to the inherited scroll
        // handler, which fades the title bar.
        onListScrolled(listView.getFirstVisiblePosition(), listView, topViewTop);
        if (titleBarHittingUnit != null && titleBarLastView != null && titleBarMoveView != null) {
            // getLocationInWindow fills [x, y] and only y, the top in window coordinates, is used.
            // For example, a view whose top is at 120 px passes 120, together with its height and
            // the title bar's height.
            int[] location = new int[2];
            titleBarLastView.getLocationInWindow(location);
            titleBarHittingUnit.hit(titleBarMoveView, getTitleBarLayoutHeight(), location[1], titleBarLastView.getHeight(), 0.0F);
        }
    }
}
