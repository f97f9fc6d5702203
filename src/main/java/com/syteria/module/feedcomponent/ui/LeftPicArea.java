/*
 * Shows a square thumbnail on the left of a feed item, with an optional music, audio or video
 * badge drawn on top. bind decides whether the area shows a loaded picture, the icon552
 * placeholder, or nothing at zero size. When it starts an asynchronous load, it tags that load
 * with a fresh request id, which the shared listener checks before handing back a drawable.
 * onRecycled may cancel a pending load and drop the image; reloadPicture retries a load that left
 * the placeholder showing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class LeftPicArea extends SubArea implements RecycleableWrapper {

    public static final Drawable placeholderIcon = FeedResources.getDrawable(565);
    /**
     * Shared by every instance; nextLoadId pre-increments it, so ids only grow and the first one
     * issued is 2.
     */
    static int loadSerial = 1;

    static int nextLoadId() {
        return ++loadSerial;
    }

    /**
     * Kept only when the loader returned nothing at once, so onRecycled can cancel that load and
     * reloadPicture can restart it.
     */
    ImageLoader.Options loadOptions;
    String url;
    int loadRequestId;
    String ownerId;
    String ownerUin;
    protected Drawable drawable;
    FeedPictureInfo.ImageType imageType;

    public LeftPicArea() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        areaType = 26;
    }

    /**
     * Returns whether the area takes up space. Mode 24 always starts a load. Otherwise a load
     * needs a style other than 3 and a non-empty picture URL, and type 5 alone shows only the
     * placeholder. For example, mode 1 with style 3 leaves the area at size 0.
     */
    public boolean bind(FeedPictureInfo picInfo, int mode, int type, int style, String ownerId, String ownerUin, int size) {
        // Forgets any earlier pending load; only a deferred load started below sets this again.
        loadOptions = null;
        if (picInfo == null) {
            drawable = null;
            return false;
        }
        // A new id is taken before loading, so callbacks for earlier loads no longer match.
        loadRequestId = nextLoadId();
        imageType = picInfo.getImageType();
        this.ownerId = ownerId;
        this.ownerUin = ownerUin;


        boolean bind = false;
        if (mode == 24 || (style != 3 && !FeedViewSection.isPicUrlEmpty(picInfo.getPicUrl()))) {
            height = width = size;
            ImageLoader.Options options = ImageLoader.Options.obtain();
            String url = picInfo.getPicUrl().url;
            options.requestId = loadRequestId;
            options.imageConfig = picInfo.getImageConfig();
            // Both clip sides use the height, which has just been set to size, so the image is
            // requested as a square.
            options.clipWidth = height;
            options.clipHeight = height;
            // A non-null result is shown at once; on null the placeholder is shown until
            // picListener delivers.
            drawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, picListener, options);

            if (drawable == null) {
                this.url = url;
                loadOptions = options;
                drawable = AreaManager.icon552;
            }

            bind = true;
        } else  if (style != 3 && type == 5) {
            drawable = AreaManager.icon552;
            height = width = size;
            bind = true;
        } else {
            drawable = null;
            height = width = 0;
        }
        return bind;
    }


    /**
     * One listener serves every load of this area; the request id tells their results apart.
     */
    final LeftPicArea$PicListener picListener = new LeftPicArea$PicListener(this);
    public static final Drawable videoIcon = FeedResources.getDrawable(643);

    public static final Drawable musicIcon = FeedResources.getDrawable(568);

    public static final Drawable audioIcon = FeedResources.getDrawable(567);

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (drawable != null) {
            // Drawn as a height-by-height square; the width field is not used here.
            drawable.setBounds(0, 0, height, height);
            drawable.draw(canvas);
        }
        if (imageType == FeedPictureInfo.ImageType.LEFT_THUMB_QQMUSIC) {
            // A value of -1 means no intrinsic size, so the badge fills the whole square.
            // Otherwise it is centred: with height 100 and w 40, padding is 30 and the bounds run
            // from 30 to 70.
            int w = musicIcon.getIntrinsicHeight();
            if (w == -1) {
                // musicIcon is shown when ownerId matches FeedEnv's current music id, and
                // audioIcon otherwise; both use musicIcon's intrinsic height.
                if (TextUtils.equals(ownerId, FeedEnv.getInstance().getCurrentMusicId())) {
                    musicIcon.setBounds(0, 0, height, height);
                    musicIcon.draw(canvas);
                } else {
                    audioIcon.setBounds(0, 0, height, height);
                    audioIcon.draw(canvas);
                }
            } else {
                int padding = (height - w) / 2;
                if (TextUtils.equals(ownerId, FeedEnv.getInstance().getCurrentMusicId())) {
                    musicIcon.setBounds(padding, padding, padding + w, padding + w);
                    musicIcon.draw(canvas);
                } else {
                    audioIcon.setBounds(padding, padding, padding + w, padding + w);
                    audioIcon.draw(canvas);
                }
            }
        } else if (imageType == FeedPictureInfo.ImageType.LEFT_THUMB_OUTAUDIO) {
            int w = musicIcon.getIntrinsicHeight();
            if (w == -1) {
                // Matches ownerUin against the current audio id; an empty or null ownerUin always
                // falls through to audioIcon.
                if (!TextUtils.isEmpty(ownerUin) && ownerUin.equals(FeedEnv.getInstance().getCurrentAudioId())) {
                    musicIcon.setBounds(0, 0, height, height);
                    musicIcon.draw(canvas);
                } else {
                    audioIcon.setBounds(0, 0, height, height);
                    audioIcon.draw(canvas);
                }
            } else {
                int padding = (height - w) / 2;
                if (!TextUtils.isEmpty(ownerUin) && ownerUin.equals(FeedEnv.getInstance().getCurrentAudioId())) {
                    musicIcon.setBounds(padding, padding, padding + w, padding + w);
                    musicIcon.draw(canvas);
                } else {
                    audioIcon.setBounds(padding, padding, padding + w, padding + w);
                    audioIcon.draw(canvas);
                }
            }
        } else if (imageType == FeedPictureInfo.ImageType.MUSIC || imageType == FeedPictureInfo.ImageType.LEFT_THUMB_AUDIO) {
            // These types always show audioIcon, still sized from musicIcon's intrinsic height.
            int w = musicIcon.getIntrinsicHeight();
            if (w == -1) {
                audioIcon.setBounds(0, 0, height, height);
                audioIcon.draw(canvas);
            } else {
                int padding = (height - w) / 2;
                audioIcon.setBounds(padding, padding, padding + w, padding + w);
                audioIcon.draw(canvas);
            }
        } else if (imageType == FeedPictureInfo.ImageType.VIDEO || imageType == FeedPictureInfo.ImageType.LEFT_THUMB_VIDEO) {
            // The video badge is sized from its own intrinsic height.
            int w = videoIcon.getIntrinsicHeight();
            if (w == -1) {
                videoIcon.setBounds(0, 0, height, height);
                videoIcon.draw(canvas);
            } else {
                int padding = (height - w) / 2;
                videoIcon.setBounds(padding, padding, padding + w, padding + w);
                videoIcon.draw(canvas);
            }
        }
        return true;
    }

    @Override
    public void measure(int size, int type) {

    }

    @Override
    public void reset() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell container, boolean disbale) {
        // Consumes every touch action; ACTION_UP reports a click wherever the finger is released.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (container != null) {
                container.onAreaClick(this, null);
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            return true;
        }
        return true;
    }


    @Override
    public void onRecycled() {
        // Cancels only a deferred load, and only when FeedEnv does not ask to keep loading. The
        // new id makes any late result be ignored, and loadOptions is kept so reloadPicture can
        // start it again.
        if (loadOptions != null && !FeedEnv.getInstance().shouldKeepImageLoading()) {
            ImageLoader.getInstance(FeedGlobalEnv.getContext()).cancelLoad(url, picListener, loadOptions);
            loadRequestId = nextLoadId();
        }
        if (FeedEnv.getInstance().shouldReleaseImages()) {
            // Once the drawable is dropped, draw paints only the badge, and reloadPicture does
            // nothing because it acts only while the placeholder is showing.
            drawable = null;
        }
    }

    /**
     * Retries only while the placeholder is shown and a deferred load exists. It reuses the stored
     * options, tagged with the current id (which onRecycled may have advanced), so the listener
     * accepts the result. It redraws only when the image comes back at once; a later result
     * arrives through picListener.
     */
    public void reloadPicture() {
        boolean reload = false;
        if (drawable == AreaManager.icon552) {
            if (loadOptions != null) {
                loadOptions.requestId = loadRequestId;
                Drawable d = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, picListener, loadOptions);
                if (d != null) {
                    drawable = d;
                    reload = true;
                }
            }
        }
        if (reload) {
            invalidate();
        }
    }
}
