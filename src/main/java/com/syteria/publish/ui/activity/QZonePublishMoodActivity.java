package com.syteria.publish.ui.activity;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.module.feedcomponent.detail.DetailUtil;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.ToastUtil;
import com.syteria.util.image.ImageInfo;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.activity.selectmember.ResultRecord;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.AdapterView;
import com.tencent.widget.GridView;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.RecentPhotoManger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PublishMoodSheetDismissListener;
import unnamed.ApplyTextRunnable;
import unnamed.ClearAndResetClickListener;
import unnamed.CopyGifToAlbumRunnable;
import unnamed.EventTagFetchRunnable;
import unnamed.FrameAnimModuleDownloadListener;
import unnamed.GifScanRunnable;
import unnamed.HideSoftInputTask;
import unnamed.LocalVideoPrepareTask;
import unnamed.MoodActionClickListener;
import unnamed.MoodActionSheetListener;
import unnamed.MoodAnimFrameListener;
import unnamed.MoodInputClickListener;
import unnamed.MoodPasterInitTask;
import unnamed.MoodToolClickListener;
import unnamed.MoodVideoCheckedListener;
import unnamed.MoodVideoClickListener;
import unnamed.MoodVideoEntryClickListener;
import unnamed.OpenVideoDialogListener;
import unnamed.PasterItemClickListener;
import unnamed.PhotoAdapterChangeListener;
import unnamed.PublishMoodNetPicClickListener;
import unnamed.PhotoRemoveClickListener;
import unnamed.PositionClickListener;
import unnamed.PreferenceHelper;
import unnamed.PrefKeys;
import unnamed.PrivacyCheckedChangeListener;
import unnamed.PublishActivityTask;
import unnamed.QBossReportAltTask;
import unnamed.QBossReportTask;
import unnamed.RecentPhotoLoader;
import unnamed.RefreshRunnable;
import unnamed.RemoveTagRunnable;
import unnamed.ResetCursorRunnable;
import unnamed.RetryDialogListener;
import unnamed.TagAutoCompleteWatcher;
import unnamed.UploadButtonClickListener;
import unnamed.VideoInfoRunnable;
import unnamed.PublishVideoPerfReportTask;
import unnamed.VideoPrepareTask;
import unnamed.WxShareRunnable;

/**
 * The mood publish screen: text, up to nine photos or one video, recent-photo strip, event tags,
 * privacy and the send path. It runs alone or as the mood tab of QZonePublishMoodTabActivity.
 */
public class QZonePublishMoodActivity extends PhotoActivity {
    private static final String TAG = "QZonePublishMoodActivity";
    private static final int MAX_PHOTO_COUNT = 9;
    private static final int MAX_CONTENT_LENGTH = 10000;
    private static final int RECENT_PHOTO_LIMIT = 10;
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_PICK_VIDEO = 2;
    private static final int REQUEST_PICK_LOCATION = 3;
    private static final int REQUEST_PICK_EVENT_TAG = 4;
    private static final int REQUEST_PICK_GIF = 5;
    // Set when the gif chooser emptied the local gif database; read at the next resume.
    private static boolean localGifCleared = false;

    public Context mContext;
    public EditText moodEditText;
    public GridView photoGridView;
    public DynamicPhotoAdapter photoAdapter;
    public ArrayList imageExtras = new ArrayList();
    public ImageListObserver imageListObserver;
    public ArrayList recentImages;
    public boolean hasRecentPhotoExtraView = false;
    public ShuoshuoVideoInfo videoInfo;
    public String videoPath;
    public CheckBox videoCheckBox;
    public boolean videoCompressEnabled = false;
    public View tagSuggestionView;
    public String suggestedTagKeys;
    public ArrayList eventTags = new ArrayList();
    public ActionSheet uploadActionSheet;
    public View animationView;
    public String pendingAction;

    protected int visibilityType = 1;
    protected ArrayList visibleFriends;
    protected boolean isContentChanged = false;
    protected boolean isSyncDisabled = false;
    protected HashMap syncParams;
    protected boolean recommendEnabled = false;
    protected CheckBox recommendCheckBox;
    protected CheckBox magicEmojiCheckBox;
    protected long scheduledTime = 0L;
    protected long maxScheduleAdvance;
    protected HashMap scheduleInfo;
    protected LbsDataV2.PoiInfo locationInfo;
    protected HashMap extraData;
    protected int sourceType = 0;
    protected String sourceInfo;
    protected boolean fromExternal = false;
    protected String externalParam;
    protected final ArrayList mentionRecords = new ArrayList();
    protected ArrayList<String> recentPhotoIds = new ArrayList<String>();

    private final ArrayList selectedImages = new ArrayList();
    private final HashMap netPicInfoMap = new HashMap();
    private final HashMap downloadedPicInfos = new HashMap();
    private final HashMap tagSuggestMap = new HashMap();
    private String reportSource;
    private String pendingSuggestTag;
    private boolean tagSuggestionShown = false;
    private boolean hasLocalGif = false;
    private boolean hasVideo = false;
    private boolean netPicSelected = false;
    private boolean recentPhotoClicked = false;
    private boolean recentPhotoLoading = false;
    private boolean videoLoading = false;
    private int privacyState = 0;
    private int videoMode = 0;
    private int videoSource = 1;
    private long videoSize = 0L;
    private String videoCover;
    private Intent pendingData;
    private Runnable pendingTask;
    private boolean tagSuggestEnabled = true;
    private File gifAlbumDir;
    private AnimationDrawable gifIconAnimation;
    private ImageView gifIconView;
    private InputMethodManager inputMethodManager;
    private View inputPanel;
    private ActionSheet actionSheet;
    private View recentPhotoBar;
    private LinearLayout recentPhotoContainer;
    private View videoPanel;
    private AsyncImageView videoCoverView;
    private TextView videoDurationView;
    private TextView downloadProgressView;
    private View selectButton;
    private LinearLayout tagContainer;
    private TextView sendButton;
    private View dragTip;
    private final DragTipHelper dragTipHelper = new DragTipHelper();
    protected final MoodHelper moodHelper = new MoodHelper();

