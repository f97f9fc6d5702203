/*
 * Shows one photo group that arrives as a parcel under "photoGroupData". The page has a header
 * with the cover, summary, photo count and date line, then rows of photos from
 * QzonePhotoGroupDetailGridAdapter inside a pull-to-refresh list. onCreate runs initData, which
 * may close the page, then initViews, which creates the adapter, then bindAdapterData, which fills
 * it. Listener classes in another package reach private state through the static accessors: the
 * scroll listener fades the title bar through setTitleAlpha, and the upload button sends the
 * selected photos to the upload screen. A successful return from the upload screen closes this
 * page. Images are recycled on stop and redrawn on resume.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.utils.AlbumUtil;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.PhotoGroupUploadClickListener;
import unnamed.PhotoGroupDetailSelectionListener;
import unnamed.PhotoGroupCloudInfoListener;
import unnamed.PhotoGroupNoopClickListener;
import unnamed.PhotoGroupBackClickListener;
import unnamed.PhotoGroupScrollListener;
import unnamed.SelectionCountListener;
import android.view.ViewGroup;

public class QzonePhotoGroupDetailActivity extends BaseActivity {
    private final String TAG = "QzonePhotoGroupDetailActivity";
    /**
     * The upload request code; uploadSelectedPhotos and onActivityResult use the same value as a
     * literal.
     */
    private final int REQUEST_UPLOAD = 2017021010;
    private QzonePhotoGroupDetailGridAdapter adapter;
    public LocalPhotoEventGroupCacheData groupData;
    private String summary;
    private String dateText;
    private int photoCount;
    private AsyncImageView coverImage;
    private TextView summaryView;
    private TextView countView;
    private TextView locationView;
    private QZonePullToRefreshListView photoListView;
    private int columnCount;
    private int thumbSize;
    private int thumbSpacing;
    /**
     * Starts fully opaque, so a first updateTitleAlpha call with 255 changes nothing.
     */
    private int titleAlpha = 255;
    private FrameLayout overlayLayout;
    private RelativeLayout titleBar;
    private TextView titleView;
    private TextView backButton;
    private TextView uploadButton;
    private final String CONFIG_KEY_COLUMN_NUM = "photoGroupDetailPageColumnNum";
    private final int DEFAULT_COLUMN_NUM = 3;
    private final int DEFAULT_SPAN = 2;
    /**
     * True between an onStop that recycled images and the next onResume; it guards against
     * recycling twice or redrawing without a stop.
     */
    private boolean stopped;
    /**
     * Built in initPhotoLoader and handed to the adapter's constructor, so it has to exist before
     * the adapter is created.
     */
    private SelectionCountListener photoLoader;

    public QzonePhotoGroupDetailActivity() {
        // references MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Accessors used by the listener classes.
    public static int getThumbSize(QzonePhotoGroupDetailActivity activity) {
        return activity.thumbSize;
    }

    public static TextView getUploadButton(QzonePhotoGroupDetailActivity activity) {
        return activity.uploadButton;
    }

    public static QzonePhotoGroupDetailGridAdapter getAdapter(QzonePhotoGroupDetailActivity activity) {
        return activity.adapter;
    }

    public static String getSummary(QzonePhotoGroupDetailActivity activity) {
        return activity.summary;
    }

    public static void startUpload(QzonePhotoGroupDetailActivity activity) {
        activity.uploadSelectedPhotos();
    }

    public static void setTitleAlpha(QzonePhotoGroupDetailActivity activity, int alpha) {
        activity.updateTitleAlpha(alpha);
    }

    public static int getThumbSpacing(QzonePhotoGroupDetailActivity activity) {
        return activity.thumbSpacing;
    }

    /**
     * How far the photo list starts below the top of the screen; the title bar lies over it.
     */
    public static int getListTopOffset(QzonePhotoGroupDetailActivity activity) {
        return activity.photoListView.getTop();
    }

    public static int getTitleBarHeight(QzonePhotoGroupDetailActivity activity) {
        return activity.titleBar.getHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            // Window flags are added only on API 19 and newer.
            getWindow().addFlags(67108864);
        }
        initData();
        // Without a group, initData has already closed the page.
        if (this.groupData == null) {
            return;
        }
        // initViews must come before bindAdapterData, because it creates the adapter that
        // bindAdapterData fills.
        initViews();
        bindAdapterData();
        // Three usage reports are sent for opening the page; they run only when a group was
        // loaded.
        StatisticCollector.getInstance(this).reportEvent(LoginData.getInstance().getAccount(), "qzonePhotoGroupDetail", true, 0L, 0L, null, null, true);
        ClickReport.reportIntsWithArgs(641, 2, "4", true, new String[]{""});
        QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_card_detail_explore");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Images are recycled in onStop. The stopped flag makes resume redraw the rows, keeping
        // their selection, only after a real stop, and only once per stop.
        if (this.stopped) {
            this.adapter.notifyDataSetChanged();
            this.stopped = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recycling needs the adapter, which is null if the page closed in initData before
        // initViews ran.
        if (!this.stopped && this.adapter != null) {
            this.stopped = true;
            this.adapter.recycleAllImages();
        }
    }

    public void IOnSetTheme() {
        setTheme(2131624365);
    }

    private void initViews() {
        setContentView(2130970766);
        // initTitleBar sets the title from summary, so initData must already have run.
        initTitleBar();
        this.uploadButton = (TextView) findViewById(R.id.upload);
        this.uploadButton.setOnClickListener(new PhotoGroupUploadClickListener(this));
        this.photoListView = (QZonePullToRefreshListView) findViewById(R.id.photo_list_view);
        // The same 2dp height is used for the list divider and passed to the adapter as the
        // spacing within a row, so spacing is even in both directions.
        int dividerHeight = ViewUtils.dpToPx(2.0f);
        this.photoListView.setDividerHeight(dividerHeight);
        if (Build.VERSION.SDK_INT > 8) {
            this.photoListView.setOverScrollMode(2);
        }
        // The column count and photoLoader must both be ready before the adapter below is
        // constructed.
        this.columnCount = getColumnCount();
        initPhotoLoader();
        this.adapter = new QzonePhotoGroupDetailGridAdapter(this, this.columnCount, dividerHeight, this.photoLoader);
        // The header is added with selectable set to false, before the adapter is set; the footer
        // below is a blank 80dp view that also cannot be selected.
        this.photoListView.addHeaderView(createHeaderView(), null, false);
        this.photoListView.setAdapter(this.adapter);
        View footerView = new View(this);
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dipToPx(80.0f)));
        this.photoListView.addFooterView(footerView, null, false);
        this.photoListView.setOnScrollListener(createScrollListener());
        // The adapter supplies its own recycler listener, so rows leaving the list can release
        // their images.
        this.photoListView.setRecyclerListener(this.adapter.getRecyclerListener());
    }

    private void initData() {
        // A missing or unreadable extra gives null, which shows a failure toast, logs the problem
        // and finishes; onCreate then stops early.
        this.groupData = (LocalPhotoEventGroupCacheData) ParcelableWrapper.getDataFromIntent(getIntent(), "photoGroupData");
        if (this.groupData == null) {
            ToastUtil.show("获取数据失败", 4);
            QZLog.log("QzonePhotoGroupDetailActivity", "initData photoGroupData null");
            finish();
            return;
        }
        // The summary is the group's own summary text when it has one, and otherwise falls back to
        // a single location string.
        if (!TextUtils.isEmpty(this.groupData.mSummery)) {
            this.summary = this.groupData.mSummery;
        } else {
            this.summary = this.groupData.getSingleLocation(true);
        }
        this.dateText = buildSubTitle(this.groupData);
        this.photoCount = this.groupData.getPhotoNum();
    }

    private String buildSubTitle(LocalPhotoEventGroupCacheData groupData) {
        String subTitle = "";
        // The sub-title uses the group's own sub-title if present. Otherwise one group priority
        // gets a date range built from the start date and the last photo's date, and every other
        // group gets getDateShowStr.
        if (!TextUtils.isEmpty(groupData.mSubTitle)) {
            subTitle = groupData.mSubTitle;
        } else if (groupData.mGroupPriorityValue == LocalPhotoRecommendUtil.priorityNineteenth) {
            Calendar calendar = Calendar.getInstance();
            // Both dates are stored in seconds and multiplied by 1000 for Calendar; the end date
            // comes from the last entry of mListLocalPhotoDatas, so that list must not be empty
            // here.
            calendar.setTimeInMillis(groupData.mStartDate * 1000L);
            String startYear = calendar.get(1) + "";
            String startMonth = calendar.get(2) + "";
            String startDay = calendar.get(5) + "";
            calendar.setTimeInMillis(((LocalPhotoRecommendUtil.LocalPhotoData) groupData.mListLocalPhotoDatas.get(groupData.mListLocalPhotoDatas.size() - 1)).mDate * 1000L);
            String endYear = calendar.get(1) + "";
            String endMonth = calendar.get(2) + "";
            String endDay = calendar.get(5) + "";
            // If both dates fall on the same day, the plain date string is used. Otherwise one is
            // added to each month before display, so a Calendar month value of 2 prints as 3. The
            // year is printed once if both years match and twice if they differ.
            if (startYear.equals(endYear)) {
                if (startMonth.equals(endMonth) && startDay.equals(endDay)) {
                    subTitle = groupData.getDateShowStr();
                } else {
                    subTitle = startYear + "年" + ((Integer.valueOf(endMonth).intValue() + 1) + "") + "月" + endDay + "日~" + ((Integer.valueOf(startMonth).intValue() + 1) + "") + "月" + startDay + "日";
                }
            } else {
                subTitle = endYear + "年" + ((Integer.valueOf(endMonth).intValue() + 1) + "") + "月" + endDay + "日~" + startYear + "年" + ((Integer.valueOf(startMonth).intValue() + 1) + "") + "月" + startDay + "日";
            }
        } else {
            subTitle = groupData.getDateShowStr();
        }
        return subTitle;
    }

    private void initPhotoLoader() {
        this.photoLoader = new PhotoGroupDetailSelectionListener(this);
    }

    private void bindAdapterData() {
        if (this.groupData != null) {
            // Group type 2 also asks for photo adaptation through the cloud-info listener. The
            // adapter gets the group data right away in every case and does not wait for that
            // request.
            if (this.groupData.mGroupType == 2) {
                LocalPhotoRecommendUtil.requestPhotoAdapt(this.groupData.mListLocalPhotoDatas, new PhotoGroupCloudInfoListener(this));
            }
            this.adapter.setGroupData(this.groupData);
        }
    }

    private int getColumnCount() {
        // Reads the column count from the QZoneSetting config and falls back to 3 when it is not
        // set.
        return QzoneConfig.getInstance().getConfig("QZoneSetting", CONFIG_KEY_COLUMN_NUM, DEFAULT_COLUMN_NUM);
    }

    private void uploadSelectedPhotos() {
        if (this.adapter != null) {
            ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> selectedPhotos = this.adapter.getSelectedPhotos();
            // Nothing happens when no photos are selected, and no upload screen opens.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                Intent intent = IntentFactory.createUploadPhotoIntent(this, 0, null, null, 190);
                ArrayList<String> selectedPhotoPaths = new ArrayList<>();
                HashMap<String, LocalMediaInfo> selectedPhotoInfoMap = new HashMap<>();
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    LocalPhotoRecommendUtil.LocalPhotoData photoData = selectedPhotos.get(i);
                    // A local photo whose file no longer exists is skipped. Type 2 photos are
                    // always kept, and they also carry their owner, album and photo ids for
                    // copying.
                    if (LocalPhotoRecommendUtil.isFileExists(photoData.mFilePath) || this.groupData.mGroupType == 2) {
                        LocalMediaInfo localMediaInfo = new LocalMediaInfo();
                        localMediaInfo.path = photoData.mFilePath;
                        localMediaInfo.fileSize = photoData.mVideoSize;
                        localMediaInfo.mDuration = photoData.mVideoDuration;
                        localMediaInfo.mMimeType = photoData.mMimeType;
                        if (this.groupData.mGroupType == 2) {
                            localMediaInfo.mCloudPhotoOwnerUin = photoData.mOwnerUin;
                            localMediaInfo.mCloudPhotoOwnerAlbumId = photoData.mAlbumId;
                            localMediaInfo.mCloudPhotoId = photoData.mlloc;
                        }
                        selectedPhotoPaths.add(photoData.mFilePath);
                        // The info map is keyed by path, so two selected photos with the same path
                        // leave a single map entry but two list entries.
                        selectedPhotoInfoMap.put(localMediaInfo.path, localMediaInfo);
                    }
                }
                if (this.groupData.mGroupType == 2) {
                    intent.putExtra("isCloudPhotoCopy", true);
                }
                intent.putExtra("PeakConstants.selectedMediaInfoHashMap", selectedPhotoInfoMap);
                intent.putExtra("key_need_load_photo_from_intent", true);
                // If every selected photo was skipped, the intent is never started even though
                // extras were already added.
                if (!selectedPhotoPaths.isEmpty()) {
                    intent.putExtra("IsBack", true);
                    intent.putExtra("photoactivity_key_type", 7);
                    intent.putExtra("refer", "photoBanner");
                    intent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", selectedPhotoPaths);
                    intent.putExtra("suggestedNewAlbumName", this.summary);
                    intent.putExtra("photoGroupBeaconSource", 2017032202);
                    // The new-album type is set to 2 for travel groups and 1 for baby groups;
                    // other groups leave it unset, and the group summary is offered as the album
                    // name.
                    if (this.groupData.isTravelEvent()) {
                        intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 2);
                    } else if (this.groupData.isBabyEvent()) {
                        intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 1);
                    }
                    // The request code matches REQUEST_UPLOAD; onActivityResult closes this page
                    // when the upload screen returns RESULT_OK.
                    startActivityForResult(intent, 2017021010);
                    StatisticCollector.getInstance(this).reportEvent(LoginData.getInstance().getAccount(), "qzonePhotoGroupDetailEnterUpload", true, 0L, 0L, null, null, true);
                }
            }
        }
    }

    private void initTitleBar() {
        this.overlayLayout = (FrameLayout) findViewById(R.id.overlay_layout);
        this.titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        this.titleBar.setOnClickListener(new PhotoGroupNoopClickListener(this));
        ViewStub stub = (ViewStub) findViewById(R.id.title_text);
        this.titleView = (TextView) stub.inflate();
        // The title is capped at half the screen width only when the screen width is known, and
        // longer text is cut with an ellipsis.
        if (ViewUtils.getScreenWidth() > 0) {
            this.titleView.setMaxWidth(ViewUtils.getScreenWidth() / 2);
        }
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setIncludeFontPadding(false);
        this.titleView.setText(this.summary);
        this.backButton = (TextView) findViewById(R.id.back_button);
        this.backButton.setText("返回");
        this.backButton.setOnClickListener(new PhotoGroupBackClickListener(this));
    }

    private View createHeaderView() {
        // Thumb size comes from the same dimension resource that createHeaderView uses as the
        // cover crop height, and thumb spacing is half of it.
        this.thumbSize = getResources().getDimensionPixelSize(2131560506);
        this.thumbSpacing = this.thumbSize / 2;
        View view = LayoutInflater.from(this).inflate(2130970765, null);
        this.coverImage = (AsyncImageView) view.findViewById(R.id.cover);
        this.summaryView = (TextView) view.findViewById(R.id.summary);
        this.countView = (TextView) view.findViewById(R.id.count);
        this.locationView = (TextView) view.findViewById(R.id.location);
        // Type 1 picks the best local photo as the cover, types 2 and 3 load the group's cover
        // URL, and any other type leaves the cover empty.
        if (this.groupData.mGroupType == 1) {
            LocalPhotoRecommendUtil.LocalPhotoData coverData = null;
            if (this.groupData.mListLocalPhotoDatas != null && this.groupData.mListLocalPhotoDatas.size() > 0) {
                coverData = LocalPhotoRecommendUtil.pickBestPhoto(this.groupData.mListLocalPhotoDatas);
            }
            if (coverData != null && !TextUtils.isEmpty(coverData.mFilePath)) {
                // The crop is set up only when the photo's size is known; otherwise the image
                // loads with no clip size or processor.
                if (coverData.mWidth > 0 && coverData.mHeight > 0) {
                    int cropHeight = getResources().getDimensionPixelSize(2131560506);
                    int screenWidth = ViewUtils.getScreenWidth();
                    // For example, with a 1080px screen and a 540px crop height the scale is 2. A
                    // 3000x4000 photo gets clipped to 1080x1440.
                    float widthWithHeightScale = (float) screenWidth / cropHeight;
                    float newHeightWithScale = (float) screenWidth * coverData.mHeight / coverData.mWidth;
                    this.coverImage.setAsyncClipSize(screenWidth, (int) newHeightWithScale);
                    // For portrait or square photos, temp is the height of a screen-shaped band in
                    // source pixels (3000/2 = 1500 in the example). Its vertical pivot comes from
                    // getCropPivotRatio: with a ratio of 0.5 it is ((4000-1500)*0.5+750)/4000 =
                    // 0.5. The output is screenWidth by cropHeight.
                    if (((float) coverData.mWidth) / coverData.mHeight <= 1.0f) {
                        float temp = ((float) coverData.mWidth) / widthWithHeightScale;
                        // vertical pivot of the crop
                        float alpha = (((((float) coverData.mHeight) - temp) * AlbumUtil.getCropPivotRatio()) + (temp / 2.0f)) / ((float) coverData.mHeight);
                        this.coverImage.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(screenWidth, (int) ((((float) cropHeight) * screenWidth) / ((float) screenWidth)), 0.5f, alpha));
                    } else {
                        // For landscape photos the crop is centred. A 4000x3000 photo on the same
                        // screen gives a height of 1080*3000/4000 = 810 and an output of 1620x810.
                        this.coverImage.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor((int) (newHeightWithScale * widthWithHeightScale), (int) newHeightWithScale, 0.5f, 0.5f));
                    }
                }
                this.coverImage.setAsyncImage(coverData.mFilePath);
            }
        } else if (this.groupData.mGroupType == 2 || this.groupData.mGroupType == 3) {
            this.coverImage.setAsyncImage(this.groupData.mCoverUrl);
        }
        this.summaryView.setText(this.summary);
        this.countView.setText(Integer.toString(this.photoCount));
        // The date or range built by buildSubTitle is shown in the location view.
        this.locationView.setText(this.dateText);
        return view;
    }

    private AbsListView.OnScrollListener createScrollListener() {
        return new PhotoGroupScrollListener(this);
    }

    private void updateTitleAlpha(int alpha) {
        // The alpha is applied only when it changes, so repeated scroll callbacks with the same
        // value cost nothing.
        if (this.titleAlpha != alpha) {
            this.titleAlpha = alpha;
            if (this.overlayLayout != null) {
                this.overlayLayout.getBackground().setAlpha(this.titleAlpha);
                this.overlayLayout.postInvalidate();
            }
            if (this.titleBar != null) {
                this.titleBar.getBackground().setAlpha(this.titleAlpha);
                // The title text shows only once the bar is at least 230 opaque, so it never
                // appears over a see-through bar.
                if (this.titleAlpha >= 230) {
                    this.titleView.setVisibility(View.VISIBLE);
                } else {
                    this.titleView.setVisibility(View.GONE);
                }
                this.titleBar.postInvalidate();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2017021010:
                // A successful upload closes this page unless it is already finishing.
                if (resultCode == RESULT_OK && !isFinishing()) {
                    finish();
                    break;
                }
                break;
            case 2017031519:
                // A returned list of selected indexes is passed to the adapter as the new
                // selection, if the adapter exists.
                if (data != null && data.getIntegerArrayListExtra("PhotoConst.SELECTED_INDEXS") != null && this.adapter != null) {
                    this.adapter.applyGroupSelection(data.getIntegerArrayListExtra("PhotoConst.SELECTED_INDEXS"));
                    break;
                }
                break;
            default:
                QZLog.log("QzonePhotoGroupDetailActivity", "onActivityResult default");
                break;
        }
    }
}
