/*
 * A banner page view that shows one local photo event group: a fading photo switcher, a title and
 * subtitle, and two buttons. The host builds it with a banner, then calls bindViews to look up the
 * inflated children, setStartActivityContext, setData and refreshView. refreshView and the launch
 * methods use the views and start context set by those calls without null checks. Content comes
 * from eventInfo when it is valid and from groupData otherwise. Clicks open the event page, the
 * upload screen, a web dynamic album or a photo preview, and the preview's result returns through
 * onActivityResult, which the host must forward.
 */
package com.syteria.misc.localphoto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.util.PhotoUploadUtil;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.FadeInOutImagerSwitcher;
import com.tencent.mobileqq.activity.photo.PhotoPreviewActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.UploadBehaviorMgr;
import unnamed.PhotoEventPageInfo;
import unnamed.PhotoEventImageProcessor;
import unnamed.LocalPhotoRecommendUtil;
import unnamed.MentionTextUtils;
import com.syteria.util.ViewUtils;
import unnamed.WebLauncher;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;

/**
 * Implements OnClickListener itself, so both buttons and the image switcher share one handler that
 * branches on view id or on identity.
 */
public class PhotoEventLinearLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Request code for the preview started with startActivityForResult; onActivityResult matches
     * the same value, 101, to read the returned image list.
     */
    private static final int PICK_PHOTO_REQUEST_CODE = 101;
    private TextView summaryText;
    private TextView subtitleText;
    private Button primaryButton;
    private Button secondaryButton;
    private View topDivider;
    private View bottomDivider;
    private AsyncImageView backgroundImage;
    private FadeInOutImagerSwitcher imageSwitcher;
    /**
     * Context used for every launch and for the preview's return class name; it is set only
     * through setStartActivityContext and is dereferenced without a null check.
     */
    private Context startActivityContext;
    private LocalPhotoEventGuideBanner banner;
    /**
     * Index of this page in the banner, passed back through setCurrentSelectUploadIndex after an
     * upload or dynamic album launch.
     */
    private int position;
    /**
     * Becomes true only at the end of bindViews.
     */
    private boolean initialized = false;
    /**
     * Width shared by the photo frame, the switcher, the dividers and the image decode target in
     * buildImageOption.
     */
    private int contentWidth;
    private int imageHeight;
    private View container;

    private PhotoEventPageInfo eventInfo;

    /**
     * groupData and photoList are copied from eventInfo in setData; photoList holds LocalPhotoData
     * entries, cast on each read, and may contain null or video items.
     */
    public LocalPhotoEventGroupCacheData groupData;
    public ArrayList photoList;

    public PhotoEventLinearLayout(Context context, LocalPhotoEventGuideBanner banner) {
        super(context);
        this.banner = banner;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentDescription("LinearEventLayout");
        // Example: on a 1080px screen where 15dp is 45px and the dimension is 30px, the width is
        // 1080 − 90 − 30 = 960.
        contentWidth = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(15.0F) * 2 - getResources().getDimensionPixelSize(2131297164);//屏幕宽度 - 内边距
        imageHeight = getResources().getDimensionPixelSize(2131297166);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            // Inflated with no parent and added as the only child, so findViewById in bindViews
            // searches this inflated tree.
            container = inflater.inflate(2130904318, null);
            if (container != null) {
                addView(container);
                FrameLayout photoFrame = (FrameLayout) container.findViewById(2131433574);
                ViewGroup.LayoutParams lp = photoFrame.getLayoutParams();
                // The cast assumes the frame's parent is a RelativeLayout and throws
                // ClassCastException otherwise.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.width = contentWidth;
                photoFrame.setLayoutParams(rlp);
                rlp.topMargin = ViewUtils.dpToPx(0.0F);
                imageSwitcher = new FadeInOutImagerSwitcher(context);//PhotoFrame下的ImageSwitcher
                photoFrame.addView(imageSwitcher);
            }
        }
    }

    /**
     * Must run after the constructor and before refreshView, because refreshView uses summaryText,
     * subtitleText and both buttons without null checks.
     */
    public void bindViews(int position) {
        summaryText = ((TextView) findViewById(2131433577));
        subtitleText = ((TextView) findViewById(2131433578));
        primaryButton = ((Button) findViewById(2131433579));
        if (primaryButton != null) {
            primaryButton.setOnClickListener(this);
        }
        secondaryButton = ((Button) findViewById(2131433580));
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(this);
        }
        bottomDivider = findViewById(2131429660);
        // -1 is MATCH_PARENT, so the container fills the width and takes the image height
        // dimension as its height.
        setContainerSize(-1, getResources().getDimensionPixelSize(2131297166));
        initBackground(position);
        if (topDivider != null) {
            ViewGroup.LayoutParams lp = topDivider.getLayoutParams();
            if ((lp != null) && ((lp instanceof RelativeLayout.LayoutParams))) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.topMargin = ViewUtils.dpToPx(5.0F);
                rlp.width = (contentWidth - ViewUtils.dpToPx(10.0F));
                // Dividers are a fixed 2 pixels tall and are inset from contentWidth by a few dp
                // on the left.
                rlp.height = 2;
                rlp.leftMargin = ViewUtils.dpToPx(5.0F);
                topDivider.setLayoutParams(rlp);
            }
        }
        if (bottomDivider != null) {
            ViewGroup.LayoutParams lp = bottomDivider.getLayoutParams();
            if ((lp != null) && ((lp instanceof RelativeLayout.LayoutParams))) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.topMargin = (ViewUtils.dpToPx(2.0F));
                rlp.width = (contentWidth - ViewUtils.dpToPx(5.0F));
                rlp.height = 2;
                rlp.leftMargin = (ViewUtils.dpToPx(2.0F) + 1);
                bottomDivider.setLayoutParams(rlp);
                bottomDivider.setId(2131429660);
            }
            if (imageSwitcher != null) {
                ViewGroup.LayoutParams lp2 = imageSwitcher.getLayoutParams();
                if ((lp2 != null) && ((lp2 instanceof RelativeLayout.LayoutParams))) {
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp2;
                    rlp.width = contentWidth;
                    rlp.height = imageHeight;
                    imageSwitcher.setLayoutParams(rlp);
                }
                // Images fade in decelerating and fade out accelerating, 250 ms each way.
                imageSwitcher.setFadeInInterpolator(new DecelerateInterpolator(1.3F));
                imageSwitcher.setFadeOutInterpolator(new AccelerateInterpolator(1.3F));
                imageSwitcher.setFadeInDuration(250L);
                imageSwitcher.setFadeOutDuration(250L);
                // The switcher's taps reach the default branch of onClick, which matches it by
                // identity, not by id.
                imageSwitcher.setOnClickListener(this);
            }
        }
        if (summaryText != null) {
            summaryText.setMaxLines(2);
            summaryText.setLineSpacing(ViewUtils.dpToPx(4.0F), 1.0F);
        }
        backgroundImage = ((AsyncImageView) findViewById(2131433576));
        initialized = true;
    }

    public void initBackground(int position) {
        int color = getResources().getColor(2131558868);
        ColorDrawable circleDrawable = new ColorDrawable(color);
        circleDrawable.setAlpha(0);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * A null pageInfo clears eventInfo but keeps the previous groupData and photoList, so
     * refreshView still draws the old group from them.
     */
    public void setData(PhotoEventPageInfo pageInfo, int position) {
        eventInfo = pageInfo;
        setPosition(position);
        if (pageInfo != null) {
            this.groupData = pageInfo.group;
            this.photoList = pageInfo.displayDatas;
        }
    }

    /**
     * Unlike the constructor's MATCH_PARENT width, this wraps content in both directions.
     */
    public void resetLayoutParams() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setStartActivityContext(Context paramContext) {
        startActivityContext = paramContext;
    }

    @Override
    public void onClick(View paramView) {
        // The primary button opens the event page when the event info is valid, and uploads the
        // group's files otherwise. A tap on the photo previews the group's photos from the one
        // shown. Every click still reaches the shared call at the end.
        switch (paramView.getId()) {
            // The primary button's id; the second case is the secondary button's id.
            case 2131433579:
                if ((eventInfo != null) && (eventInfo.isValid())) {
                    Intent intent = IntentFactory.createEventIntent(getContext(), eventInfo.eventGroup);
                    getContext().startActivity(intent);
                    // After the event page is started, each tag group's selected flag is cleared;
                    // a null tag list skips this.
                    if ((eventInfo.eventGroup.tags != null)) {
                        Iterator iterator = eventInfo.eventGroup.tags.iterator();
                        while (iterator.hasNext()) {
                            VideoAlbumEventGroup group = (VideoAlbumEventGroup) iterator.next();
                            group.selected = false;
                        }
                    }
                } else {
                    startUpload();
                }
                break;
            case 2131433580:
                launchDynamicAlbum();
                break;
            default:
                // Passes the switcher's current index, which launchPhotoPreview treats as an index
                // into photoList.
                if (paramView == imageSwitcher)
                    launchPhotoPreview(imageSwitcher.getCurrentIndex());
                break;
        }
        // Reporting runs after the switch, so it follows the launch started above; primary and
        // secondary clicks send the same click report.
        if (paramView.getId() == 2131433579) {
            QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_guide");
            ClickReport.reportActionValues(641, 4, "2", true, new String[]{""});
            // Groups with priority value 9 send one extra report.
            if ((this.groupData != null) && (this.groupData.mGroupPriorityValue == 9)) {
                LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_nnjr_click", 0);
            }
        } else if (paramView.getId() == 2131433580) {
            ClickReport.reportActionValues(641, 4, "2", true, new String[]{""});
        }
        // Runs for every click, including taps on the switcher.
        UploadBehaviorMgr.getInstance().onPhotoGroupClicked();
    }

    private void handleText(String paramString) {
    }

    /**
     * Collects the paths of non-null, non-video entries and counts the skipped entries before
     * position, turning a photoList index into an index within photoPaths. Example: [photo, video,
     * photo] at position 2 gives paths [p0, p2] and offset 1, so the selected index is 1.
     */
    private void launchPhotoPreview(int position) {
        ArrayList<String> photoPaths = new ArrayList<String>();
        int offset = 0;
        for (int i = 0; i < photoList.size(); i++) {
            LocalPhotoData photoData = (LocalPhotoData) photoList.get(i);
            if ((photoData != null) && (!photoData.mIsVideoFile)) {
                photoPaths.add(photoData.mFilePath);
            } else if (i < position) {
                offset += 1;
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", photoPaths);
        intent.putExtra("from_health", true);
        intent.putExtra("PhotoConst.CURRENT_SELECTED_INDEX", position - offset);
        // The preview receives the start context's class name as its initiating activity.
        intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", startActivityContext.getClass().getName());
        intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.syteria.feed.ui.activity");
        intent.putExtra("PhotoConst.IS_CALL_IN_PLUGIN", true);
        intent.putExtra("PhotoConst.MAXUM_SELECTED_NUM", PhotoUploadUtil.getMaxSelectedCount());
        intent.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
        intent.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
        intent.setClassName("com.tencent.mobileqq", PhotoPreviewActivity.class.getName());

        // Only an Activity gets the result back through onActivityResult; any other context starts
        // the preview with no result.
        if (startActivityContext instanceof Activity) {
            ((Activity) startActivityContext).startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
        } else {
            startActivityContext.startActivity(intent);
        }
    }

    /**
     * Only request code 101 with RESULT_OK and non-null data is handled; other results are
     * ignored.
     */
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        switch (paramInt1) {
            default:
                break;
            case 101:
                if ((paramInt2 == Activity.RESULT_OK) && (paramIntent != null)) {
                    ArrayList<String> filePaths = paramIntent.getStringArrayListExtra("img_list");
                    // The map is null on this path, so launchUploadActivity adds no media info
                    // extras.
                    launchUploadActivity(filePaths, null);
                }
                break;
        }
    }

    /**
     * Does nothing when eventInfo is null; otherwise it uploads all of the event's files and
     * records this page as the banner's selected upload index.
     */
    private void startUpload() {
        if (eventInfo != null) {
            ArrayList filePaths = eventInfo.getFilePaths();
            HashMap mediaInfoMap = eventInfo.getMediaInfoMap();
            launchUploadActivity(filePaths, mediaInfoMap);
            banner.setCurrentSelectUploadIndex(position);
        }
    }

    /**
     * Builds the upload intent with fixed extras that mark it as coming from the photo event
     * guide, plus the selected paths.
     */
    private void launchUploadActivity(ArrayList selectedFilePaths, HashMap mediaInfoMap) {
        Intent intent = IntentFactory.createUploadPhotoIntent(startActivityContext, 0, null, null, 18);
        intent.putExtra("IsBack", true);
        intent.putExtra("photoactivity_key_type", 7);
        intent.putExtra("refer", "photoBanner");
        intent.putExtra("key_photo_event_type", 0);
        intent.putExtra("uploadphto.event.guide.key", true);
        intent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", selectedFilePaths);
        intent.putExtra("qzone_album_beacon_source", "qzone_album_guide_upload");

        // The group's summary text is offered as the suggested new album name.
        if ((eventInfo != null) && (eventInfo.group != null)) {
            intent.putExtra("suggestedNewAlbumName", eventInfo.group.mSummery);
        }
        // The media info map and the flag to load photos from the intent are added only together,
        // and only when a map is given.
        if (mediaInfoMap != null) {
            intent.putExtra("PeakConstants.selectedMediaInfoHashMap", mediaInfoMap);
            intent.putExtra("key_need_load_photo_from_intent", true);
        }
        startActivityContext.startActivity(intent);
    }

    /**
     * Checks run in order: first canMakeMusicAlbum, which shows a config-provided toast with a
     * built-in default, then a null eventInfo, then an empty path list. Each failing check returns
     * before the banner index changes.
     */
    private void launchDynamicAlbum() {
        if (!canMakeMusicAlbum()) {
            String defaultToast = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastUsePhotoToMakeMusicAlbum", "音乐相册只能用照片制作喔");
            Toast.makeText(startActivityContext.getApplicationContext(), defaultToast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (eventInfo == null) {
            return;
        }
        ArrayList filePaths = eventInfo.getFilePaths();
        if (filePaths.isEmpty()) {
            return;
        }
        // at most six photos are passed to the dynamic album
        if (filePaths.size() > 6) {
            // Example: nine paths are cut to the first six in list order.
            ArrayList result = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                result.add(filePaths.get(i));
            }
            filePaths = result;
        }

        // The selection is stored in the service before the configured web page opens.
        QzoneDynamicAlbumService.getInstance().setSelectedPhotos(filePaths);
        WebLauncher.openUrl(
                QzoneConfig.getInstance()
                        .getConfig("QZoneSetting", "dynamicAlbumUrl", "https://h5.qzone.qq.com/dynamic/album/tpl?source=1&_ws=9&preview=1&_wv=2098179&_dynamicalbum=1&_proxy=1"),
                startActivityContext, null);
        banner.setCurrentSelectUploadIndex(position);
    }

    /**
     * Creates a new processor bound to this layout on each call.
     */
    private ImageProcessor createCallback() {
        return new PhotoEventImageProcessor(this);
    }

    /**
     * Returns at once when groupData is null, so setData must have supplied a group first. A video
     * album event shows a fixed drawable; any other event shows the first photo with a fade.
     */
    public void refreshView(boolean hasGroupData, int index, boolean needSetPhoto) {
        if (groupData == null) {
            return;
        }

        if (imageSwitcher != null) {
            if ((this.eventInfo != null) && (this.eventInfo.eventGroup != null) && (this.eventInfo.eventGroup.isVideoAlbum())) {
                imageSwitcher.setImageResource(2130840743, true);
            } else {
                setPhoto(0, false);
            }
        }
        updateSummary(hasGroupData, index, needSetPhoto);
        updateButtons();
        updateSpecialContent();

        // The subtitle changes only for a valid event; otherwise it keeps its earlier text.
        if ((eventInfo != null) && (eventInfo.isValid())) {
            subtitleText.setText(eventInfo.getSubTitle());
        }
    }

    /**
     * Title precedence: the valid event's main title, then the group's summary, then the group's
     * default summary, then a config text with a built-in default. Example: a valid event with an
     * empty main title falls through to the group summary.
     */
    private void updateSummary(boolean hasGroupData, int index, boolean needSetPhoto) {
        String summaryString = null;
        if ((eventInfo != null) && (eventInfo.isValid()) && (!TextUtils.isEmpty(eventInfo.getMainTitle()))) {
            summaryString = eventInfo.getMainTitle();
        } else if (groupData != null) {
            if (!TextUtils.isEmpty(groupData.mSummery)) {
                summaryString = groupData.mSummery;
            } else {
                summaryString = groupData.getDefaultSummery();
            }
        }
        if (TextUtils.isEmpty(summaryString)) {
            summaryString = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewRecommendUploadAlbum", "推荐上传的照片集");
        }
        summaryText.setText(summaryString);
    }

    /**
     * The secondary button's original text colors and background are cached in view tags on first
     * use, so a later refresh can restore them after the disabled style has replaced them.
     */
    private void updateButtons() {
        ColorStateList defaultTextColors = (ColorStateList) secondaryButton.getTag(2131433580);
        if (defaultTextColors == null) {
            defaultTextColors = secondaryButton.getTextColors();
            secondaryButton.setTag(2131433580, defaultTextColors);
        }
        Drawable defaultBackground = (Drawable) secondaryButton.getTag(2131433579);
        if (defaultBackground == null) {
            defaultBackground = secondaryButton.getBackground();
            secondaryButton.setTag(2131433579, defaultBackground);
        }
        if (canMakeMusicAlbum()) {
            secondaryButton.setTextColor(defaultTextColors);
            secondaryButton.setBackgroundDrawable(defaultBackground);
        } else {
            // The disabled selector is built once and cached under its own tag key; its text color
            // is set on every call.
            Drawable disabledBackground = (Drawable) secondaryButton.getTag(2131433573);
            if (disabledBackground == null) {
                disabledBackground = new StateListDrawable();
                StateListDrawable selector = (StateListDrawable) disabledBackground;
                GradientDrawable pressedDrawable = new GradientDrawable();
                pressedDrawable.setCornerRadius(ViewUtils.dpToPx(4.0F));
                pressedDrawable.setColor(-13792537);
                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setCornerRadius(ViewUtils.dpToPx(4.0F));
                normalDrawable.setColor(-986896);
                // A StateListDrawable uses the first matching state and the empty set matches all
                // states, so the pressed state must be added first.
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                selector.addState(new int[]{}, normalDrawable);
                secondaryButton.setTag(2131433573, disabledBackground);
            }
            secondaryButton.setTextColor(-4473925);
            secondaryButton.setBackgroundDrawable(disabledBackground);
        }
        // The primary button's label changes only for a valid event with non-empty button text.
        if ((eventInfo != null) && (eventInfo.isValid()) && (!TextUtils.isEmpty(eventInfo.getButtonText()))) {
            primaryButton.setText(eventInfo.getButtonText());
        }
    }

    /**
     * With an invalid or missing event, a group background URL shows the background image and
     * hides the secondary button; without a URL it hides the image and shows the button. A valid
     * event hides both.
     */
    private void updateSpecialContent() {
        if (groupData == null) {
            QZLog.w("PhotoEventLinearLayout", "[updateSpecialContent] mData invalid");
        } else if ((eventInfo == null) || (!eventInfo.isValid())) {
            String bgUrl = groupData.getGroupBgUrl();
            if (TextUtils.isEmpty(bgUrl)) {
                if (backgroundImage != null) {
                    backgroundImage.setVisibility(View.GONE);
                }
                if (secondaryButton != null) {
                    secondaryButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (backgroundImage != null) {
                    backgroundImage.setAsyncImage(groupData.getGroupBgUrl());
                    backgroundImage.setVisibility(View.VISIBLE);
                }
                if (secondaryButton != null) {
                    secondaryButton.setVisibility(View.GONE);
                }
            }
        } else {
            if (backgroundImage != null) {
                backgroundImage.setVisibility(View.GONE);
            }
            if (secondaryButton != null) {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true at the first non-null entry that is a video; null, empty or video-free lists
     * return false.
     */
    private boolean containsVideo() {
        if ((photoList == null) || (photoList.size() == 0)) {
            return false;
        }
        Iterator iterator = photoList.iterator();
        LocalPhotoData photoData;
        do {
            if (!iterator.hasNext())
                return false;
            photoData = (LocalPhotoData) iterator.next();
        } while ((photoData == null) || (!photoData.mIsVideoFile));
        return true;
    }

    /**
     * Requires that photoList hold no video (this check is skipped when groupData is null) and
     * that groupData's own list hold at least three non-video items. Because the count is 0
     * without groupData, a null group yields false. Example: four photos and no video give true.
     */
    private boolean canMakeMusicAlbum() {
        return ((groupData == null) || (!containsVideo())) && (countNonVideoPhotos() > 2);
    }

    /**
     * Counts over groupData's photo list, not over photoList.
     */
    private int countNonVideoPhotos() {
        int count = 0;
        if ((groupData == null) || (groupData.mListLocalPhotoDatas == null)) {
            return 0;
        }
        for (LocalPhotoData photoData : groupData.mListLocalPhotoDatas) {
            if ((photoData != null) && (!photoData.mIsVideoFile)) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * An index past the end, a null entry, an invalid path or a missing switcher leaves the
     * current image in place. The list index is passed to the switcher along with the path.
     */
    public void setPhoto(int position, boolean noTransition) {
        if ((photoList == null) || (position >= photoList.size())) {
            return;
        }
        LocalPhotoData photoData = (LocalPhotoData) photoList.get(position);
        if ((photoData != null) && (!MentionTextUtils.isInvalidPath(photoData.mFilePath)) &&
                (imageSwitcher != null)) {
            imageSwitcher.setImageOption(buildImageOption(photoData.mWidth, photoData.mHeight));
            if (noTransition) {
                imageSwitcher.showImageImmediately(photoData.mFilePath, photoData.mIsVideoFile, position);
            } else {
                imageSwitcher.showImage(photoData.mFilePath, photoData.mIsVideoFile, position);
            }
        }
    }

    /**
     * Example: contentWidth 960 and a 4000×3000 photo give a target of 960×720, because 960 × 3000
     * / 4000 is computed in float and then truncated.
     */
    private ImageLoader.Options buildImageOption(int width, int height) {
        ImageProcessor drawableProcessor = createCallback();
        ImageLoader.Options option = null;
        if (drawableProcessor != null) {
            option = ImageLoader.Options.obtain();
            option.preferQuality = false;
            option.obj = this;
            option.processor = drawableProcessor;
            if ((width > 0) && (height > 0)) {
                // keep the photo's aspect ratio at the content width
                option.targetWidth = (this.contentWidth);
                option.targetHeight = ((int) ((float) this.contentWidth * height / width));
            } else {
                // When either dimension is zero or negative, both targets are -1.
                option.targetWidth = (-1);
                option.targetHeight = (-1);
            }
        }
        return option;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Static accessors that expose one instance's computed content width and image height.
     */
    public static int getContentWidth(PhotoEventLinearLayout paramPhotoEventLinearLayout) {
        return paramPhotoEventLinearLayout.contentWidth;
    }

    public static int getImageHeight(PhotoEventLinearLayout paramPhotoEventLinearLayout) {
        return paramPhotoEventLinearLayout.imageHeight;
    }

    /**
     * Creates layout params when the container has none; otherwise it updates the existing ones,
     * and then reassigns them so the change is applied.
     */
    private void setContainerSize(int width, int height) {
        if (container != null) {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            } else {
                lp.width = width;
                lp.height = height;
            }
            container.setLayoutParams(lp);
        }
    }
}
