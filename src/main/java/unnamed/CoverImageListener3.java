/*
 * Image-load callback for a video cover. It holds the cover weakly, so a pending load does not
 * keep the cover alive. It records the loader's error message on the cover and stores the loaded
 * drawable when the load belongs to the cover's current request. Any size changes go back into the
 * cover, and a follow-up task always runs on the UI thread to apply the result. Cancel and
 * progress events are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover$PicListener$1;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover$PicListener$2;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover$PicListener$3;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.lang.ref.WeakReference;

public class CoverImageListener3 implements ImageLoader.ImageLoadListener {
    /**
     * Weak, so each callback must re-read it and stop when the cover has been collected.
     */
    private WeakReference coverRef;

    public CoverImageListener3(BaseVideoCover cover) {
        this.coverRef = new WeakReference(cover);
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        // A failure with no Options, or arriving after the cover is gone, is dropped without
        // touching any state.
        if (options != null && this.coverRef != null) {
            BaseVideoCover cover = (BaseVideoCover) this.coverRef.get();
            if (cover != null) {
                cover.coverErrorMsg = options.errorMessage;
                PlayerLogUtil.runOnUiThread(new BaseVideoCover$PicListener$1(this, cover));
            }
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // extraData must be an Integer request tag; a load without one, or without a drawable, is
        // ignored.
        if (options != null && options.extraData != null && options.extraData instanceof Integer && drawable != null && this.coverRef != null) {
            BaseVideoCover cover = (BaseVideoCover) this.coverRef.get();
            if (cover != null) {
                boolean sizeChanged = false;
                boolean needsRelayout = false;
                // An empty message clears any error left by an earlier load, so a successful
                // reload does not keep an old error.
                if (!TextUtils.isEmpty(options.errorMessage)) {
                    cover.coverErrorMsg = options.errorMessage;
                } else {
                    cover.coverErrorMsg = null;
                }

                Integer uni = (Integer) options.extraData;
                // Only a load whose tag equals the cover's current mUni is applied; results for a
                // request the cover has since replaced are discarded. For example, a tag of 3
                // against mUni 4 changes nothing.
                if (cover.mUni == uni.intValue()) {
                    cover.singleDrawable = drawable;
                    // In like-friend mode the drawable is stored but no size is recalculated, and
                    // needsRelayout stays false.
                    if (!cover.mIsVideoPicMixMode) {
                        if (!cover.mIsLikeFriendVideo) {
                            if (cover.picHeight != drawable.getIntrinsicHeight()) {
                                cover.picHeight = drawable.getIntrinsicHeight();
                                needsRelayout = true;
                            }

                            // Height and width changes are combined: if either dimension differs
                            // from the stored picture size, needsRelayout ends up true.
                            sizeChanged = needsRelayout;
                            if (cover.picWidth != drawable.getIntrinsicWidth()) {
                                cover.picWidth = drawable.getIntrinsicWidth();
                                sizeChanged = true;
                            }

                            // Size is recalculated from the drawable's intrinsic size even when
                            // neither dimension changed.
                            cover.reCaculateSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            needsRelayout = sizeChanged;
                        }
                    } else {
                        // Mix mode uses the fixed square clip size, and sizeChanged is still false
                        // here, so this path never picks the relayout task.
                        cover.reCaculateSize(cover.mVideoPicMixModeClipSize, cover.mVideoPicMixModeClipSize);
                        needsRelayout = sizeChanged;
                    }

                    // The relayout task runs only when a dimension changed and the environment
                    // reports image loading as active; every other case runs the plain update
                    // task.
                    if (needsRelayout && FeedVideoEnv.externalFunc.getCurrentLoadingImgStatus()) {
                        PlayerLogUtil.runOnUiThread(new BaseVideoCover$PicListener$2(this, cover));
                    } else {
                        PlayerLogUtil.runOnUiThread(new BaseVideoCover$PicListener$3(this, cover));
                    }
                }
            }
        }
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
