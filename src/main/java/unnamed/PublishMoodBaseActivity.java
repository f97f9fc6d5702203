/*
 * Abstract base for the mood-publishing screens, built on PhotoActivity. It holds the shared state
 * of one compose session: view references, flags for what was changed, uploaded and published,
 * time stamps, draft and permission settings, and parameter maps. The constructor gives the flags
 * and stamps their starting values and reads the permission label texts and the video-delete
 * switch from QzoneConfig. Subclasses supply the content, title, summary, flags and view refreshes
 * through the abstract methods.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.qboss.QbossAdvDesc;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.MoodPicLabel;
import com.syteria.widget.RedDotImageView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class PublishMoodBaseActivity extends PhotoActivity
{
	protected static final String WEISHI_TIP_PREF_KEY = "preferences_key_for_weishi_tip";
	protected static final String UPLOAD_TAG = "[upload2][uploadalbum]";
	protected static final int SCENE_TYPE_A = 1;
	protected static final int SCENE_TYPE_B = 2;
	// 调用hulian的场景
	protected static final String HULIAN_EXTRA_SCENE_KEY = "hulian_extra_scene";
	protected static final int SCENE_TYPE_C = 3;
	protected static final String HAS_FRIENDS_KEY = "hasFriends";
	protected static final String GAME_SEQ_KEY = "gameseq";
	/**
	 * Being static, this one Bundle is shared by all instances and outlives any single screen.
	 */
	public static Bundle sharedArgs = null;
	protected static final String UIN_KEY = "uin";
	protected static final String NICKNAME_KEY = "nickname";
	public String presetContent;
	public String presetHint;
	protected int publishSource;
	protected int sceneType;
	protected boolean hasPublished;
	protected SharedPreferences sharedPrefs;
	protected Button actionButton;
	public CheckBox syncCheckBox;
	/**
	 * A separate pendingAdvDesc field holds a second descriptor, so code that swaps ads must keep
	 * the two apart.
	 */
	public QbossAdvDesc advDesc;
	public PublishEventTag eventTag;
	public FeedSkinData skinData;
	public ShuoshuoVideoInfo videoInfo;
	protected QZonePublishMoodTabActivity tabActivity;
	public AsyncImageView asyncImageView;
	protected MoodPicLabel picLabel;
	protected MoodAttachPanel attachPanel;
	public MoodPreviewPanel previewPanel;
	public PublishPanel publishPanel;
	protected MoodInputHelper inputHelper;
	protected PublishHelper publishHelper;
	protected boolean photoSelected;
	protected boolean videoSelected;
	protected boolean textChanged;
	public CheckBox privateCheckBox;
	public ImageView photoIcon;
	protected LinearLayout toolbarLayout;
	public RelativeLayout photoLayout;
	public AsyncImageView photoPreview;
	protected MoodPicLabel photoLabel;
	public CheckBox qqCheckBox;
	protected ImageView videoIcon;
	protected RelativeLayout videoLayout;
	protected AsyncImageView videoPreview;
	public MoodPicLabel videoLabel;
	public RedDotImageView videoButton;
	public CheckBox timerCheckBox;
	public ImageView locationIcon;
	protected RelativeLayout locationLayout;
	protected TextView locationText;
	public MoodPicLabel locationLabel;
	protected RedDotImageView locationButton;
	public ImageView permissionIcon;
	protected TextView permissionText;
	protected MoodPicLabel permissionLabel;
	protected RedDotImageView voiceButton;
	protected ImageView atIcon;
	protected TextView atText;
	protected MoodPicLabel atLabel;
	/**
	 * This is a raw ArrayList, so the declaration does not fix the element type; readers must cast
	 * to whatever callers store.
	 */
	public ArrayList atFriends;
	protected View dividerView;
	public TextView titleText;
	public View bottomView;
	protected TextView countText;
	protected long createTime;
	public View maskView;
	protected TextView tipText;
	public View toolbarView;
	public View emotionView;
	protected View headerView;
	protected View footerView;
	/**
	 * The uploadParams and publishParams maps are raw HashMaps, so keys and values are unchecked.
	 */
	public HashMap uploadParams;
	public View rootView;
	public HashMap publishParams;
	public View contentView;
	public View loadingView;
	protected boolean permissionChanged;
	public long startTime;
	public long endTime;
	protected List recentPhotoPaths;
	public boolean firstEnter;
	public long selectStartTime;
	public long selectEndTime;
	protected boolean hasSchedule;
	public long scheduleTime;
	public long publishBeginTime;
	public long publishEndTime;
	protected String clientKey;
	public int publishMode;
	/**
	 * This starts as null, not as an empty list, so readers must check for null before iterating.
	 */
	public ArrayList extraPhotoList;
	boolean draftLoaded;
	boolean draftSaved;
	public boolean needRefresh;
	boolean fromExternal;
	protected boolean photoChanged;
	protected ArrayList pendingPaths;
	public boolean videoChanged;
	public boolean skinChanged;
	protected boolean eventChanged;
	public boolean permissionSet;
	public boolean locationSet;
	protected String draftKey;
	protected boolean isForwarded;
	protected boolean isShared;
	public boolean isEdited;
	protected boolean uploadStarted;
	protected boolean uploadFinished;
	protected boolean publishStarted;
	protected boolean publishFinished;
	protected String sourceName;
	public StringBuilder logBuilder;
	public int retryCount;
	protected boolean readyToUpload;
	public boolean keepVisibility;
	protected boolean albumLoaded;
	protected boolean albumSelected;
	String whiteListText;
	String blackListText;
	protected boolean permissionDialogShown;
	// 由配置 MoodScheduleDeleteVideo 决定
	protected boolean deleteScheduledVideo;
	public boolean publishing;
	/**
	 * Being volatile, a write from one thread is seen by reads on other threads without locking;
	 * none of the other flags has this guarantee.
	 */
	protected volatile boolean loading;
	protected boolean qbossGifPlayed;
	protected boolean qbossShown;
	protected QbossAdvDesc pendingAdvDesc;
	protected String extraTag;
	/**
	 * The final modifier fixes only the map reference, not its contents. This map is a field of
	 * its own, separate from the abstract getExtraParams and setExtraParams.
	 */
	public final HashMap extraParams;

	public PublishMoodBaseActivity()
	{
		permissionChanged = false;
		// A value of -1 marks a start or end time not yet recorded, unlike the 0 used for
		// scheduleTime and the publish begin and end times.
		startTime = -1L;
		endTime = -1L;
		recentPhotoPaths = new ArrayList();
		firstEnter = true;
		selectStartTime = -1L;
		selectEndTime = -1L;
		hasSchedule = false;
		scheduleTime = 0L;
		publishBeginTime = 0L;
		publishEndTime = 0L;
		// Each instance gets its own client key from PublishKeyUtils.createKey(1).
		clientKey = PublishKeyUtils.createKey(1);
		publishMode = 1;
		extraPhotoList = null;
		draftLoaded = false;
		draftSaved = false;
		needRefresh = false;
		fromExternal = false;
		photoChanged = false;
		// This starts empty rather than null, so callers can iterate it at once.
		pendingPaths = new ArrayList();
		videoChanged = false;
		skinChanged = false;
		eventChanged = false;
		permissionSet = false;
		locationSet = false;
		draftKey = null;
		isForwarded = false;
		isShared = false;
		isEdited = false;
		uploadStarted = false;
		uploadFinished = false;
		publishStarted = false;
		publishFinished = false;
		// sourceName and extraTag start empty rather than null.
		sourceName = "";
		logBuilder = new StringBuilder();
		retryCount = 0;
		readyToUpload = false;
		keepVisibility = false;
		albumLoaded = false;
		albumSelected = false;

		// 部分好友可见 / 不可见的文案
		whiteListText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionWhiteList", "部分好友可见");
		blackListText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionBlackList", "部分好友不可见");

		permissionDialogShown = false;
		// Any configured value above 0 turns the flag on. For example, 2 gives true, while 0 or a
		// negative value gives false.
		deleteScheduledVideo = QzoneConfig.getInstance().getConfig("PublishMood", "MoodScheduleDeleteVideo", 1) > 0;
		publishing = false;
		loading = false;
		qbossGifPlayed = false;
		qbossShown = false;
		pendingAdvDesc = null;
		extraTag = "";
		extraParams = new HashMap();
	}

	@Override
	protected boolean supportsPhotoSelection()
	{
		return true;
	}

	/**
	 * The base class reports false; a subclass overrides this to report edit mode.
	 */
	public boolean isEditMode()
	{
		return false;
	}

	public abstract ShuoshuoVideoInfo getVideoInfo();

	public abstract void setPublishTime(long publishTime);

	public abstract void setEventTag(PublishEventTag eventTag);

	public abstract void setVideoInfo(ShuoshuoVideoInfo videoInfo);

	public abstract void refreshPicView();

	public abstract void refreshVideoView();

	public abstract void refreshSkinView();

	public abstract void showPermissionDialog();

	public abstract void hideSubViews();

	public abstract void clearDraftState();

	public abstract void applyFeedSkin();

	public abstract void resetInputState();

	public abstract void updateAtFriends();

	public abstract void updateLocation();

	public abstract void onPublishStart();

	public abstract void onPublishEnd();

	public abstract String getContent();

	public abstract boolean checkPermission(boolean onlySelf);

	public abstract String getTitle();

	public abstract void setExtraParams(HashMap extraParams);

	public abstract String getSummary();

	public abstract HashMap getExtraParams();

	public abstract void setSummary(String summary);

	public abstract void setAnonymousFlag(boolean b);

	public abstract void setPrivateFlag(boolean b);

	public abstract void setSyncFlag(boolean b);
}
