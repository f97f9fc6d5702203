/*
 * Hosts the photo category details page as a thin shell that hands its work to a
 * PhotoCategoryDetailsController, created in onCreate and dropped in onDestroy. Lifecycle calls,
 * back presses, activity results, network changes, handler messages and observed events are all
 * forwarded to that controller. Messages are unpacked into a QZoneResult and events are wrapped
 * before the controller sees them. The message, event and network handlers check for a null
 * controller, so calls that arrive after onDestroy are ignored. Accessors expose the title bar
 * texts, footer, icon and action button so the controller can drive the page's views.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import mqq.app.MobileQQ;

public class QzonePhotoCategoryDetailsActivity extends QZoneTitleBarActivity implements Observer {
    public AlbumBaseViewController controller;
    protected ImageView iconImageView;
    protected View actionButton;

    public QzonePhotoCategoryDetailsActivity() {
        // references MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is built only after super.onCreate, so the base activity is set up before
        // the controller attaches through onShellActivityCreate.
        controller = new PhotoCategoryDetailsController(this);
        controller.onShellActivityCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller gets its start callback on every resume, not only the first one.
        controller.onShellActivityStart(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.onShellStop(this);
        // Clearing the reference is what lets the null checks in onHandleMessage, onEventUIThread
        // and onNetStateChanged skip work that arrives after destruction.
        controller = null;
    }

    @Override
    public void finish() {
        super.finish();
        controller.onPageShow();
    }

    @Override // com.syteria.common.activities.base.QZoneTitleBarActivity
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        if (controller != null) {
            // The message is unpacked into a QZoneResult and then wrapped, and msg.what goes along
            // so the controller can tell which request the result answers.
            QZoneResult result = QZoneResult.unpack(msg);
            controller.handleResult(ResultWrapper.wrap(result), msg.what);
        }
    }

    public void IOnSetTheme() {
        setTheme(2131624365);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onEventUIThread(Event event) {
        if (controller != null) {
            controller.handleEvent(EventWrapper.wrap(event));
        }
    }

    /**
     * Events on the async thread are dropped; only onEventUIThread passes events on to the
     * controller.
     */
    @Override
    public void onEventAsyncThread(Event event) {
    }

    @Override // com.tencent.mobileqq.pluginsdk.BasePluginActivity
    protected void onConfig(BasePluginActivity.PluginConfig pluginConfig) {
        // Night mode must be switched off before super.onConfig, so the base class reads the
        // changed config.
        pluginConfig.enableNight = false;
        super.onConfig(pluginConfig);
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    @Override // com.syteria.common.activities.base.QZoneTitleBarActivity
    public TextView getRightTextView() {
        return this.rightTextView;
    }

    public TextView getLeftTextView() {
        return this.leftTextView;
    }

    @Override // com.syteria.common.activities.base.QZoneTitleBarActivity
    public void updateBottomBar() {
        super.updateBottomBar();
    }

    public void setIconResource(int resourceId) {
        // Does nothing while no icon view is set; the action listener setter below follows the
        // same rule.
        if (this.iconImageView != null) {
            this.iconImageView.setImageResource(resourceId);
        }
    }

    public ImageView getIconView() {
        return this.iconImageView;
    }

    public void setActionListener(View.OnClickListener listener) {
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(listener);
        }
    }

    @Override
    public void onBackPressed() {
        // When the controller returns true it has handled the back press, and the default back
        // behaviour is skipped.
        if (!this.controller.onShellBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override // com.syteria.common.activities.base.QZoneTitleBarActivity
    public boolean onBackRequested() {
        // The OR short-circuits, so super.onBackRequested runs only when the controller declines
        // the back request.
        return this.controller.onShellBackPressed(this) || super.onBackRequested();
    }

    @Override // com.syteria.common.activities.base.QZoneTitleBarActivity
    protected void onNetStateChanged(boolean changed) {
        super.onNetStateChanged(changed);
        if (this.controller != null) {
            // The network-state flag is passed on as the controller's visibility change.
            this.controller.onVisibilityChanged(changed);
        }
    }

    /**
     * These last three methods only expose base-class behaviour under public names: refresh,
     * scroll-effect reset and runtime readiness.
     */
    public void reloadContent() {
        onExecuteRefresh();
    }

    public View getFooterView() {
        return this.bottomBar;
    }

    public void reset() {
        resetScrollEffects();
    }

    public boolean isContentReady() {
        return isRumtimeReady();
    }
}
