/*
 * Hosts two publishing screens as tabs of a plugin tab host: an ordinary mood editor and a
 * secret-post H5 page. It keeps the title bar, a per-tab controller and a red-dot hint in step
 * with the tab being shown. onCreate finds the views, stores the launch intent, builds the tabs
 * and fills a map of controllers keyed by tab index. It then selects the default tab, attaches
 * that tab's embedded activity to its controller and applies the mood title bar. Back-key presses,
 * new intents and activity results are passed on to the current controller or embedded activity,
 * and static accessors let code holding an instance read or change the current tab and controller.
 */
package com.syteria.publish.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.controller.QZonePublishMoodController;
import com.syteria.publish.ui.controller.QZonePublishMoodTabControllerBase;
import com.syteria.publish.ui.controller.QZonePublishSecretMoodController;
import com.tencent.mobileqq.pluginsdk.PluginTabHost;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.WebSoPreloadTask;
import unnamed.MoodTabClickListener;
import unnamed.MoodTabSecondClickListener;
import unnamed.MoodTabChangeListener;
import unnamed.MoodTabSwitchListener;

public class QZonePublishMoodTabActivity extends QZoneTabTitleBarActivity {
	/**
	 * Class names registered with each tab through addTabSpec; each must name the same class that
	 * the matching intent starts.
	 */
	private final String moodActivityClassName = "com.syteria.publish.ui.activity.QZonePublishMoodActivity";
	private final String secretActivityClassName = "com.syteria.publish.ui.activity.QzonePublishSecretShuoShuoH5Activity";
	/**
	 * Index of the tab now shown: 0 for the mood tab and 1 for the secret tab, matching the keys
	 * used in initControllers.
	 */
	private int currentTab = 0;
	/**
	 * Only ever 0 in this class, so the mood tab is the one selected at creation.
	 */
	private int defaultTab = 0;
	private TextView cancelButton;
	private TabHost tabHost;
	private QZonePublishMoodTabControllerBase currentController;
	/**
	 * Raw map from Integer tab index to QZonePublishMoodTabControllerBase; getController casts
	 * values on the way out.
	 */
	private HashMap controllers = new HashMap();
	private Intent launchIntent;
	private ImageView redDotView;
	
	/**
	 * Listeners for cancel/back, publish and tab-title taps are built once and reused each time a
	 * title bar style is applied.
	 */
	private View.OnClickListener backClickListener = new MoodTabClickListener(this);

	private View.OnClickListener publishClickListener = new MoodTabSecondClickListener(this);
	private View.OnClickListener tabTitleClickListener = new MoodTabSwitchListener(this);

	public QZonePublishMoodTabActivity() {
		// Touches MobileQQ when class verification is enabled
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130970788);
		this.tabHost = ((TabHost) findViewById(16908306));
		this.cancelButton = ((TextView) findViewById(2131363290));
		this.redDotView = ((ImageView) findViewById(2131371471));
		// The launch intent must be stored before setupTabs, because createMoodIntent copies its
		// extras into the mood tab's intent.
		initLaunchIntent();
		setupTabs();
		// Controllers are created after the tabs exist. With defaultTab at 0, getController
		// returns the mood controller, which is then attached to the activity the tab host is
		// showing.
		initControllers();
		this.currentTab = this.defaultTab;
		this.currentController = getController(this.defaultTab);
		this.tabHost.setCurrentTab(this.currentTab);
		if (this.currentController != null) {
			this.currentController.attachActivity((BaseActivity) getCurrentActivity());
		}
		// Mode 0 is the mood style, matching the default tab selected above.
		setTitleBarMode(0);
		updateRedDotExposure();
	
