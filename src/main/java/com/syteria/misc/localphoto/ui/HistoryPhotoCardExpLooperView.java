/*
 * Card view that cycles an event group's photos through a looper view. setData stores the group
 * and, for view type 0, shows the looper; when the group has at least three photos and the first
 * file exists, it seeds the looper with that file and sets photosAvailable. playPhotos works only
 * after such a setData: it loads the existing file paths of a type-1 group into the looper, calls
 * setDelay(0) and posts a start. stopPlayPhotos and stopCoverLooper stop the looper, and
 * scheduleLooper reuses the same delayed post.
 */
package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.util.ViewUtils;
import unnamed.LocalPhotoRecommendUtil;

public class HistoryPhotoCardExpLooperView extends HistoryPhotoCardViewItem {
    /**
     * Margins and cover size in pixels, converted from dp once when the class loads.
     */
    public static final int bottomMargin = ViewUtils.dipToPx(5.0f);
    public static final int coverHeight = ViewUtils.dipToPx(84.0f);
    public static final int coverWidth = ViewUtils.dipToPx(121.0f);
    public static final int sideMargin = ViewUtils.dipToPx(2.0f);
    /**
     * Set true only by setData once the first photo file is found; playPhotos and stopPlayPhotos
     * do nothing but log while it is false.
     */
    private boolean photosAvailable = false;

    public HistoryPhotoCardExpLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryPhotoCardExpLooperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HistoryPhotoCardExpLooperView(Context context) {
        super(context);
    }

    @Override
    public void hideOverlays() {
        super.hideOverlays();
        // Both overlays are null-checked because either may be absent.
        if (this.summaryText != null) {
            this.summaryText.setVisibility(View.GONE);
        }
        if (this.actionView != null) {
            this.actionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopCoverLooper() {
        if (this.looperView != null) {
            this.looperView.stop();
        }
    }

    @Override
    public void scheduleLooper() {
        postNextPhoto();
    }

    public void attachToLayout(RelativeLayout root) {
        // A null root leaves the view unattached; otherwise it fills the parent, with 2 dp side
        // margins and a 5 dp bottom margin.
        if (root != null) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            p.setMargins(sideMargin, 0, sideMargin, bottomMargin);
            setLayoutParams(p);
            root.addView(this);
        }
    }

    @Override
    public void setData(LocalPhotoEventGroupCacheData groupData) {
        this.groupData = groupData;
        // Cleared before any check, so a group that fails one leaves playback disabled.
        this.photosAvailable = false;
        if (this.groupData != null && this.viewType == 0) {
            this.looperView.setVisibility(View.VISIBLE);
            if (this.summaryText != null) {
                this.summaryText.setVisibility(View.GONE);
            }
            // Asynchronous images are clipped to the fixed cover size.
            this.looperView.setAsyncClipSize(coverWidth, coverHeight);
            // The group needs at least three entries; with two or fewer the looper stays visible
            // but is not seeded.
            if (this.groupData.mListLocalPhotoDatas != null && this.groupData.mListLocalPhotoDatas.size() > 2) {
                LocalPhotoData item = (LocalPhotoData) this.groupData.mListLocalPhotoDatas.get(0);
                if (item != null) {
                    String filePath = item.mFilePath;
                    if (LocalPhotoRecommendUtil.isFileExists(filePath)) {
                        this.looperView.setInitImage(filePath);
                        // Reset after the first image is set, so the looper starts from that
                        // image.
                        this.looperView.reset();
                        this.photosAvailable = true;
                    }
                }
            }
        }
    }

    public void stopPlayPhotos() {
        if (!this.photosAvailable) {
            QZLog.e("HistoryPhotoCardExpPopView", "[stopPlayPhotos] not available for playing");
        } else if (this.looperView != null) {
            this.looperView.stop();
        }
    }

    @Override
    protected void loadPhotoPaths() {
        // Only view type 0 with group type 1 fills the looper; otherwise its data is left
        // unchanged.
        if (this.viewType == 0 && this.groupData != null && this.groupData.mGroupType == 1) {
            ArrayList<LocalPhotoData> photoDatas = this.groupData.mListLocalPhotoDatas;
            if (photoDatas != null) {
                ArrayList<String> photos = new ArrayList<>();
                for (int i = 0; i < photoDatas.size(); i++) {
                    LocalPhotoData photoData = (LocalPhotoData) photoDatas.get(i);
                    // Null entries and missing files are skipped, so the looper can hold fewer
                    // paths than the count setData checked.
                    if (!(photoData == null || !LocalPhotoRecommendUtil.isFileExists(photoData.mFilePath) || this.groupData.mGroupType != 1)) {
                        photos.add(photoData.mFilePath);
                    }
                }
                this.looperView.setData(photos);
            }
        }
    }

    @Override
    protected void postNextPhoto() {
        // A new runnable is posted on each call and runs after delayMillis.
        postDelayed(new HistoryPhotoCardExpLooperView$1(this), this.delayMillis);
    }

    public void playPhotos() {
        if (!this.photosAvailable) {
            QZLog.e("HistoryPhotoCardExpPopView", "[playPhotos] not available for playing");
            return;
        }
        // Paths are loaded before the post, so the looper already has its data when the start
        // runs.
        loadPhotoPaths();
        setDelay(0);
        postNextPhoto();
    }
}