    /**
     * Told whenever the selected images change (the mood tab's title bar listens).
     */
    public interface ImageListObserver {
        void onImagesChanged(ArrayList images, ArrayList extras);
    }

    /**
     * Tips shown next to a view, by the view's id.
     */
    public static class DragTipHelper {
        private final HashMap tips = new HashMap();

        public void show(int anchorId, View tip) {
            this.tips.put(Integer.valueOf(anchorId), tip);
            tip.setVisibility(View.VISIBLE);
        }

        public void dismiss(int anchorId) {
            View tip = (View) this.tips.remove(Integer.valueOf(anchorId));
            if (tip != null) {
                tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The account's saved mood draft; clear() drops it once a mood is sent.
     */
    public static class MoodHelper {
        public void clear() {
            PreferenceHelper.putString(PrefKeys.KEY_SHUOSHUO_DRAFT, "", LoginData.getInstance().getUin());
        }
    }

    public QZonePublishMoodActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_mood_activity);
        this.mContext = this;
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.gifAlbumDir = new File(Environment.getExternalStorageDirectory(), "Tencent/QQ_Gif");
        initViews();
        if (savedInstanceState != null) {
            restoreOperationState(savedInstanceState);
        }
        handleIntent(getIntent(), savedInstanceState != null);
        updatePublishState();
        if (savedInstanceState == null && isDraftEnabled() && TextUtils.isEmpty(getIntent().getStringExtra("summary"))) {
            String draft = PreferenceHelper.getString(PrefKeys.KEY_SHUOSHUO_DRAFT, "", LoginData.getInstance().getUin());
            if (!TextUtils.isEmpty(draft)) {
                this.handler.post(new ApplyTextRunnable(this, draft));
            }
        }
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new GifScanRunnable(this));
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new MoodPasterInitTask(this));
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new EventTagFetchRunnable(this));
        if (!QzoneModuleManager.getInstance().isModuleReady("frameanimation.jar")) {
            QzoneModuleManager.getInstance().downloadModule("frameanimation.jar", new FrameAnimModuleDownloadListener(this));
        }
    }

    private void initViews() {
        this.moodEditText = (EditText) findViewById(R.id.publish_mood_edit);
        this.moodEditText.addTextChangedListener(new TagAutoCompleteWatcher(this));
        this.moodEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isContentChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePublishState();
            }
        });
        this.photoGridView = (GridView) findViewById(R.id.publish_mood_photo_grid);
        this.photoAdapter = new DynamicPhotoAdapter(this, new PhotoAdapterChangeListener(this));
        this.photoAdapter.setPhotos(this.selectedImages);
        this.photoGridView.setAdapter(this.photoAdapter);
        this.photoGridView.setOnItemClickListener(new PasterItemClickListener(this));
        // A long press on a photo switches the grid to delete mode, where a tap takes the photo off.
        this.photoGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (photoAdapter.isAddPosition(position)) {
                    return false;
                }
                photoAdapter.setEditMode(true);
                return true;
            }
        });
        this.recentPhotoBar = findViewById(R.id.publish_mood_recent_bar);
        this.recentPhotoContainer = (LinearLayout) findViewById(R.id.publish_mood_recent_container);
        findViewById(R.id.publish_mood_recent_close).setOnClickListener(new ClearAndResetClickListener(this));
        findViewById(R.id.publish_mood_location).setOnClickListener(new MoodActionClickListener(this));
        findViewById(R.id.publish_mood_event_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(QZonePublishMoodActivity.this, QZoneAddEventTagActivity.class), REQUEST_PICK_EVENT_TAG);
            }
        });
        findViewById(R.id.publish_mood_tool).setOnClickListener(new MoodToolClickListener(this));
        findViewById(R.id.publish_mood_input).setOnClickListener(new MoodInputClickListener(this));
        findViewById(R.id.publish_mood_video_entry).setOnClickListener(new MoodVideoEntryClickListener(this));
        ((CheckBox) findViewById(R.id.publish_mood_privacy)).setOnCheckedChangeListener(new PrivacyCheckedChangeListener(this));
        this.magicEmojiCheckBox = (CheckBox) findViewById(R.id.publish_mood_magic_emoji);
        this.inputPanel = findViewById(R.id.publish_mood_input_panel);
        this.gifIconView = (ImageView) findViewById(R.id.publish_mood_gif_icon);
        this.gifIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(QZonePublishMoodActivity.this, QzoneGifChooserActivity.class), REQUEST_PICK_GIF);
            }
        });
        this.videoPanel = findViewById(R.id.publish_mood_video_panel);
        this.videoCoverView = (AsyncImageView) findViewById(R.id.publish_mood_video_cover);
        this.videoCoverView.setOnClickListener(new MoodVideoClickListener(this));
        this.videoDurationView = (TextView) findViewById(R.id.publish_mood_video_duration);
        this.videoCheckBox = (CheckBox) findViewById(R.id.publish_mood_video_compress);
        this.videoCheckBox.setOnCheckedChangeListener(new MoodVideoCheckedListener(this));
        this.tagSuggestionView = findViewById(R.id.publish_mood_tag_suggestion);
        this.tagSuggestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSuggestedTag();
            }
        });
        this.tagContainer = (LinearLayout) findViewById(R.id.publish_mood_tag_container);
        this.downloadProgressView = (TextView) findViewById(R.id.publish_mood_download_progress);
        this.selectButton = findViewById(R.id.publish_mood_select);
        this.sendButton = (TextView) findViewById(R.id.publish_mood_send);
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick();
            }
        });
    }

    /**
     * Extras the screen is started with: the referrer, a text, photo paths and a gif list pick.
     * A recreated screen has its text, photos and tags back from the saved state; of the extras it
     * takes only the referrer and the video it still holds.
     */
    private void handleIntent(Intent intent, boolean restored) {
        if (intent == null) {
            return;
        }
        this.reportSource = intent.getStringExtra("refer");
        if (!restored) {
            addEventTag((PublishEventTag) ParcelableWrapper.getDataFromIntent(intent, "publish_event_tag_intent_key"));
        }
        String text = intent.getStringExtra("summary");
        if (!restored && !TextUtils.isEmpty(text)) {
            this.handler.post(new ApplyTextRunnable(this, text));
        }
        this.netPicSelected = intent.getBooleanExtra("extra_select_net_pic_from_gif_list", false);
        // The host photo list's send (handed on by the friend feed) marks its paths with SEND_FLAG.
        if (!restored && (intent.getBooleanExtra("key_need_load_photo_from_intent", false) || this.netPicSelected || intent.getBooleanExtra("PhotoConst.SEND_FLAG", false))) {
            this.pendingData = intent;
            this.handler.post(new RefreshRunnable(this));
        }
        // The friend feed hands on the photos made in the photo editor app as "images".
        ArrayList images = restored ? null : intent.getStringArrayListExtra("images");
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                addImage((String) images.get(i));
            }
            onPhotoListChanged();
        }
        Uri imageUri = restored ? null : (Uri) intent.getParcelableExtra("IMAGE_URI");
        if (imageUri != null && addImage(pathOf(imageUri))) {
            // A photo picked in the feed's chooser comes as its uri.
            onPhotoListChanged();
        }
        if (intent.getBooleanExtra("PhotoConst.IS_VIDEO_SELECTED", false) && (!restored || TextUtils.equals(this.videoPath, intent.getStringExtra("file_send_path")))) {
            // The same video extras the recorder and the cover preview hand on.
            this.videoPath = intent.getStringExtra("file_send_path");
            this.videoSize = intent.getLongExtra("PhotoConst.VIDEO_SIZE", 0L);
            this.videoSource = intent.getIntExtra("PhotoConst.VIDEO_TYPE", 1);
            long duration = intent.getLongExtra("file_send_duration", 0L);
            // Built when the screen is in front again (onResume runs the pending task).
            this.pendingTask = new VideoPrepareTask(this, null, intent.getIntExtra("thumbnail_width", 0), intent.getIntExtra("thumbnail_height", 0), 0L, duration, intent.getLongExtra("total_duration", duration), intent.getBooleanExtra("need_process", false), intent.getBundleExtra("encode_video_params"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (localGifCleared) {
            localGifCleared = false;
            setHasLocalGif(this, false);
        }
        QZoneAddEventTagService.getInstance().loadEventTags(this.handler);
        if (this.selectedImages.isEmpty() && this.videoInfo == null && !this.recentPhotoClicked && !this.recentPhotoLoading) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new RecentPhotoLoader(this));
        }
        if (this.pendingTask != null) {
            this.handler.post(new PublishActivityTask(this));
        }
    }

    /**
     * The text not sent stays as the draft; a sent or untouched mood leaves none.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isDraftEnabled()) {
            PreferenceHelper.putString(PrefKeys.KEY_SHUOSHUO_DRAFT, this.isContentChanged ? this.moodEditText.getText().toString() : "", LoginData.getInstance().getUin());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_PHOTO) {
            ArrayList uris = new ArrayList();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size(); i++) {
                String path = pathOf((Uri) uris.get(i));
                if (path != null) {
                    addImage(path);
                }
            }
            onPhotoListChanged();
        } else if (requestCode == REQUEST_PICK_VIDEO && data.getData() != null) {
            String path = pathOf(data.getData());
            long size = 0L;
            long duration = 0L;
            if (path != null && new File(path).exists()) {
                size = new File(path).length();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = value != null ? Long.parseLong(value) : 0L;
                } catch (RuntimeException e) {
                    duration = 0L;
                } finally {
                    try {
                        retriever.release();
                    } catch (java.io.IOException e) {
                        // The duration is already read; a failed release changes nothing here.
                    }
                }
            }
            setVideoLoading(this, true);
            this.handler.post(new LocalVideoPrepareTask(this, path, size, duration, duration));
        } else if (requestCode == REQUEST_PICK_EVENT_TAG) {
            addEventTag((PublishEventTag) ParcelableWrapper.getDataFromIntent(data, "publish_event_tag_intent_key"));
        } else if (requestCode == REQUEST_PICK_GIF) {
            refreshWithData(this, data);
        } else if (requestCode == REQUEST_PICK_LOCATION) {
            // The picker answers null for "show no location".
            this.locationInfo = data.getParcelableExtra(QZoneMoodSelectLocation.KEY_SELECT_POI);
            if (this.locationInfo != null) {
                ((TextView) findViewById(R.id.publish_mood_location)).setText(this.locationInfo.poiName);
            } else {
                refreshActionViews(this);
            }
        }
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveOperationState(outState);
    }

    protected void saveOperationState(Bundle outState) {
        outState.putStringArrayList("selected_images", new ArrayList<String>(this.selectedImages));
        outState.putString("video_path", this.videoPath);
        outState.putInt("privacy_state", this.privacyState);
        outState.putStringArrayList("event_tags", new ArrayList<String>(this.eventTags));
    }

    protected void restoreOperationState(Bundle state) {
        ArrayList images = state.getStringArrayList("selected_images");
        if (images != null) {
            this.selectedImages.clear();
            this.selectedImages.addAll(images);
        }
        this.videoPath = state.getString("video_path");
        this.privacyState = state.getInt("privacy_state", 0);
        ArrayList tags = state.getStringArrayList("event_tags");
        if (tags != null) {
            this.eventTags.clear();
            this.eventTags.addAll(tags);
            refreshSelectedViews();
        }
    }

    public Handler getServiceHandler() {
        return this.handler;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        if (msg.what == QZoneAddEventTagService.MSG_LOADED_EVENT_TAGS && msg.obj instanceof ArrayList) {
            this.tagSuggestMap.clear();
            for (Iterator it = ((ArrayList) msg.obj).iterator(); it.hasNext();) {
                EventTag tag = (EventTag) it.next();
                if (tag != null && !TextUtils.isEmpty(tag.title)) {
                    this.tagSuggestMap.put(tag.title, tag);
                }
            }
            return;
        }
        handleActivityMessage(msg);
    }

    protected void handleActivityMessage(Message msg) {
        QZoneResult result = QZoneResult.unpack(msg);
        if (result != null && !result.getSucceed() && !TextUtils.isEmpty(result.getMessage())) {
            showToast(result.getMessage(), 4);
        }
    }

    /**
     * Back first closes an open tag suggestion, then the input panel.
     */
    @Override
    public void onBackPressed() {
        if (this.tagSuggestionShown) {
            hideTagSuggestion();
            setTagSuggestionShown(this, false);
        } else if (isInputPanelShown(this)) {
            this.inputPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public boolean isDraftEnabled() {
        return getIntent() == null || getIntent().getBooleanExtra("key_need_save_draft", true);
    }

    // ---------------------------------------------------------------- text

    /**
     * The text as sent: each "@name" of a friend picked for @-mention becomes the user link.
     */
    public String getMoodText() {
        String text = this.moodEditText != null ? this.moodEditText.getText().toString().trim() : "";
        for (int i = 0; i < this.mentionRecords.size(); i++) {
            ResultRecord record = (ResultRecord) this.mentionRecords.get(i);
            text = text.replace("@" + record.name, DetailUtil.getUserLinkByUin(Long.parseLong(record.uin), record.name));
        }
        return text;
    }

    public int getContentLength() {
        return this.moodEditText != null ? this.moodEditText.getText().length() : 0;
    }

    public int getMaxContentLength() {
        return MAX_CONTENT_LENGTH;
    }

    public static void applyText(QZonePublishMoodActivity activity, String text) {
        if (activity.moodEditText != null) {
            // Text given by the starter is not the user's typing: no tag suggestion for it.
            activity.tagSuggestEnabled = false;
            activity.moodEditText.setText(text);
            activity.tagSuggestEnabled = true;
            activity.handler.post(new ResetCursorRunnable(activity));
        }
    }

    public static void afterCursorReset(QZonePublishMoodActivity activity) {
        activity.updatePublishState();
    }

    public static boolean isUrlIgnored(QZonePublishMoodActivity activity, CharSequence text, int start, int end) {
        // A url already turned into a link span is not fetched again.
        if (!(text instanceof Spanned)) {
            return false;
        }
        return ((Spanned) text).getSpans(start, end, URLSpan.class).length > 0;
    }

    public static boolean isInputPanelShown(QZonePublishMoodActivity activity) {
        return activity.inputPanel != null && activity.inputPanel.getVisibility() == View.VISIBLE;
    }

    public static void showInputPanel(QZonePublishMoodActivity activity) {
        if (activity.inputPanel != null) {
            activity.handler.post(new HideSoftInputTask(activity, false));
            activity.inputPanel.setVisibility(View.VISIBLE);
        }
    }

    public static View getInputPanel(QZonePublishMoodActivity activity) {
        return activity.inputPanel;
    }

    public static InputMethodManager getInputMethodManager(QZonePublishMoodActivity activity) {
        return activity.inputMethodManager;
    }

    // ---------------------------------------------------------------- photos

    public ArrayList getSelectedImages() {
        return this.selectedImages;
    }

    public ArrayList getSelectedItems() {
        return this.selectedImages;
    }

    public static int getMaxPhotoCount() {
        return MAX_PHOTO_COUNT;
    }

    public int getMaxSelectCount() {
        return MAX_PHOTO_COUNT;
    }

    /**
     * False when the path is empty, already chosen, or the grid is full.
     */
    public boolean addImage(String path) {
        if (TextUtils.isEmpty(path) || this.selectedImages.contains(path) || this.selectedImages.size() >= MAX_PHOTO_COUNT) {
            return false;
        }
        this.selectedImages.add(path);
        this.isContentChanged = true;
        return true;
    }

    /**
     * A net picture whose download finished is added by its loader file.
     */
    public boolean addDownloadedImage(String url) {
        File file = ImageLoader.getInstance().getImageFile(url);
        return file != null && file.exists() && addImage(file.getAbsolutePath());
    }

    public void movePhoto(int from, int to) {
        if (from < 0 || to < 0 || from >= this.selectedImages.size() || to >= this.selectedImages.size()) {
            return;
        }
        this.selectedImages.add(to, this.selectedImages.remove(from));
        this.photoAdapter.notifyDataSetChanged();
    }

    public void onPhotoListChanged() {
        updateImageViews();
        if (this.imageListObserver != null) {
            this.imageListObserver.onImagesChanged(this.selectedImages, this.imageExtras);
        }
    }

    public void updateImageViews() {
        this.photoAdapter.updateAddEntry(this.selectedImages.size() < MAX_PHOTO_COUNT, false);
        if (this.dragTip == null && this.selectedImages.size() > 1) {
            // Shown once, the first time two photos can swap places.
            this.dragTip = findViewById(R.id.publish_mood_drag_tip);
            this.dragTipHelper.show(this.photoGridView.getId(), this.dragTip);
        }
        updatePhotoGrid();
        updatePublishState();
    }

    public void updatePhotoGrid() {
        this.photoGridView.setVisibility(this.selectedImages.isEmpty() && this.videoInfo != null ? View.GONE : View.VISIBLE);
        this.photoAdapter.notifyDataSetChanged();
    }

    public static View getDragTip(QZonePublishMoodActivity activity) {
        return activity.dragTip;
    }

    public static DragTipHelper getDragTipHelper(QZonePublishMoodActivity activity) {
        return activity.dragTipHelper;
    }

    public static void removePhotoAt(QZonePublishMoodActivity activity, int position) {
        if (position >= 0 && position < activity.selectedImages.size()) {
            Object path = activity.selectedImages.remove(position);
            activity.netPicInfoMap.remove(path);
            activity.isContentChanged = true;
        }
    }

    public static void openPhotoPicker(QZonePublishMoodActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    public static void previewPhoto(QZonePublishMoodActivity activity, View gridView, int position, ArrayList images, int operateType) {
        if (images == null || position < 0 || position >= images.size()) {
            return;
        }
        String path = (String) images.get(position);
        Uri uri = null;
        if (URLUtil.isNetworkUrl(path)) {
            uri = Uri.parse(path);
        } else {
            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[] {path}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                }
                cursor.close();
            }
        }
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }

    public static HashMap getNetPicInfoMap(QZonePublishMoodActivity activity) {
        return activity.netPicInfoMap;
    }

    public static HashMap getDownloadedPicInfos(QZonePublishMoodActivity activity) {
        return activity.downloadedPicInfos;
    }

    public static void setNetPicSelected(QZonePublishMoodActivity activity, boolean selected) {
        activity.netPicSelected = selected;
    }

    public static TextView getDownloadProgressView(QZonePublishMoodActivity activity) {
        return activity.downloadProgressView;
    }

    public static View getSelectButtonForSuccess(QZonePublishMoodActivity activity) {
        return activity.selectButton;
    }

    public static Intent getPendingData(QZonePublishMoodActivity activity) {
        return activity.pendingData;
    }

    /**
     * Photo paths handed in by the starter or the gif chooser ("PhotoConst.PHOTO_PATHS").
     */
    public static void refreshWithData(QZonePublishMoodActivity activity, Intent data) {
        activity.pendingData = null;
        if (data == null) {
            return;
        }
        ArrayList paths = data.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                activity.addImage((String) paths.get(i));
            }
        }
        activity.onPhotoListChanged();
    }

    // ---------------------------------------------------------------- recent photos

    public static void onRecentPhotoLoadStart(QZonePublishMoodActivity activity) {
        activity.recentPhotoLoading = true;
    }

    public static int getRecentPhotoLimit(QZonePublishMoodActivity activity) {
        return RECENT_PHOTO_LIMIT;
    }

    /**
     * Newest first.
     */
    public static void sortRecentImages(QZonePublishMoodActivity activity, List images) {
        Collections.sort(images, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                long left = ((ImageInfo) a).mModifiedDate;
                long right = ((ImageInfo) b).mModifiedDate;
                return left < right ? 1 : (left == right ? 0 : -1);
            }
        });
    }

    /**
     * Drops the photos already chosen.
     */
    public static ArrayList filterRecentImages(QZonePublishMoodActivity activity, ArrayList images) {
        ArrayList filtered = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            ImageInfo image = (ImageInfo) images.get(i);
            if (image != null && !activity.selectedImages.contains(image.mPath)) {
                filtered.add(image);
            }
        }
        return filtered;
    }

    public void showRecentPhotos(List images) {
        this.recentPhotoContainer.removeAllViews();
        if (images == null || images.isEmpty()) {
            hideRecentPhotoBar(this);
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.publish_mood_photo_size);
        for (int i = 0; i < images.size(); i++) {
            ImageInfo image = (ImageInfo) images.get(i);
            AsyncImageView thumb = new AsyncImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setAsyncImage(image.mPath);
            thumb.setTag(image);
            thumb.setOnClickListener(new PhotoRemoveClickListener(this));
            this.recentPhotoContainer.addView(thumb);
        }
        this.recentPhotoBar.setVisibility(View.VISIBLE);
    }

    public static void onRecentPhotosShown(QZonePublishMoodActivity activity, ArrayList images) {
        activity.recentPhotoLoading = false;
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                activity.recentPhotoIds.add(((ImageInfo) images.get(i)).mPath);
            }
        }
    }

    public static LinearLayout getRecentPhotoContainer(QZonePublishMoodActivity activity) {
        return activity.recentPhotoContainer;
    }

    public static void setRecentPhotoClicked(QZonePublishMoodActivity activity, boolean clicked) {
        activity.recentPhotoClicked = clicked;
    }

    public static void updateRecentPhotoBar(QZonePublishMoodActivity activity) {
        if (activity.recentPhotoContainer.getChildCount() == 0 || activity.selectedImages.size() >= MAX_PHOTO_COUNT) {
            hideRecentPhotoBar(activity);
        }
    }

    /**
     * May run on the loader's thread, so the view change is posted.
     */
    public static void hideRecentPhotoBar(final QZonePublishMoodActivity activity) {
        activity.recentPhotoLoading = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.recentPhotoBar.setVisibility(View.GONE);
            }
        });
    }

    public void onCloseRecentPhotoBar() {
        this.recentPhotoClicked = true;
        this.recentPhotoContainer.removeAllViews();
    }

    // ---------------------------------------------------------------- gif

    public static File getGifAlbumDir(QZonePublishMoodActivity activity) {
        return activity.gifAlbumDir;
    }

    public static void setHasLocalGif(final QZonePublishMoodActivity activity, final boolean has) {
        activity.hasLocalGif = has;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.gifIconView.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has && activity.gifIconAnimation == null) {
                    publishMoodGifIconAnim.fetchAnimPictures(new MoodAnimFrameListener(activity));
                }
            }
        });
    }

    public static void onLocalGifCleared() {
        localGifCleared = true;
    }

    public static ImageView getGifIconView(QZonePublishMoodActivity activity) {
        return activity.gifIconView;
    }

    public static AnimationDrawable getGifIconAnimation(QZonePublishMoodActivity activity) {
        return activity.gifIconAnimation;
    }

    public static void setGifIconAnimation(final QZonePublishMoodActivity activity, final AnimationDrawable animation) {
        activity.gifIconAnimation = animation;
        // Frames are added after this call, so the animation starts on the next pass of the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.gifIconView.setImageDrawable(animation);
                animation.start();
            }
        });
    }

    // ---------------------------------------------------------------- video

    public static boolean hasVideoItem(QZonePublishMoodActivity activity) {
        return activity.hasVideo;
    }

    public static void setHasVideo(QZonePublishMoodActivity activity, boolean has) {
        activity.hasVideo = has;
    }

    public static boolean isVideoSelected(QZonePublishMoodActivity activity) {
        return activity.videoInfo != null;
    }

    public static void removeVideoAt(QZonePublishMoodActivity activity, int position) {
        activity.videoInfo = null;
        activity.videoPath = null;
        activity.videoCover = null;
        activity.refreshVideoPanel(false);
    }

    public static void setLocalVideoSelected(QZonePublishMoodActivity activity, boolean selected) {
        if (selected) {
            // A file picked on the phone is source 1.
            activity.videoSource = 1;
        }
        activity.videoLoading = false;
    }

    public static void setVideoLoading(QZonePublishMoodActivity activity, boolean loading) {
        activity.videoLoading = loading;
    }

    public static long getVideoSize(QZonePublishMoodActivity activity) {
        return activity.videoSize;
    }

    public static int getVideoSource(QZonePublishMoodActivity activity) {
        return activity.videoSource;
    }

    public static int getVideoMode(QZonePublishMoodActivity activity) {
        return activity.videoMode;
    }

    public static String getVideoCover(QZonePublishMoodActivity activity) {
        return activity.videoCover;
    }

    public static AsyncImageView getVideoCoverView(QZonePublishMoodActivity activity) {
        return activity.videoCoverView;
    }

    public static TextView getVideoDurationView(QZonePublishMoodActivity activity) {
        return activity.videoDurationView;
    }

    /**
     * Compression needs a processed video (trimmed or re-encoded by the recorder).
     */
    public static boolean isVideoCompressAvailable(QZonePublishMoodActivity activity) {
        return activity.videoInfo != null && activity.videoInfo.mNeedProcess;
    }

    public static void showVideoCompressUnavailable(QZonePublishMoodActivity activity) {
        ToastUtil.show(R.string.publish_mood_compress_unavailable);
    }

    /**
     * A frame of the video becomes its cover, stored in the cache folder.
     */
    public static void createVideoCover(QZonePublishMoodActivity activity) {
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(activity.videoInfo.mVideoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) {
            return;
        }
        File cover = new File(activity.getCacheDir(), "mood_video_cover_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(cover);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            activity.videoInfo.mCoverUrl = cover.getAbsolutePath();
            activity.videoCover = activity.videoInfo.mCoverUrl;
        } catch (java.io.IOException e) {
            cover.delete();
        }
    }

    public void loadVideoCover() {
        if (this.videoInfo != null && !TextUtils.isEmpty(this.videoInfo.mCoverUrl)) {
            this.videoCover = this.videoInfo.mCoverUrl;
        }
    }

    public void refreshVideoPanel(boolean keepKeyboard) {
        if (this.videoInfo == null) {
            this.videoPanel.setVisibility(View.GONE);
            this.hasVideo = false;
        } else {
            this.hasVideo = true;
            this.handler.post(new VideoInfoRunnable(this));
        }
        this.handler.post(new HideSoftInputTask(this, keepKeyboard));
        updateImageViews();
    }

    public void showVideoPreview() {
        this.videoPanel.setVisibility(View.VISIBLE);
        this.videoCheckBox.setChecked(this.videoCompressEnabled && isVideoCompressAvailable(this));
    }

    public void onVideoClick() {
        if (!this.selectedImages.isEmpty()) {
            // Photos and a video can't go together: the user is asked first.
            new AlertDialog.Builder(this).setMessage(R.string.publish_mood_replace_photos).setPositiveButton(android.R.string.ok, new OpenVideoDialogListener(this)).setNegativeButton(android.R.string.cancel, null).show();
            return;
        }
        handleVideoAction(this, "an_yuanshipin");
    }

    /**
     * "an_yuanshipin" picks an existing video; the chosen photos make way for it.
     */
    public static void handleVideoAction(QZonePublishMoodActivity activity, String action) {
        activity.pendingAction = action;
        activity.selectedImages.clear();
        activity.onPhotoListChanged();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        activity.startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    public static void openEntry(QZonePublishMoodActivity activity, String entry) {
        activity.handler.post(new QBossReportTask(activity, entry));
        activity.onVideoClick();
    }

    // ---------------------------------------------------------------- tags

    public static boolean isTagSuggestEnabled(QZonePublishMoodActivity activity) {
        return activity.tagSuggestEnabled;
    }

    public static HashMap getTagSuggestMap(QZonePublishMoodActivity activity) {
        return activity.tagSuggestMap;
    }

    public static void setTagSuggestionShown(QZonePublishMoodActivity activity, boolean shown) {
        activity.tagSuggestionShown = shown;
    }

    public static void showTagSuggestion(QZonePublishMoodActivity activity, String key) {
        activity.pendingSuggestTag = key;
        if (activity.tagSuggestionView instanceof TextView) {
            ((TextView) activity.tagSuggestionView).setText("#" + key);
        }
    }

    public void showTagSuggestionView() {
        this.tagSuggestionView.setVisibility(View.VISIBLE);
    }

    public void hideTagSuggestion() {
        this.tagSuggestionView.setVisibility(View.GONE);
        this.pendingSuggestTag = null;
    }

    private void addSuggestedTag() {
        if (!TextUtils.isEmpty(this.pendingSuggestTag) && !this.eventTags.contains(this.pendingSuggestTag)) {
            this.eventTags.add(this.pendingSuggestTag);
        }
        hideTagSuggestion();
        setTagSuggestionShown(this, false);
        refreshSelectedViews();
    }

    /**
     * A tag handed in by the event-tag feed or picked on the add-event-tag page.
     */
    private void addEventTag(PublishEventTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.title) && !this.eventTags.contains(tag.title)) {
            this.eventTags.add(tag.title);
            refreshSelectedViews();
        }
    }

    public static ArrayList selectedTagsOf(QZonePublishMoodActivity activity) {
        return activity.eventTags;
    }

    public static ArrayList selectedTagsForCount(QZonePublishMoodActivity activity) {
        return activity.eventTags;
    }

    public static ArrayList selectedTagsForRemoval(QZonePublishMoodActivity activity) {
        return activity.eventTags;
    }

    /**
     * One view a tag; a tap takes the tag off.
     */
    public void refreshSelectedViews() {
        this.tagContainer.removeAllViews();
        for (int i = 0; i < this.eventTags.size(); i++) {
            final String tag = (String) this.eventTags.get(i);
            TextView tagView = new TextView(this);
            tagView.setText("#" + tag);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.post(new RemoveTagRunnable(QZonePublishMoodActivity.this, tag));
                }
            });
            this.tagContainer.addView(tagView);
        }
        this.tagContainer.setVisibility(this.eventTags.isEmpty() ? View.GONE : View.VISIBLE);
        updatePublishState();
    }

    // ---------------------------------------------------------------- tools, location, privacy

    /**
     * The tool button offers the screen's extra actions, one dialog button each.
     */
    public static void handleToolClick(QZonePublishMoodActivity activity) {
        String[] items = activity.getResources().getStringArray(R.array.publish_mood_tools);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
        for (int i = 0; i < items.length && i < buttons.length; i++) {
            dialog.setButton(buttons[i], items[i], new PositionClickListener(activity, i));
        }
        dialog.show();
    }

    /**
     * 0: photos, 1: video, 2: share the chosen photos to WeChat.
     */
    public static void handleDialogItem(QZonePublishMoodActivity activity, int index) {
        if (index == 0) {
            openPhotoPicker(activity);
        } else if (index == 1) {
            activity.onVideoClick();
        } else if (index == 2) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new WxShareRunnable(activity, new ArrayList(activity.selectedImages)));
        }
    }

    /**
     * Without a place the picker opens; with one, the sheet offers to show no location.
     */
    public void openLocationPicker() {
        if (this.locationInfo == null) {
            startActivityForResult(new Intent(this, QZoneMoodSelectLocation.class), REQUEST_PICK_LOCATION);
            return;
        }
        this.actionSheet = ActionSheet.create(this);
        this.actionSheet.addButton(R.string.publish_mood_no_location);
        this.actionSheet.addCancelButton(android.R.string.cancel);
        this.actionSheet.setOnButtonClickListener(new MoodActionSheetListener(this));
        this.actionSheet.show();
    }

    public static ActionSheet getActionSheet(QZonePublishMoodActivity activity) {
        return activity.actionSheet;
    }

    public static void resetActionState(QZonePublishMoodActivity activity) {
        activity.pendingAction = null;
        activity.locationInfo = null;
    }

    public static void refreshActionViews(QZonePublishMoodActivity activity) {
        ((TextView) activity.findViewById(R.id.publish_mood_location)).setText(R.string.publish_mood_location);
    }

    public static String getReportSource(QZonePublishMoodActivity activity) {
        return activity.reportSource;
    }

    public static void setPrivacyState(QZonePublishMoodActivity activity, int state) {
        activity.privacyState = state;
        activity.visibilityType = state == 2 ? 4 : 1;
    }

    public void finishAnimationView() {
        if (this.animationView != null) {
            this.animationView.clearAnimation();
            this.animationView.setVisibility(View.GONE);
            this.animationView = null;
        }
    }

    public static void runPendingTask(QZonePublishMoodActivity activity) {
        Runnable task = activity.pendingTask;
        activity.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    // ---------------------------------------------------------------- send

    public boolean isPublishable() {
        return !this.videoLoading && (getMoodText().length() > 0 || !this.selectedImages.isEmpty() || this.videoInfo != null);
    }

    public void updatePublishState() {
        if (this.sendButton != null) {
            this.sendButton.setEnabled(isPublishable() && getContentLength() <= getMaxContentLength());
        }
        // As the mood tab, the tab screen's publish button follows the same state.
        if (getParent() instanceof QZonePublishMoodTabActivity) {
            ((QZonePublishMoodTabActivity) getParent()).getPublishButton().setEnabled(isPublishable() && getContentLength() <= getMaxContentLength());
        }
    }

    /**
     * Photos over the mobile network are confirmed first.
     */
    public void onSendClick() {
        if (!this.selectedImages.isEmpty() && NetworkState.isNetworkAvailable() && !NetworkState.isWifiConn()) {
            this.uploadActionSheet = ActionSheet.create(this);
            this.uploadActionSheet.setMainTitle(R.string.publish_mood_upload_on_mobile);
            this.uploadActionSheet.addButton(R.string.publish_mood_upload_now);
            this.uploadActionSheet.addCancelButton(android.R.string.cancel);
            this.uploadActionSheet.setOnButtonClickListener(new UploadButtonClickListener(this));
            this.uploadActionSheet.setOnDismissListener(new PublishMoodSheetDismissListener(this));
            this.uploadActionSheet.show();
            return;
        }
        doPublish();
    }

    /**
     * Without a network the user may retry.
     */
    public void doPublish() {
        if (!NetworkState.isNetworkAvailable()) {
            new AlertDialog.Builder(this).setMessage(R.string.publish_mood_no_network).setPositiveButton(R.string.publish_mood_retry, new RetryDialogListener(this)).setNegativeButton(android.R.string.cancel, null).show();
            return;
        }
        sendMood();
    }

    protected void collectInput() {
        this.handler.post(new HideSoftInputTask(this, false));
    }

    protected void beforeSend() {
        if (this.videoInfo != null) {
            this.handler.post(new QBossReportAltTask(this, this.reportSource));
            // Each video send gets a fresh perf key before its upload starts.
            new PublishVideoPerfReportTask(this, this.videoInfo).run();
        }
    }

    protected void onSendStarted() {
        this.sendButton.setEnabled(false);
    }

    protected void onSendFinished() {
        finish();
    }

    /**
     * The friends picked for @-mention go into the text at the cursor.
     */
    protected void addMentionRecords(ArrayList records) {
        for (int i = 0; i < records.size(); i++) {
            ResultRecord record = (ResultRecord) records.get(i);
            this.mentionRecords.add(record);
            int start = Math.max(this.moodEditText.getSelectionStart(), 0);
            this.moodEditText.getText().insert(start, "@" + record.name + " ");
        }
    }

    protected HashMap getVisibilityInfo() {
        HashMap info = new HashMap();
        info.put("visibility_type", Integer.valueOf(this.visibilityType));
        if (this.visibleFriends != null) {
            info.put("visible_friends", this.visibleFriends);
        }
        return info;
    }

    protected HashMap getMediaInfo() {
        HashMap info = new HashMap();
        if (this.videoInfo != null) {
            info.put("video_info", this.videoInfo);
        }
        if (!this.eventTags.isEmpty()) {
            info.put("event_tags", this.eventTags);
        }
        return info;
    }

    protected void sendMood() {
        collectInput();
        if (!isPublishable()) {
            return;
        }
        boolean recommend = this.recommendEnabled && this.recommendCheckBox != null && this.recommendCheckBox.isChecked();
        boolean hasMagicEmoji = this.magicEmojiCheckBox != null && this.magicEmojiCheckBox.isChecked();
        String data = getMoodText();
        if (hasMagicEmoji) {
            data = "qm" + data;
        }
        ArrayList gifs = new ArrayList();
        for (int i = 0; i < this.selectedImages.size(); i++) {
            String path = (String) this.selectedImages.get(i);
            if (path.toLowerCase().endsWith(".gif") && !path.startsWith(this.gifAlbumDir.getAbsolutePath())) {
                gifs.add(path);
            }
        }
        if (!gifs.isEmpty()) {
            // Gifs picked from the net or the gif list also land in the gallery's gif album.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new CopyGifToAlbumRunnable(this, gifs));
        }
        // Recent photos shown here are not offered again by the banners.
        for (int i = 0; i < this.recentPhotoIds.size(); i++) {
            String id = this.recentPhotoIds.get(i);
            if (!TextUtils.isEmpty(id)) {
                RecentPhotoManger.addToBlacklist("key_banner_recent_photo_blacklist", id);
                RecentPhotoManger.addToBlacklist("key_personal_album_recent_photo_blacklist", id);
            }
        }
        this.recentPhotoIds.clear();
        boolean addFeed = !this.isSyncDisabled && (this.visibilityType == 1 || this.visibilityType == 3) && this.visibleFriends == null;
        Intent starter = getIntent();
        String extParam = starter != null ? starter.getStringExtra("key_ext_param") : null;
        beforeSend();
        onSendStarted();
        QZoneWriteOperationService.getInstance().publishMood(data, getSelectedImages(), null, null, null, this.locationInfo,
                getVisibilityInfo(), addFeed ? this.syncParams : null, recommend, hasMagicEmoji, this.scheduleInfo,
                null, getMediaInfo(), this.extraData, this.sourceType, this.sourceInfo,
                this.fromExternal, this.externalParam, extParam, null, null, 23, null, new String[0]);
        this.isContentChanged = false;
        setResult(RESULT_OK);
        onSendFinished();
        sendBroadcast(new Intent("sendMoodFinish"));
    }

    public static String getLogTag() {
        return TAG;
    }
}