		// The secret tab's page URL comes from config, or the literal default when unset, and is
		// handed to WebSoPreloadTask on the shared background handler thread; createSecretIntent
		// reads the same key and default.
		String url = QzoneConfig.getInstance().getConfig("ScretShuoShuo", "PublishSecretShuoshuoH5Url", "https://h5.mood-publish.example/secret/add?_proxy=1&_wv=3");
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(
				new  WebSoPreloadTask(this,url));
	}
	
	private void initLaunchIntent() {
		this.launchIntent = getIntent();
	}

	private void setupTabs() {
		// Tabs, title texts and the tab-change listener are set up only when the layout's tab host
		// is a PluginTabHost; otherwise no tab is added.
		if ((this.tabHost instanceof PluginTabHost)) {
			setPluginTabHost((PluginTabHost) this.tabHost);
			setPrimaryText("说说");
			setPrimaryClickListener(tabTitleClickListener);
			setSecondaryText("秘密");
			setSecondaryClickListener(tabTitleClickListener);
			// The order of the addTabSpec calls fixes the tab indices: the mood tab is 0 and the
			// secret tab is 1, matching the controller keys. Both title halves share
			// tabTitleClickListener.
			addTabSpec(this.tabHost.newTabSpec("说说").setIndicator("说说"), moodActivityClassName, createMoodIntent());
			addTabSpec(this.tabHost.newTabSpec("秘密").setIndicator("秘密"), secretActivityClassName, createSecretIntent());

			this.tabHost.setOnTabChangedListener(new MoodTabChangeListener(this));
		}
	}

	private Intent createMoodIntent() {
		Intent intent = new Intent(this, QZonePublishMoodActivity.class);
		// Every extra of the launch intent is forwarded to the mood tab; with no launch intent or
		// no extras, the tab starts with a bare intent.
		if (this.launchIntent != null && this.launchIntent.getExtras() != null) {
			intent.putExtras(this.launchIntent.getExtras());
		}
		return intent;
	}

	private Intent createSecretIntent() {
		Intent intent = new Intent(this, QzonePublishSecretShuoShuoH5Activity.class);
		// The secret tab gets none of the launch extras, only schemeUrl, read from the same config
		// key and default that onCreate preloads.
		intent.putExtra("schemeUrl", QzoneConfig.getInstance().getConfig("ScretShuoShuo", "PublishSecretShuoshuoH5Url", "https://h5.mood-publish.example/secret/add?_proxy=1&_wv=3"));

		return intent;
	}

	/**
	 * Index 0 maps to the mood controller and 1 to the secret-mood controller; calling this again
	 * replaces both with new instances.
	 */
	public void initControllers() {
		if (this.controllers != null) {
			this.controllers.put(Integer.valueOf(0), new QZonePublishMoodController(this));
			this.controllers.put(Integer.valueOf(1), new QZonePublishSecretMoodController(this));
		}
	}

	/**
	 * Returns null for any index without a controller (for example 2) and when the map is null.
	 */
	public QZonePublishMoodTabControllerBase getController(int moodtab) {
		return this.controllers != null ? (QZonePublishMoodTabControllerBase) this.controllers.get(Integer.valueOf(moodtab)) : null;
	}

	/**
	 * The title view is the button that each style method labels and wires to
	 * publishClickListener.
	 */
	public TextView getPublishButton() {
		return this.titleView;
	}

	private void applyMoodTitleBarStyle() {
		if (this.bodyContainer != null) {
			this.bodyContainer.setBackgroundResource(2130844114);
		}
		if (this.titleView != null) {
			this.titleView.setTextColor(super.getResources().getColorStateList(2131494054));
			this.titleView.setText("发表");
			this.titleView.setVisibility(View.VISIBLE);
			this.titleView.setOnClickListener(this.publishClickListener);
			// Publish is enabled from isPublishable only while the embedded activity is the mood
			// editor; otherwise its enabled state is left as it was.
			if ((getCurrentActivity() instanceof QZonePublishMoodActivity)) {
				boolean publishable = ((QZonePublishMoodActivity) getCurrentActivity()).isPublishable();
				this.titleView.setEnabled(publishable);
			}
		}
		if (this.cancelButton != null) {
			this.cancelButton.setTextColor(super.getResources().getColorStateList(2131494054));
			this.cancelButton.setText("取消");
			this.cancelButton.setOnClickListener(this.backClickListener);
			this.cancelButton.setVisibility(View.VISIBLE);
		}
		if (this.systemBarCompact != null) {
			this.systemBarCompact.setStatusBarDrawable(super.getResources().getDrawable(2130841959));
		}
		if (this.titleBarLayout != null) {
			this.titleBarLayout.setVisibility(View.VISIBLE);
		}
		if (this.rightButton != null) {
			this.rightButton.setTextColor(super.getResources().getColorStateList(2131494143));
			this.rightButton.setBackgroundDrawable(super.getResources().getDrawable(2130843795));
		}
		if (this.secondaryButton != null) {
			this.secondaryButton.setTextColor(super.getResources().getColorStateList(2131494143));
			this.secondaryButton.setBackgroundDrawable(super.getResources().getDrawable(2130843796));
		}
		// Mood style checks the primary title half, keeps secondaryButton clickable and makes
		// rightButton unclickable; applySecretTitleBarStyle swaps all three.
		setPrimaryChecked(true);
		setSecondaryChecked(false);
		if (this.secondaryButton != null) {
			this.secondaryButton.setClickable(true);
		}
		if (this.rightButton != null) {
			this.rightButton.setClickable(false);
		}
		if (this.rightTitleView != null) {
			this.rightTitleView.setVisibility(View.GONE);
		}
		if (this.leftTitleView != null) {
			this.leftTitleView.setVisibility(View.GONE);
		}
	}

	private void applySecretTitleBarStyle() {
		if (this.bodyContainer != null) {
			// Secret style uses fixed colors instead of resources: a black body and status bar,
			// with grey title and cancel text.
			this.bodyContainer.setBackgroundColor(Color.parseColor("#000000"));
		}
		if (this.titleView != null) {
			this.titleView.setTextColor(Color.parseColor("#BFBFBF"));
			this.titleView.setText("发表");
			this.titleView.setVisibility(View.VISIBLE);
			// Unlike mood mode, publish is always enabled here.
			this.titleView.setEnabled(true);
			this.titleView.setOnClickListener(this.publishClickListener);
		}
		if (this.cancelButton != null) {
			this.cancelButton.setVisibility(View.VISIBLE);
			this.cancelButton.setTextColor(Color.parseColor("#BFBFBF"));
			this.cancelButton.setText("取消");
			this.cancelButton.setOnClickListener(this.backClickListener);
		}
		if (this.systemBarCompact != null) {
			this.systemBarCompact.setStatusBarColor(Color.parseColor("#000000"));
		}
		if (this.titleBarLayout != null) {
			this.titleBarLayout.setVisibility(View.VISIBLE);
		}
		if (this.rightButton != null) {
			this.rightButton.setTextColor(super.getResources().getColorStateList(2131494034));
			this.rightButton.setBackgroundDrawable(super.getResources().getDrawable(2130843413));
		}
		if (this.secondaryButton != null) {
			this.secondaryButton.setTextColor(super.getResources().getColorStateList(2131494034));
			this.secondaryButton.setBackgroundDrawable(super.getResources().getDrawable(2130843414));
		}
		setPrimaryChecked(false);
		setSecondaryChecked(true);
		if (this.secondaryButton != null) {
			this.secondaryButton.setClickable(false);
		}
		if (this.rightButton != null) {
			this.rightButton.setClickable(true);
		}
		if (this.leftTitleView != null) {
			this.leftTitleView.setVisibility(View.GONE);
		}
		if (this.rightTitleView != null) {
			this.rightTitleView.setVisibility(View.GONE);
		}
	}

	/**
	 * Edit style hides the tab title bar and the cancel button and instead shows a back label on
	 * the left and a hint on the right. The publish view is relabelled, and back reuses
	 * backClickListener.
	 */
	private void applyEditTitleBarStyle() {
		if (this.bodyContainer != null) {
			this.bodyContainer.setBackgroundResource(2130844114);
		}
		if (this.titleView != null) {
			this.titleView.setTextColor(super.getResources().getColorStateList(2131494054));
			this.titleView.setEnabled(true);
			this.titleView.setText("完成");
			this.titleView.setVisibility(View.VISIBLE);
			this.titleView.setOnClickListener(this.publishClickListener);
		}
		if (this.leftTitleView != null) {
			this.leftTitleView.setTextColor(super.getResources().getColorStateList(2131494054));
			this.leftTitleView.setText("返回");
			this.leftTitleView.setOnClickListener(this.backClickListener);
			this.leftTitleView.setVisibility(View.VISIBLE);
		}
		if (this.systemBarCompact != null) {
			this.systemBarCompact.setStatusBarDrawable(super.getResources().getDrawable(2130841959));
		}
		if (this.rightTitleView != null) {
			this.rightTitleView.setText("移动和裁剪");
			this.rightTitleView.setVisibility(View.VISIBLE);
		}
		if (this.titleBarLayout != null) {
			this.titleBarLayout.setVisibility(View.GONE);
		}
		if (this.cancelButton != null) {
			this.cancelButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 0 selects the mood style, 1 the secret style and 2 the edit style; any other value changes
	 * nothing.
	 */
	public void setTitleBarMode(int mode) {
		if (mode == 0) {
			applyMoodTitleBarStyle();
		} else if (mode == 1) {
			applySecretTitleBarStyle();
		} else if (mode == 2) {
			applyEditTitleBarStyle();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The intent goes to the embedded tab activity only when it is one of the two known types;
		// otherwise it is dropped.
		if ((getCurrentActivity() instanceof QzonePublishSecretShuoShuoH5Activity)) {
			((QzonePublishSecretShuoShuoH5Activity) getCurrentActivity()).onNewIntent(intent);
		} else if ((getCurrentActivity() instanceof QZonePublishMoodActivity)) {
			((QZonePublishMoodActivity) getCurrentActivity()).onNewIntent(intent);
		}
	}

	public boolean IIsWrapContent() {
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Results are forwarded the same way as in onNewIntent, to whichever known tab activity is
		// shown.
		if ((getCurrentActivity() instanceof QzonePublishSecretShuoShuoH5Activity)) {
			((QzonePublishSecretShuoShuoH5Activity) getCurrentActivity()).onActivityResult(requestCode, resultCode, intent);
		} else if ((getCurrentActivity() instanceof QZonePublishMoodActivity)) {
			((QZonePublishMoodActivity) getCurrentActivity()).onActivityResult(requestCode, resultCode, intent);
		}
	}

	/**
	 * 点击红色小点，取消红点的展示
	 */
	private void onRedDotClick() {
		// Acts only while the dot is visible; setting the stored count to 3 stops
		// updateRedDotExposure from showing the dot again.
		if (redDotView != null && redDotView.getVisibility() == View.VISIBLE) {
			LocalConfig.putInt("preference_publish_secret_shuoshuo_new_red_dot_expose_time", 3);
			redDotView.setVisibility(View.GONE);
			ClickReport.reportStringsFlag("586", "22", "2", true);
		}
	}

	/**
	 * 判断红色小点是否要显示
	 */
	private void updateRedDotExposure() {
		// Stored count of showings, 0 when never stored. Trace: a stored 0, 1 or 2 shows the dot
		// and stores one more; a stored 2 becomes 3, so that showing also sends the "3" report; a
		// stored 3 or more hides the dot and sends nothing.
		int exposureTime = LocalConfig.getInt("preference_publish_secret_shuoshuo_new_red_dot_expose_time", 0);
		boolean showExpose = false;
		if (exposureTime < 3) {
			showExpose = true;
			LocalConfig.putInt("preference_publish_secret_shuoshuo_new_red_dot_expose_time", exposureTime + 1);
		}
		exposureTime++;
		if (exposureTime == 3) {
			ClickReport.reportStringsFlag("586", "22", "3", true);
		}
		if (redDotView != null) {
			if (showExpose) {
				redDotView.setVisibility(View.VISIBLE);
				ClickReport.reportStringsFlag("586", "22", "1", true);
			} else {
				redDotView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Static accessors for private state, each taking the activity explicitly.
	 */
	public static QZonePublishMoodTabControllerBase getCurrentController(QZonePublishMoodTabActivity activity) {
		return activity.currentController;
	}

	public static void setCurrentController(QZonePublishMoodTabActivity activity, QZonePublishMoodTabControllerBase controller) {
		activity.currentController = controller;
	}

	public static int getCurrentTab(QZonePublishMoodTabActivity activity) {
		return activity.currentTab;
	}

	public static void setCurrentTab(QZonePublishMoodTabActivity activity, int tab) {
		activity.currentTab = tab;
	}

	public static TabHost getTabHost(QZonePublishMoodTabActivity activity) {
		return activity.tabHost;
	}

	public static void triggerRedDotClick(QZonePublishMoodTabActivity activity) {
		activity.onRedDotClick();
	}

	public static android.app.Activity getCurrentPluginActivity(QZonePublishMoodTabActivity activity) {
		return activity.getCurrentActivity();
	}

	public static boolean isSecretTabEnabled() {
		// The default of 1 means the tab counts as enabled when config has no value; any other
		// configured number disables it.
		return QzoneConfig.getInstance().getConfig("ScretShuoShuo", "OpenPublishSecretShuoshuoH5Tab", 1) == 1;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;

		switch (keyCode) {
		// Key code 4 is always consumed, even with no current controller, and is handed to that
		// controller's onBackPressed; every other key goes to the superclass.
		case 4:
			if (this.currentController != null) {
				this.currentController.onBackPressed();
			}
			isConsume = true;
			break;
		default:
			isConsume = super.onKeyDown(keyCode, event);
		}

		return isConsume;
	}

}
