package com.syteria.publish.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.business.service.QZoneCameraService;
import com.syteria.common.event.EventCenter;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;
import com.syteria.util.image.ImageInfo;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.ExtendGridView;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.widget.ActionSheet;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import mqq.app.MobileQQ;

import unnamed.ActivityTransitionHelper;
import unnamed.UploadAlbumButtonClickListener;
import unnamed.PhotoDeleteDialogListener;
import unnamed.PhotoSheetClickListener;
import unnamed.UploadPhotoReportClickListener;

/**
 * The photo upload screen: the photos picked in the host's photo list (or handed in by the photo
 * banners, the local picture viewer and the photo group pages), the album they go to, and the
 * upload through the publish queue. The behaviour that differs by where the photos go (own album,
 * group album) sits in a {@link State}.
 */
public class QZoneUploadPhotoActivity extends PhotoActivity {
    public static final String key_selected_image_path = "QZoneUploadPhotoActivity.key_selected_image_path";
    private static final String TAG = "QZoneUploadPhotoActivity";
    private static final int REQUEST_NEW_ALBUM = 1;

    public Context mContext;
    public String tag = TAG;
    public String reportTag = TAG;
    public BusinessAlbumInfo albumInfo;
    public String albumCover;
    public ShuoshuoVideoInfo videoInfo;
    public String videoPath;
    public ExtendGridView photoGridView;
    public DynamicPhotoAdapter photoAdapter;
    public CheckBox miniVideoCheckBox;
    public boolean miniVideoChecked;
    public Dialog progressDialog;
    public ActionSheet dialog;
    public Handler uploadHandler;
    public HashMap markerStrings = new HashMap();
    public HashMap markerIndexes = new HashMap();
    public int uploadType;
    public int uploadMode;
    public long uploadOwner;
    public String groupUin;
    public String groupName;
    public boolean pendingAlbumSelect;

    private State currentState;
    private int stateType;
    private String qunId;
    private String qunName;
    private final ArrayList selectedPaths = new ArrayList();
    private final ArrayList uploadTags = new ArrayList();
    private final HashMap mediaInfoMap = new HashMap();
    private String reportSource;
    private boolean albumLoading;
    private boolean albumRetry;
    private boolean uploadBusy;
    private boolean selectingMember;
    private boolean editing;
    private boolean active;
    private EditText albumNameInput;
    private TextView albumButton;
    private View progressView;
    private View durationContainer;
    private TextView durationText;
    private AsyncImageView coverImage;

