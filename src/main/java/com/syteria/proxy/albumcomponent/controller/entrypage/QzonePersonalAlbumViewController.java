/*
 * Sets up the personal album entry page on top of a tab-host base controller. It reads the owner
 * id and an origin flag from the launching intent, labels four option buttons, and gives each icon
 * a pressed look that is a translucent copy of its normal icon. It also sends analytics on data
 * load, tab selection and refresh. Matching write, album and video events, and successful results
 * for request codes 0 to 2, increment the inherited loadVersion counter. On activity creation a
 * config switch and a face-scan download check decide whether the options are enabled, which may
 * start a FaceScanner that onShellStop later releases.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.tencent.mobileqq.ar.FaceScanDownloadManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

import unnamed.QzonePersonalAlbumCfgListener;

public class QzonePersonalAlbumViewController extends AlbumTabHostBaseViewController
{
	/**
	 * Read from the intent in onIntentParsed; isDropdownEnabled unboxes it, so it needs a value
	 * before that is called.
	 */
	private Long ownerId;
	private boolean fromIntentFlag;
	/**
	 * Created only when the scanner switch is on and the scan resources are not yet downloaded;
	 * released by initFragments from onShellStop.
	 */
	private FaceScanner faceScanner;
	
	public QzonePersonalAlbumViewController(Activity activity)
	{
		super(activity);
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
	}
	
	@Override
	protected void onIntentParsed(Intent intent)
	{
		super.onIntentParsed(intent);
		if(intent != null)
		{
			// Both values come from the entry page section using the activity and intent; a null
			// intent leaves the earlier values in place.
			ownerId = AlbumEnvEntryPageSection.getInstance().getOwnerId(activity, intent);
			fromIntentFlag = AlbumEnvEntryPageSection.getInstance().isFromIntent(activity, intent);
		}
	}
	
	@Override
	protected boolean isDropdownEnabled()
	{
		// The dropdown is offered only when the album owner is the signed-in account: owner 1001
		// viewed by account 1001 gives true, by 1002 gives false.
		return ownerId.longValue() == AlbumEnvCommon.getInstance().getCurrentUin();
	}
	
	@Override
	protected void setupOption1(TextView tvOptionTitle , ImageView ivOptionIcon)
	{
		super.setupOption1(tvOptionTitle , ivOptionIcon);
		tvOptionTitle.setText(2131432768);
		// Each option icon goes through createPressedDrawable so it dims while pressed.
		ivOptionIcon.setBackgroundDrawable(createPressedDrawable(getAppResources().getDrawable(2130843305)));
	}
	
	@Override
	protected void setupOption2(TextView tvOptionTitle , ImageView ivOptionIcon)
	{
		super.setupOption2(tvOptionTitle , ivOptionIcon);
		tvOptionTitle.setText("发视频");
		ivOptionIcon.setBackgroundDrawable(createPressedDrawable(getAppResources().getDrawable(2130843311)));
	}
	
	@Override
	protected void setupOption3(TextView tvOptionTitle , ImageView ivOptionIcon)
	{
		super.setupOption3(tvOptionTitle , ivOptionIcon);
		tvOptionTitle.setText("动感影集");
		ivOptionIcon.setBackgroundDrawable(createPressedDrawable(getAppResources().getDrawable(2130843307)));
	}
	
	@Override
	protected void setupOption4(TextView tvOptionTitle , ImageView ivOptionIcon)
	{
		super.setupOption4(tvOptionTitle , ivOptionIcon);
		// The fourth label comes from remote config under PhotoAlbum/AlbumScannerName, with the
		// built-in text used when nothing is configured.
		tvOptionTitle.setText(QzoneConfig.getInstance().getConfig("PhotoAlbum" ,
				"AlbumScannerName" ,
				"AR扫一扫"));
		ivOptionIcon.setBackgroundDrawable(createPressedDrawable(getAppResources().getDrawable(2130843304)));
	}
	
	/**
	 * Creates a state-list drawable whose pressed state is a translucent copy of the template.
	 * 
	 * @param template The drawable that is used for default state.
	 */
	private StateListDrawable createPressedDrawable(Drawable template)
	{
		StateListDrawable drawable = new StateListDrawable();
		// mutate() detaches the new drawable's state, so changing its alpha does not change the
		// template or other drawables that share its constant state.
		Drawable copy = template.getConstantState().newDrawable().mutate();
		
		// Alpha 66 on the 0–255 scale leaves the pressed icon at about a quarter opacity; below
		// API 21 the copy is redrawn into a new bitmap, otherwise alpha is set directly.
		if (Build.VERSION.SDK_INT < 21)
		{
			copy = tintDrawable(copy, 66);
		}
		else
		{
			copy.setAlpha(66);
		}
		
		// StateListDrawable uses the first entry that matches, and the empty state set matches
		// every state, so the pressed entry has to be added first.
		drawable.addState(new int[]{ android.R.attr.state_pressed }, copy);
		drawable.addState(new int[0], template);
		
		return drawable;
	}
	
	/**
	 * Tints the drawable with alpha. Only used when SDK level lower than or equal to 20.
	 */
	private Drawable tintDrawable(Drawable source, int alpha)
	{
		// Simply return the source if source is not BitmapDrawable.
		if (!(source instanceof BitmapDrawable))
		{
			// Drawables that are not bitmaps come back unchanged, so on these API levels their
			// pressed look is the same as their normal look.
			return source;
		}
		
		// The new bitmap has the source's intrinsic size, and the source bitmap is drawn at the
		// origin through a paint carrying the alpha.
		Bitmap bm = Bitmap.createBitmap(source.getIntrinsicWidth(), source.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		canvas.drawBitmap(((BitmapDrawable) source).getBitmap(), 0, 0, paint);
		
		return new BitmapDrawable(getAppResources(), bm);
	}
	
	@Override
	public void onDataLoaded()
	{
		// Pull-to-refresh on the list tab is switched off before the reports are sent.
		setListRefreshEnabled(false);
		AlbumEnvEntryPageSection.getInstance().reportAddAlbumClick(activity);
		//更加来源上报
		String desReferSource = "";
		String referSource = getReferSource();
		if(!TextUtils.isEmpty(referSource))
		{
			if(referSource.equals("qzone_album_banner"))
			{
				desReferSource = "qzone_album_banner_add_album";
			}
			else if(referSource.equals("qzone_album_list"))
			{
				desReferSource = "qzone_album_list_add_album";
			}
			else
			{
				desReferSource = "qzone_album_other_add_album";
			}
		}
		QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount() , desReferSource);
		// These reports share their first two values and differ in the third: 19 on data load, 20
		// on tab select and 21 on refresh.
		AlbumEnvCommon.getInstance().reportEvent("326", "1", "19");
	}
	
	@Override
	public void onTabSelected()
	{
		AlbumEnvEntryPageSection.getInstance().onTabSelected(activity);
		AlbumEnvCommon.getInstance().reportEvent("326", "1", "20");
	}
	
	@Override
	public void onTabRefresh()
	{
		setListRefreshEnabled(false);
		AlbumEnvEntryPageSection.getInstance().onTabRefresh(activity);
		AlbumEnvCommon.getInstance().reportEvent("326", "1", "21");
	}
	
	@Override
	public void onTabCleared()
	{
		CameraFaceScannerController.startScanner(activity);
	}
	
	@Override
	public void dispatchActivityResult(Activity activity , int requestCode , int resultCode , Intent data)
	{
		// Request codes 0, 1 and 2 share one path, and only RESULT_OK counts. With tab 0 showing,
		// its fragment is told directly through onDataChanged; on any other tab only loadVersion
		// is incremented.
		switch (requestCode)
		{
			case 0 :
			case 1 :
			case 2 :
				if(resultCode == Activity.RESULT_OK)
				{
					if (currentTabIndex == 0)
					{
						((AlbumBaseTabFragment) fragments.get(currentTabIndex)).onDataChanged();
					}
					else
					{
						loadVersion += 1;
					}
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public void handleEvent(EventWrapper event)
	{
		super.handleEvent(event);
		// The base class handles the event first. Events are then matched by name and then by
		// type, and each listed type increments loadVersion and refreshes the current fragment.
		if("WriteOperation".equals(event.getEventName()))
		{
			switch(event.getEventType())
			{
				case 8:
				case 11:
				case 34:
				case 45:
					loadVersion += 1;
					refreshCurrentFragment();
					break;
				default:
					break;
			}
		}
		else if("QzoneAlbum".equals(event.getEventName()))
		{
			switch(event.getEventType())
			{
				case 4:
				case 5:
				case 17:
					loadVersion += 1;
					refreshCurrentFragment();
					break;
				case 18:
				{
					Object obj = event.getEventData();
					// Type 18 carries an int array for the title bar; any other payload is
					// ignored.
					if(obj instanceof int[])
					{
						updateTitleBarInfo((int[])obj);
					}
					break;
				}
				default:
					break;
			}
		}
		else if("QzoneVideo".equals(event.getEventName()))
		{
			switch(event.getEventType())
			{
				case 2:
					loadVersion += 1;
					refreshCurrentFragment();
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	protected void onSetupViews()
	{
		AlbumEnvEntryPageSection.getInstance().onSetupViews(activity);
	}
	
	@Override
	protected void onReleaseResources()
	{
		AlbumEnvEntryPageSection.getInstance().onReleaseResources(activity);
	}
	
	@Override
	public Pair onShellKeyDown(Activity activity , int keycode , KeyEvent keyEvent)
	{
		// The pair is (processed, result) and defaults to (true, false). Only a first,
		// non-repeated back press, with an activity page present and the list fragment ready,
		// returns (false, true).
		boolean processed = true;
		boolean ret = false;
		if (keycode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0)
		{
			if (AlbumEnvEntryPageSection.getInstance().getActivityPage(activity) != null)
			{
				if (isCurrentFragmentReady())
				{
					processed = false;
					ret = true;
				}
			}
		}
		
		return new Pair<Boolean , Boolean>(processed , ret);
	}
	
	private void setListRefreshEnabled(boolean value)
	{
		// Index 0 is expected to hold the list tab; if it holds any other fragment type, nothing
		// changes.
		Fragment fragment = (Fragment) fragments.get(0);
		if(fragment instanceof AlbumListTabFragment)
		{
			((AlbumListTabFragment)fragment).listRefreshEnabled = value;
		}
	}
	
	//判断fragment准备情况
	private boolean isCurrentFragmentReady()
	{
		// Reports the readiness of the fragment at index 0, cast to the list tab type.
		AlbumListTabFragment fragment = (AlbumListTabFragment)fragments.get(0);
		return fragment.isReady();
	}
	
	@Override
	public void onShellActivityCreate(Activity activity)
	{
		super.onShellActivityCreate(activity);
		// Tab titles are set up only after the base class has finished activity creation.
		initTabTitles();
	}
	
	@Override
	public void onShellStop(Activity activity)
	{
		super.onShellStop(activity);
		// initFragments releases the face scanner here.
		initFragments();
	}
	
	private void initTabTitles()
	{
		// The switch defaults to 1 when the config has no value. A value of 0 disables the
		// options, and downloaded scan resources enable them. Otherwise optionEnabled is left
		// unchanged and a FaceScanner starts with cloud recognition off and a listener built from
		// this controller.
		int enable = QzoneConfig.getInstance().getConfig("PhotoAlbum" ,
				"PhotoCategoryScannerSwitch" ,
				1);
		if (enable == 0)
		{
			optionEnabled = false;
		}
		else if (FaceScanDownloadManager.isDownloaded())
		{
			optionEnabled = true;
		}
		else
		{
			faceScanner = new FaceScanner();
			faceScanner.setCloudRecognizeEnabled(false);
			faceScanner.setListener(new QzonePersonalAlbumCfgListener(this));
			faceScanner.start(activity);
		}
	}
	
	private void initFragments()
	{
		// faceScanner stays null unless the download path ran, so release only happens after a
		// scanner was started.
		if (faceScanner != null)
		{
			faceScanner.release();
		}
	}
}