    public QZoneUploadPhotoActivity() {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Where the photos go. The base state uploads to an album of the user's own space and keeps the
     * last album as the default; a subclass names another destination.
     */
    public static class State {
        protected QZoneUploadPhotoActivity activity;

        public State(QZoneUploadPhotoActivity uploadPhotoActivity) {
            this.activity = uploadPhotoActivity;
        }

        public String getTitle() {
            return this.activity.getResources().getString(R.string.upload_photo_title);
        }

        public void readIntentExtras() {
            String albumId = this.activity.getIntent().getStringExtra("UploadPhoto.key_album_id");
            if (!TextUtils.isEmpty(albumId)) {
                this.activity.albumInfo = BusinessAlbumInfo.createFromId(albumId);
                this.activity.albumInfo.albumName = this.activity.getIntent().getStringExtra("UploadPhoto.key_album_name");
            }
        }

        public int getStateType() {
            return this.activity.stateType;
        }

        public void saveAlbumInfo() {
            if (this.activity.albumInfo != null) {
                long uin = LoginData.getInstance().getUin();
                LocalConfig.putString("key_upload_photo_albun_id", this.activity.albumInfo.getAlbumId(), uin);
                LocalConfig.putString("key_upload_photo_albun_name", this.activity.albumInfo.getAlbumName(), uin);
                LocalConfig.putString("key_upload_photo_albun_cover", this.activity.albumCover, uin);
            }
        }

        public void restoreAlbumInfo() {
            long uin = LoginData.getInstance().getUin();
            String albumId = LocalConfig.getString("key_upload_photo_albun_id", null, uin);
            if (this.activity.albumInfo == null && !TextUtils.isEmpty(albumId)) {
                this.activity.albumInfo = BusinessAlbumInfo.createFromId(albumId);
                this.activity.albumInfo.albumName = LocalConfig.getString("key_upload_photo_albun_name", null, uin);
                this.activity.albumCover = LocalConfig.getString("key_upload_photo_albun_cover", null, uin);
            }
        }

        /**
         * Queues one upload task per photo or video (as its media info says) into the publish queue,
         * tells the album service of the photos (WriteOperation 10: pending rows of the album until
         * the upload's tasks leave the queue, by their client key), then leaves the screen with OK.
         */
        public void startUpload(List paths, BusinessAlbumInfo albumInfo) {
            String clientKey = UUID.randomUUID().toString();
            ArrayList images = new ArrayList();
            for (int i = 0; i < paths.size(); i++) {
                String path = (String) paths.get(i);
                QZoneQueueTask task;
                if (ActivityTransitionHelper.getMediaType((LocalMediaInfo) this.activity.mediaInfoMap.get(path)) == 1) {
                    task = new QZoneUploadAlbumVideoTask(albumInfo.getAlbumId(), albumInfo.getAlbumName(), path);
                } else {
                    task = new QZoneUploadPicTask(albumInfo.getAlbumId(), albumInfo.getAlbumName(), path);
                    images.add(new ImageInfo(path));
                }
                task.clientKey = clientKey;
                QZonePublishQueue.getInstance().enqueueTask(task);
            }
            EventCenter.getInstance().post("WriteOperation", 10, new Object[]{clientKey, images, null, Long.valueOf(0L), albumInfo, null});
            saveAlbumInfo();
            this.activity.setResult(RESULT_OK);
            this.activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_photo_activity);
        this.mContext = this;
        this.currentState = new State(this);
        Intent intent = getIntent();
        this.uploadType = intent.getIntExtra("photoactivity_key_type", 0);
        this.stateType = intent.getIntExtra("QZoneUploadPhotoActivity.key_state_type_src", 0);
        this.reportSource = intent.getStringExtra("refer");
        this.groupUin = intent.getStringExtra("group_uin");
        this.groupName = intent.getStringExtra("group_name");
        this.uploadOwner = LoginData.getInstance().getUin();
        this.currentState.readIntentExtras();
        this.currentState.restoreAlbumInfo();
        ((TextView) findViewById(R.id.upload_photo_title)).setText(this.currentState.getTitle());
        this.albumNameInput = (EditText) findViewById(R.id.upload_photo_album_name);
        this.albumButton = (TextView) findViewById(R.id.upload_photo_album);
        this.progressView = findViewById(R.id.upload_photo_progress);
        this.durationContainer = findViewById(R.id.upload_photo_video_duration_container);
        this.durationText = (TextView) findViewById(R.id.upload_photo_video_duration);
        this.coverImage = (AsyncImageView) findViewById(R.id.upload_photo_video_cover);
        this.miniVideoCheckBox = (CheckBox) findViewById(R.id.upload_photo_mini_video);
        this.photoGridView = (ExtendGridView) findViewById(R.id.upload_photo_grid);
        this.photoAdapter = new DynamicPhotoAdapter(this, new DynamicPhotoAdapter.OnPhotoAdapterChangeListener() {
            @Override
            public boolean isDraggable(View view) {
                return true;
            }

            @Override
            public void onPhotoChanged() {
                notifyPhotoChanged();
            }

            @Override
            public boolean onDeletePhoto(int position) {
                // The photo goes only when the dialog is confirmed (PhotoDeleteDialogListener).
                new AlertDialog.Builder(QZoneUploadPhotoActivity.this)
                        .setMessage(R.string.upload_photo_delete_confirm)
                        .setPositiveButton(R.string.upload_photo_delete, new PhotoDeleteDialogListener(QZoneUploadPhotoActivity.this, position))
                        .setNegativeButton(R.string.upload_photo_cancel, null)
                        .show();
                return false;
            }

            @Override
            public boolean canAddPhoto() {
                return getPhotoCount() < getMaxCount();
            }

            @Override
            public boolean onAddPhoto() {
                openAddPhoto(QZoneUploadPhotoActivity.this);
                return true;
            }

            @Override
            public void onDragFinished() {
            }
        });
        this.photoGridView.setAdapter(this.photoAdapter);
        this.photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                if (photoAdapter.isAddPosition(position)) {
                    openAddPhoto(QZoneUploadPhotoActivity.this);
                } else {
                    previewPhoto(QZoneUploadPhotoActivity.this, position);
                }
            }
        });
        // A long press on a photo switches the grid to delete mode.
        this.photoGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
                if (photoAdapter.isAddPosition(position)) {
                    return false;
                }
                setEditing(QZoneUploadPhotoActivity.this, true);
                return true;
            }
        });
        this.albumButton.setOnClickListener(new UploadAlbumButtonClickListener(this));
        findViewById(R.id.upload_photo_send).setOnClickListener(new UploadPhotoReportClickListener(this));
        // The photo group pages say which picked files are videos.
        HashMap mediaInfos = (HashMap) intent.getSerializableExtra("PeakConstants.selectedMediaInfoHashMap");
        if (mediaInfos != null) {
            this.mediaInfoMap.putAll(mediaInfos);
        }
        addPaths(intent.getStringArrayListExtra(key_selected_image_path));
        // The host photo list may restart this screen with the selection instead of a new intent.
        addPaths(intent.getStringArrayListExtra("PhotoConst.PHOTO_PATHS"));
        refreshAlbumView();
        refreshAlbumButton(false);
        this.active = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The host photo list comes back here with the whole selection.
        ArrayList paths = intent.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        if (paths != null) {
            this.selectedPaths.clear();
            addPaths(paths);
        }
    }

    @Override
    protected void onDestroy() {
        this.active = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (this.selectedPaths.isEmpty()) {
            super.onBackPressed();
            return;
        }
        ActionSheet sheet = ActionSheet.create(this);
        sheet.addButton(R.string.upload_photo_quit, ActionSheet.RED_STYLE_BTN);
        sheet.addButton(R.string.upload_photo_cancel);
        sheet.setOnButtonClickListener(new PhotoSheetClickListener(this, sheet));
        sheet.show();
    }

    private void addPaths(List paths) {
        if (paths != null) {
            for (int i = 0; i < paths.size() && this.selectedPaths.size() < getMaxCount(); i++) {
                if (!this.selectedPaths.contains(paths.get(i))) {
                    this.selectedPaths.add(paths.get(i));
                }
            }
        }
        notifyPhotoChanged();
    }

    public void notifyPhotoChanged() {
        this.photoAdapter.setPhotos(this.selectedPaths);
        updateUploadButton();
    }

    public void refreshPhotoViews() {
        notifyPhotoChanged();
    }

    public ArrayList getSelectedPhotos() {
        return this.selectedPaths;
    }

    public int getPhotoCount() {
        return this.selectedPaths.size();
    }

    /**
     * The most photos one upload takes: the album photo limit the photo group page checks before
     * it hands photos to an upload.
     */
    public int getMaxCount() {
        return QzoneConfig.getInstance().getConfig("PhotoUpload", "AlbumMaxPhotoCount", 10000);
    }

    public int getMaxPhotoCount() {
        return getMaxCount();
    }

    public void setStateType(int type) {
        this.stateType = type;
    }

    public String getQunId() {
        return this.qunId;
    }

    public void setQunId(String id) {
        this.qunId = id;
    }

    public void setQunName(String name) {
        this.qunName = name;
    }

    public int getPicUploadMode() {
        return this.uploadMode;
    }

    public int getVideoUploadMode() {
        return this.miniVideoChecked ? 1 : 0;
    }

    public void updateUploadButton() {
        findViewById(R.id.upload_photo_send).setEnabled(!this.selectedPaths.isEmpty() && !this.uploadBusy);
    }

    public void refreshAlbumView() {
        this.albumNameInput.setText(this.albumInfo != null && this.albumInfo.getAlbumName() != null ? this.albumInfo.getAlbumName() : "");
    }

    public void refreshAlbumButton(boolean loading) {
        if (loading) {
            this.albumButton.setText(R.string.upload_photo_album_loading);
        } else if (this.albumInfo != null && !TextUtils.isEmpty(this.albumInfo.getAlbumName())) {
            this.albumButton.setText(this.albumInfo.getAlbumName());
        } else {
            this.albumButton.setText(R.string.upload_photo_album_choose);
        }
    }

    public void updateAlbumView(boolean loading) {
        refreshAlbumView();
        refreshAlbumButton(loading);
    }

    public void onAlbumChanged() {
        this.currentState.saveAlbumInfo();
    }

    /**
     * The album comes from the new-album page, with the name and kind the photo group pages
     * suggest; the name box still takes a typed name.
     */
    public void openAlbumSelector() {
        Intent intent = new Intent(this, QZoneNewAlbumActivity.class);
        intent.putExtra("suggestedNewAlbumName", getIntent().getStringExtra("suggestedNewAlbumName"));
        intent.putExtra("QZoneNewAlbumActivity.key_choose_type", getIntent().getIntExtra("QZoneNewAlbumActivity.key_choose_type", 0));
        startActivityForResult(intent, REQUEST_NEW_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cooperation.qzone.model.BusinessAlbumInfo created = data != null ? (cooperation.qzone.model.BusinessAlbumInfo) data.getParcelableExtra("key_selected_albuminfo") : null;
        if (requestCode == REQUEST_NEW_ALBUM && resultCode == RESULT_OK && created != null) {
            this.albumInfo = BusinessAlbumInfo.createFromId(created.mAlbumId);
            this.albumInfo.albumName = created.mTitle;
            updateAlbumView(false);
        }
    }

    public void handleOtherMessage(Message message) {
    }

    public void onUploadFinished() {
        this.uploadBusy = false;
        updateUploadButton();
    }

    public void onPhotoDrag(int from, int to) {
        if (from >= 0 && to >= 0 && from < this.selectedPaths.size() && to < this.selectedPaths.size()) {
            this.selectedPaths.add(to, this.selectedPaths.remove(from));
            notifyPhotoChanged();
        }
    }

    public void onVideoPrepared() {
        refreshPreview();
    }

    public void refreshPreview() {
        boolean hasVideo = this.videoInfo != null && !TextUtils.isEmpty(this.videoInfo.mVideoPath);
        this.durationContainer.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            this.coverImage.setAsyncImage(this.videoInfo.mCoverUrl);
            this.durationText.setText(" " + QZoneVideoUtils.formatDuration(this.videoInfo.mDuration));
        }
    }

    public void onCustomDialogCancel() {
        this.uploadBusy = false;
    }

    public static State getCurrentState(QZoneUploadPhotoActivity activity) {
        return activity.currentState;
    }

    public static int getUploadType(QZoneUploadPhotoActivity activity) {
        return activity.uploadType;
    }

    public static String getGroupUin(QZoneUploadPhotoActivity activity) {
        return activity.groupUin;
    }

    public static String getGroupName(QZoneUploadPhotoActivity activity) {
        return activity.groupName;
    }

    public static ArrayList getUploadTagList(QZoneUploadPhotoActivity activity) {
        return activity.uploadTags;
    }

    public static void setAlbumLoading(QZoneUploadPhotoActivity activity, boolean loading) {
        activity.albumLoading = loading;
    }

    public static void setAlbumRetry(QZoneUploadPhotoActivity activity, boolean retry) {
        activity.albumRetry = retry;
    }

    public static void setUploadBusy(QZoneUploadPhotoActivity activity, boolean busy) {
        activity.uploadBusy = busy;
    }

    public static void setSelectingMember(QZoneUploadPhotoActivity activity, boolean selecting) {
        activity.selectingMember = selecting;
    }

    public static void setEditing(QZoneUploadPhotoActivity activity, boolean editing) {
        activity.editing = editing;
        activity.photoAdapter.setEditMode(editing);
    }

    public static boolean isPicking(QZoneUploadPhotoActivity activity) {
        return activity.editing;
    }

    public static boolean isActive(QZoneUploadPhotoActivity activity) {
        return activity.active;
    }

    public static void onAlbumSelected(QZoneUploadPhotoActivity activity) {
        activity.openAlbumSelector();
    }

    /**
     * Opens the host photo list with the current selection; it comes back through onNewIntent.
     */
    public static void openAddPhoto(QZoneUploadPhotoActivity activity) {
        QZoneCameraService.getInstance().openPhotoListSimple(activity, new ArrayList(activity.selectedPaths), activity.getMaxCount(), false);
    }

    public static void previewPhoto(QZoneUploadPhotoActivity activity, int position) {
        QZoneCameraService.getInstance().openPictureGridPreview(activity, activity.photoGridView, position, activity.selectedPaths, null, null, 0, null);
    }

    public static void removePhoto(QZoneUploadPhotoActivity activity, int position) {
        deletePhoto(activity, position);
    }

    public static void deletePhoto(QZoneUploadPhotoActivity activity, int position) {
        if (position >= 0 && position < activity.selectedPaths.size()) {
            activity.selectedPaths.remove(position);
            activity.notifyPhotoChanged();
        }
    }

    /**
     * Upload: needs photos and an album name; a name other than the remembered album's is a new
     * album.
     */
    public static void onUploadPhotoClicked(QZoneUploadPhotoActivity activity) {
        if (activity.selectedPaths.isEmpty()) {
            ToastUtil.show(R.string.upload_photo_empty);
            return;
        }
        String name = activity.albumNameInput.getText().toString().trim();
        if (activity.albumInfo == null || !name.equals(activity.albumInfo.getAlbumName())) {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(R.string.upload_photo_album_choose);
                return;
            }
            activity.albumInfo = new BusinessAlbumInfo();
            activity.albumInfo.albumName = name;
        }
        activity.uploadBusy = true;
        activity.currentState.startUpload(new ArrayList(activity.selectedPaths), activity.albumInfo);
    }

    public static void commitAlbumCover(QZoneUploadPhotoActivity activity) {
        activity.currentState.saveAlbumInfo();
    }

    public static void clearTempData(QZoneUploadPhotoActivity activity) {
        activity.selectedPaths.clear();
        QZoneCameraService.getInstance().clearTempPicture(activity);
    }

    /**
     * Points the cover at the video file itself when the cover is missing.
     */
    public static void resetVideoCover(QZoneUploadPhotoActivity activity) {
        if (activity.videoInfo != null) {
            activity.videoInfo.mCoverUrl = activity.videoInfo.mVideoPath;
        }
    }

    public static AsyncImageView getCoverImage(QZoneUploadPhotoActivity activity) {
        return activity.coverImage;
    }

    public static TextView getDurationText(QZoneUploadPhotoActivity activity) {
        return activity.durationText;
    }

    public static View getDurationContainer(QZoneUploadPhotoActivity activity) {
        return activity.durationContainer;
    }

    public static View getProgressView(QZoneUploadPhotoActivity activity) {
        return activity.progressView;
    }

    public static EditText getAlbumNameInput(QZoneUploadPhotoActivity activity) {
        return activity.albumNameInput;
    }

    public static ArrayList getPaths(QZoneUploadPhotoActivity activity) {
        return activity.selectedPaths;
    }

    public static HashMap getMediaInfoMap(QZoneUploadPhotoActivity activity) {
        return activity.mediaInfoMap;
    }

    public static String getReportSource(QZoneUploadPhotoActivity activity) {
        return activity.reportSource;
    }

    public static String getReportSourceAlt(QZoneUploadPhotoActivity activity) {
        return activity.reportSource;
    }

    public static String getReportFlag(QZoneUploadPhotoActivity activity) {
        return activity.reportSource;
    }

    public static String getSourceReportId(QZoneUploadPhotoActivity activity) {
        return activity.reportSource;
    }

    public static String getPhotoLogTag(QZoneUploadPhotoActivity activity) {
        return activity.tag;
    }

    public static String getMarkerLogTag(QZoneUploadPhotoActivity activity) {
        return activity.tag;
    }

    public static String getLoadLogTag(QZoneUploadPhotoActivity activity) {
        return activity.tag;
    }

    public static String getInitLogTag(QZoneUploadPhotoActivity activity) {
        return activity.tag;
    }

    public static String getAdapterLogTag(QZoneUploadPhotoActivity activity) {
        return activity.tag;
    }
}
