/*
 * Feed area that plays a slideshow of a theme album's pictures with a cross-fade and a slow zoom.
 * It overlays each picture's label data and, for albums that do not loop, a final "more" overlay.
 * setFeedData stores the picture list and starts staged loading of three entries at a time. Loaded
 * or cached drawables land in mDownLoadImageList, indexed by slot like mImageInfoList, and
 * map2DrawableImageList filters them into mDrawableImageList and mThemeDataList, which drawing
 * reads. Late loads arrive through pooled holders in setAreaData, where mUni rejects results
 * issued before the last reset or recycle.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.component.media.image.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AgeBadgeView;
import com.syteria.util.ViewUtils;
import unnamed.ExtendedCallback;
import unnamed.FeedDateBadge;
import unnamed.FeedGlobalEnv2;
import com.tencent.component.media.image.ImageLoader;
import unnamed.PictureLabelLayout;

public class FeedThemeAlbumArea extends SubArea implements ExtendedCallback
{
    /**
     * Number of fade steps per transition; sAlpha has one entry per step.
     */
    static final int IMAGE_FRAME_COUNT = 100;
    static final int ALBUM_TYPE_BABY = 0;
    static final int ALBUM_TYPE_TRAVEL = 1;
    /**
     * Zoom added to mSx and mSy on each fade step, so after a full fade the outgoing picture is
     * scaled by about 1.1.
     */
    static final float IMAGE_SCALEINC = 0.0010000003F;
    static final int IMAGE_INTERVAL = 2000;
    static final int FEED_UPLOAD_PIC_MAXNUM = 9;
    static final int DEFAULT_MARGIN = ViewUtils.dpToPx(10.0F);
    /**
     * Global counter behind getUniNum; each new value marks a new generation of image requests.
     */
    static int gUniNum = 0;
    static boolean sResInited = false;
    static final FeedThemeAlbumArea$PicListener downloadListener = new FeedThemeAlbumArea$PicListener();
    static final Drawable sDefaultBackground = AreaManager.icon7;
    static final ImageLoader sImageLoader = ImageLoader.getInstance(FeedGlobalEnv2.getContext());
    static final int[] sAlpha = new int[IMAGE_FRAME_COUNT];
    public static final int dp5;
    int mPicWidth;
    int mPicHeight;
    /**
     * Generation id stamped on every image request; it stays -1 until the first reset or recycle.
     */
    int mUni = -1;
    /**
     * Alpha of the outgoing picture during a fade. A value of 0 means the fade is over, and the
     * same drawThemeAlbum call moves on to the next picture.
     */
    int mAlpha = 255;
    /**
     * Raw slideshow position. It can exceed the list size, so it is mapped through getImageIndex
     * before use.
     */
    int mImageIndex;
    boolean mIsFullScreen;
    int mPadding;
    float mDownX;
    float mDownY;
    /**
     * Holds the touch x only while host.onAreaClicked runs; it is -1 at all other times.
     */
    float mClickPosX = -1;
    final Rect mImageRect = new Rect();
    FeedThemeAlbumArea$BabyAlbum mBabyAlbum = new FeedThemeAlbumArea$BabyAlbum();
    FeedThemeAlbumArea$TravelAlbum mTravelAlbum = new FeedThemeAlbumArea$TravelAlbum();
    /**
     * mDownLoadImageList holds one drawable per entry of mImageInfoList at the same index.
     * mDrawableImageList and mThemeDataList are filtered copies of it and stay parallel to each
     * other.
     */
    ArrayList mDrawableImageList = new ArrayList();
    ArrayList mThemeDataList = new ArrayList();
    ArrayList mImageInfoList = new ArrayList();
    ArrayList mDownLoadImageList = new ArrayList();
    FeedPictureInfo[] mPictureInfos = null;
    /**
     * Next index into mPictureInfos that staged loading has not yet examined.
     */
    int mPicInfListIdex;
    PictureLabelLayout mMoreThemeAlbumInfo;
    /**
     * Batch upload count of the feed, compared with FEED_UPLOAD_PIC_MAXNUM to decide whether the
     * slideshow loops.
     */
    int mUploadNum;
    int mAlbumType = -1;
    float mSx = 1.0F;
    float mSy = 1.0F;
    /**
     * Zoom pivot, set to the picture centre by setFeedData.
     */
    float mPx;
    float mPy;
    /**
     * Current step into sAlpha for the fade in progress.
     */
    int mAlphaIndex;

    /**
     * Entries stay near 255 for most of the curve and fall steeply at the end. Index 0 is about
     * 255, index 89 about 232, index 94 about 179, index 98 about 55, and index 99 is exactly 0
     * because the exponent reaches 0 at i = 100.
     */
    static
    {
        // fade-out curve used for the cross-fade between two images
        for (int i = 1; i <= sAlpha.length; ++i)
            sAlpha[i - 1] = ((int) (255.0D * (1.0D - Math.pow(1.5D, 30.0F * (i * 0.02F - 2.0F)))));
        dp5 = AreaConst.dp5;
    }

    /**
     * mPx and mPy come out as 0 here because the picture size is not yet known; setFeedData
     * recomputes them.
     */
    public FeedThemeAlbumArea()
    {
        this.mPy = (this.mPicHeight / 2);
        this.mPx = (this.mPicWidth / 2);
        this.priority = 56;
        this.mImageRect.set(0, 0, 0, 0);
        // Bounds are set on shared static drawables, so they are sized once per process. The plain
        // overlays are squares of the full screen width, and the Alias ones use the width minus
        // two MARGIN_LEFT margins. Drawing picks between them with mIsFullScreen.
        if (!sResInited)
        {
            sResInited = true;
            int width = FeedGlobalEnv2.getInstance().getScreenWidthPx();
            int width2 = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.MARGIN_LEFT * 2;
            AreaManager.icon605.setBounds(0, 0, width, width);
            AreaManager.icon605Alias.setBounds(0, 0, width2, width2);
            AreaManager.icon18.setBounds(0, 0, width, width);
            AreaManager.icon18Alias.setBounds(0, 0, width2, width2);
            if (AreaManager.icon603 != null)
                AreaManager.icon603.setBounds(0, 0, PictureLabelLayout.PADDING_MEDIUM, PictureLabelLayout.BORDER_WIDTH);
            if (AreaManager.icon603 != null)
                AreaManager.icon604.setBounds(0, 0, PictureLabelLayout.SPACING_MEDIUM, PictureLabelLayout.SEPARATOR_GAP);
            if (AreaManager.icon603 != null)
                AreaManager.icon607.setBounds(0, 0, AgeBadgeView.marginTop, AgeBadgeView.itemHeight);
            if (AreaManager.icon603 != null)
                AreaManager.icon608.setBounds(0, 0, AgeBadgeView.marginTop, AgeBadgeView.itemHeight);
            if (AreaManager.icon603 != null)
                AreaManager.icon606.setBounds(0, 0, FeedDateBadge.bannerHeight, FeedDateBadge.bannerHeightLarge);
        }
    }

    /**
     * Negative indices are treated as 0, and any index wraps into the 100-entry curve, so index
     * 100 gives sAlpha[0] again.
     */
    int getAlpha(int index)
    {
        if (index < 0)
            index = 0;
        return sAlpha[(index % sAlpha.length)];
    }

    @Override
    public String getTag()
    {
        return "FeedThemeAlbumArea";
    }

    /**
     * Pre-increments, so the first id handed out is 1.
     */
    static int getUniNum()
    {
        return ++gUniNum;
    }

    @Override
    public int getWidth()
    {
        return this.mPicWidth;
    }

    @Override
    public int getHeight()
    {
        return this.mPicHeight;
    }

    /**
     * Starts a new request generation so callbacks for this area's old loads are dropped. It also
     * restores full alpha on drawables that a cross-fade may have lowered, and empties the lists.
     * Pending loads are cancelled and mImageInfoList is cleared only when GIF auto-play is off.
     */
    @Override
    public void onRecycled()
    {
        this.mAlpha = 255;
        this.mImageIndex = 0;
        this.mUni = getUniNum();
        Iterator drawableIterator = this.mDrawableImageList.iterator();
        while (drawableIterator.hasNext())
        {
            Drawable drawable = (Drawable) drawableIterator.next();
            if (drawable != null)
                drawable.setAlpha(255);
        }
        if (!FeedEnv.getInstance().isGifAutoPlayEnabled())
        {
            Iterator infoIterator = this.mImageInfoList.iterator();
            while (infoIterator.hasNext())
            {
                FeedPictureInfo info = (FeedPictureInfo) infoIterator.next();
                if (info.loadOptions != null)
                    sImageLoader.cancelLoad(info.getPictureUrl().url, downloadListener, info.loadOptions);
            }
            this.mImageInfoList.clear();
        }
        this.mPictureInfos = null;
        this.mPicInfListIdex = 0;
        this.mDownLoadImageList.clear();
        this.mDrawableImageList.clear();
        this.mThemeDataList.clear();
        this.mImageRect.set(0, 0, 0, 0);
    }

    @Override
    public void resetTouch()
    {
    }

    public float getClickPosX()
    {
        return this.mClickPosX;
    }

    public boolean isInPicArea(float x, float y)
    {
        // Coordinates are relative to the area, and points on the edges count as outside.
        return (x > 0) && (x < this.mPicWidth) && (y > 0) && (y < this.mPicHeight);
    }

    /**
     * Only touches inside the picture are consumed. A DOWN records its position, and an UP reports
     * a click to the host unless checkClickOutside finds that the finger moved too far.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e, SubAreaShell host, boolean isInZone)
    {
        boolean isin = isInPicArea(e.getX(), e.getY());
        if (isin)
        {
            this.mClickPosX = e.getX();
            if (e.getAction() == MotionEvent.ACTION_DOWN)
            {
                this.mDownX = e.getX();
                this.mDownY = e.getY();
            } else if ((e.getAction() != MotionEvent.ACTION_MOVE) && (e.getAction() == MotionEvent.ACTION_UP) && (host != null) && (!(checkClickOutside(e.getX(), e.getY()))))
                host.onAreaClicked(this, null);
            // Reset right after the click callback, so getClickPosX returns the touch x only from
            // inside onAreaClicked.
            this.mClickPosX = -1.0F;
        }
        return isin;
    }

    /**
     * Compares the squared distance from the DOWN point with dp5 squared, which avoids a square
     * root. With dp5 at 10 px, a move of (6, 8) gives 100, which is not above 100, so it still
     * counts as a click. A longer move also clears the DOWN point, so later UPs count as outside
     * until the next DOWN.
     */
    boolean checkClickOutside(float x, float y)
    {
        boolean bRet = true;
        if ((this.mDownX < 0) || (this.mDownY < 0))
            return true;
        double dd = (this.mDownX - x) * (this.mDownX - x) + (this.mDownY - y) * (this.mDownY - y);
        bRet = dd > dp5 * dp5;
        if (bRet)
        {
            this.mDownY = -1.0F;
            this.mDownX = -1.0F;
        }
        return bRet;
    }

    /**
     * Top of the label overlay, measured from the picture top: 152 dp above the bottom for baby
     * albums, 145 dp for travel albums, and the bottom edge itself for any other type.
     */
    int getAlbumDisplayArea2TopDistance()
    {
        if (this.mAlbumType == 0)
            return this.mPicHeight - ViewUtils.dpToPx(152.0F);
        if (this.mAlbumType == 1)
            return this.mPicHeight - ViewUtils.dpToPx(145.0F);
        return this.mPicHeight;
    }

    /**
     * Top of the "more" text block: a fixed 126 dp for baby albums and 134 dp for travel albums,
     * or the picture height otherwise.
     */
    int getMoreTextArea2TopDistance()
    {
        if (this.mAlbumType == 0)
            return ViewUtils.dpToPx(126.0F);
        if (this.mAlbumType == 1)
            return ViewUtils.dpToPx(134.0F);
        return this.mPicHeight;
    }

    /**
     * Draws the dimming overlay and then the current picture's label data. Returns false when no
     * picture is displayable or its label data is null. Album types other than baby and travel get
     * only the overlay.
     */
    boolean drawImageHazyLayer(Canvas canvas)
    {
        int index = getImageIndex(this.mImageIndex);
        if (index < 0)
            return false;
        PictureLabelLayout data = (PictureLabelLayout) this.mThemeDataList.get(index);
        if (data == null)
            return false;
        if (this.mIsFullScreen)
            AreaManager.icon605.draw(canvas);
        else
            AreaManager.icon605Alias.draw(canvas);
        canvas.save();
        canvas.translate(0.0F, getAlbumDisplayArea2TopDistance());
        if (this.mAlbumType == 0)
        {
            this.mBabyAlbum.setData(data);
            this.mBabyAlbum.draw(canvas);
        } else if (this.mAlbumType == 1)
        {
            this.mTravelAlbum.setData(data);
            this.mTravelAlbum.draw(canvas);
        }
        canvas.restore();
        return true;
    }

    /**
     * Draws back and then the "more" overlay; when there is no more-data it falls back to the
     * normal label overlay. Setting mAlpha to 0 makes the caller's fade step treat the fade as
     * finished and advance the index. Every type other than baby uses the travel renderer.
     */
    boolean drawMoreHazyLayer(Canvas canvas, Drawable back)
    {
        this.mAlpha = 0;
        back.draw(canvas);
        if (this.mMoreThemeAlbumInfo == null)
            return drawImageHazyLayer(canvas);
        FeedThemeAlbumArea$ThemeAlbum album = null;
        if (this.mAlbumType == 0)
            album = this.mBabyAlbum;
        else
            album = this.mTravelAlbum;
        if (this.mIsFullScreen)
            AreaManager.icon18.draw(canvas);
        else
            AreaManager.icon18Alias.draw(canvas);
        canvas.save();
        canvas.translate(0.0F, getMoreTextArea2TopDistance());
        album.setData(this.mMoreThemeAlbumInfo);
        album.drawMore(canvas);
        canvas.restore();
        return true;
    }

    boolean drawSingleImageFrame(Canvas canvas, Drawable drawable)
    {
        if (drawable == null)
            return false;
        drawable.draw(canvas);
        return drawImageHazyLayer(canvas);
    }

    /**
     * Cross-fades last out over current. When current is null or the same as last, which happens
     * when a non-looping slideshow is clamped on its final picture, the "more" overlay is drawn
     * instead.
     */
    boolean drawImageFrame(Canvas canvas, Drawable last, Drawable current)
    {
        boolean bRet = false;
        if ((current != null) && (last != current))
        {
            if (last != null)
            {
                int bgAlpha = this.mAlpha;
                if (bgAlpha < 0)
                    bgAlpha = 0;
                // While the outgoing alpha is still above 200, the incoming picture is not drawn
                // and last keeps its previous alpha.
                if (bgAlpha <= 200)
                    current.draw(canvas);
                canvas.save();
                // The zoomed outgoing picture is clipped to the picture rectangle, so scaling
                // about (mPx, mPy) does not spill outside it.
                canvas.clipRect(this.mImageRect);
                canvas.scale(this.mSx, this.mSy, this.mPx, this.mPy);
                if (bgAlpha <= 200)
                    last.setAlpha(bgAlpha);
                last.draw(canvas);
                canvas.restore();
                bRet = drawImageHazyLayer(canvas);
            }
        } else
        {
            bRet = drawMoreHazyLayer(canvas, last);
        }
        return bRet;
    }

    /**
     * Shown while no picture has a usable drawable yet.
     */
    boolean drawDefaultImageFrame(Canvas canvas)
    {
        sDefaultBackground.setBounds(0, 0, this.mPicWidth, this.mPicHeight);
        sDefaultBackground.draw(canvas);
        return true;
    }

    /**
     * The slideshow loops when fewer than FEED_UPLOAD_PIC_MAXNUM pictures are displayable or the
     * batch upload count is at most that number. For example, 10 pictures from an upload of 20 do
     * not loop, while 10 pictures from an upload of 9 do.
     */
    boolean needReplay(int size)
    {
        return ((size < FEED_UPLOAD_PIC_MAXNUM) || (this.mUploadNum <= FEED_UPLOAD_PIC_MAXNUM));
    }

    boolean canResetImageIdx(int size)
    {
        return ((this.mImageIndex >= size) && (needReplay(size)));
    }

    /**
     * Draws one animation frame: picks the outgoing (last) and incoming (current) pictures through
     * getImageIndex, draws them, then advances the fade. With no drawables it shows the default
     * background, and a single drawable is drawn still, without animation.
     */
    public boolean drawThemeAlbum(Canvas canvas, Paint paint)
    {
        int size = this.mDrawableImageList.size();
        if (size <= 0)
            return drawDefaultImageFrame(canvas);
        if (size == 1)
        {
            Drawable drawable = (Drawable) this.mDrawableImageList.get(0);
            return drawSingleImageFrame(canvas, drawable);
        }
        int last = getImageIndex(this.mImageIndex);
        if (last < 0)
            return false;
        Drawable lastDrawable = null;
        if ((last >= 0) && (last < size))
            lastDrawable = (Drawable) this.mDrawableImageList.get(last);
        int current = getImageIndex(last + 1);
        Drawable currentDrawable = null;
        if ((current >= 0) && (current < size))
            currentDrawable = (Drawable) this.mDrawableImageList.get(current);
        drawImageFrame(canvas, lastDrawable, currentDrawable);
        // Fade and zoom advance only while GIF auto-play is enabled; otherwise the same frame is
        // redrawn without progress.
        if (FeedEnv.getInstance().isGifAutoPlayEnabled())
        {
            // Each frame takes the next alpha from the curve and grows the zoom by IMAGE_SCALEINC.
            // Once alpha has reached 0, the index moves on and the fade and zoom restart.
            if (this.mAlpha > 0)
            {
                this.mAlpha = getAlpha(++this.mAlphaIndex);
                this.mSy = (this.mSx += IMAGE_SCALEINC);
            } else
            {
                this.mAlpha = 255;
                ++this.mImageIndex;
                this.mAlphaIndex = 0;
                this.mSy = (this.mSx = 1.0F);
                if (lastDrawable != null)
                    lastDrawable.setAlpha(255);
                // Every second advance, when mImageIndex becomes 1, 3, 5 and so on, requests the
                // next three entries, so pictures are fetched in small batches as playback
                // advances.
                if ((this.mImageIndex + 1) % 2 == 0)
                    stagedLoadingImageProccee(3);
            }
            // A looping slideshow rewinds to 0. A non-looping one that has run past its end is
            // pinned to the last index, and no further frame is scheduled, which stops the
            // animation. Otherwise the next frame is scheduled 10 ms later.
            if (canResetImageIdx(size))
                this.mImageIndex = 0;
            if (this.mImageIndex < size)
                invalidateDelayed(10L);
            else
                this.mImageIndex = (size - 1);
        }
        return true;
    }

    /**
     * Shifts by mPadding so the picture, which setFeedData narrowed by twice the padding, sits
     * centred.
     */
    @Override
    public boolean draw(Canvas canvas, Paint paint)
    {
        canvas.save();
        canvas.translate(this.mPadding, 0.0F);
        drawThemeAlbum(canvas, paint);
        canvas.restore();
        return true;
    }

    @Override
    public void measure(int width, int height)
    {
    }

    /**
     * Returns the cached drawable when the loader has one, and otherwise the default background
     * while the load continues. loadOptions is kept only on a miss, which marks the entry for
     * cancelling in onRecycled and for retrying in onStateIdle.
     */
    Drawable getImageDrawable(FeedPictureInfo feedPic, ImageLoader.Options imgOption)
    {
        String key = feedPic.getPictureUrl().url;
        Drawable result = sImageLoader.loadImage(key, downloadListener, imgOption);
        if (result != null)
        {
            result.setBounds(0, 0, this.mPicWidth, this.mPicWidth);
            feedPic.loadOptions = null;
        } else
        {
            result = sDefaultBackground;
            feedPic.loadOptions = imgOption;
        }
        return result;
    }

    /**
     * A null url counts as empty.
     */
    protected static boolean isUrlEmpty(PictureUrl url)
    {
        if (url != null)
            return FeedViewSection.isPicUrlEmpty(url);
        return true;
    }

    /**
     * Rebuilds the two display lists from the download slots, skipping null slots, ColorDrawable
     * slots and slots without picture info. Display indices can therefore be lower than slot
     * indices: slots [A, null, C] become display [A, C]. This relies on mImageInfoList having an
     * entry at every slot index.
     */
    void map2DrawableImageList()
    {
        this.mDrawableImageList.clear();
        this.mThemeDataList.clear();
        for (int i = 0; i < this.mDownLoadImageList.size(); ++i)
        {
            Drawable drawable = (Drawable) this.mDownLoadImageList.get(i);
            if ((drawable == null) || (drawable instanceof ColorDrawable))
                continue;
            FeedPictureInfo item = (FeedPictureInfo) this.mImageInfoList.get(i);
            if (item == null)
                continue;
            drawable.setBounds(0, 0, this.mPicWidth, this.mPicHeight);
            this.mDrawableImageList.add(drawable);
            this.mThemeDataList.add(item.themeAlbumInfo);
        }
    }

    /**
     * The more-data comes from the label data of the last picture entry; a null at either level
     * clears it.
     */
    void setMoreFeedData(FeedPictureInfo feedPictureInfo)
    {
        if ((feedPictureInfo == null) || (feedPictureInfo.themeAlbumInfo == null))
            this.mMoreThemeAlbumInfo = null;
        else
            this.mMoreThemeAlbumInfo = feedPictureInfo.themeAlbumInfo.moreThemeAlbumInfo;
    }

    /**
     * Requests up to PicNumOnceLoading further entries of mPictureInfos, which setFeedData must
     * already have set. Entries with an empty url or no label data are passed over, but they still
     * count toward the batch and are not revisited. Each request is stamped with the current mUni
     * and its slot index, so a late result can be placed in the right slot.
     */
    public void stagedLoadingImageProccee(int PicNumOnceLoading)
    {
        if (this.mPicInfListIdex < this.mPictureInfos.length)
        {
            int start = this.mPicInfListIdex;
            int startImageProcessIndex = this.mDownLoadImageList.size();
            int end = this.mPicInfListIdex + PicNumOnceLoading;
            int imageReqIdx = start;
            while ((imageReqIdx < end) && (imageReqIdx < this.mPictureInfos.length))
            {
                FeedPictureInfo feedPic = this.mPictureInfos[imageReqIdx];
                if ((feedPic != null) && (!(isUrlEmpty(feedPic.getPictureUrl()))))
                {
                    // Caps the slots: once the next slot index is above FEED_UPLOAD_PIC_MAXNUM, no
                    // more requests are made. Because the loop breaks before advancing,
                    // mPicInfListIdex stays on this entry.
                    if (startImageProcessIndex > FEED_UPLOAD_PIC_MAXNUM)
                        break;
                    if (feedPic.themeAlbumInfo != null)
                    {
                        this.mImageInfoList.add(feedPic);
                        ImageLoader.Options imgOption = ImageLoader.Options.create();
                        imgOption.owner = this;
                        imgOption.requestId = this.mUni;
                        imgOption.index = startImageProcessIndex;
                        imgOption.width = feedPic.width;
                        imgOption.height = feedPic.height;
                        imgOption.picType = feedPic.getPicType();
                        imgOption.extraInfo = feedPic.getExtraInfo();
                        Drawable drawable = getImageDrawable(feedPic, imgOption);
                        this.mDownLoadImageList.add(drawable);
                        ++startImageProcessIndex;
                    }
                }
                ++imageReqIdx;
            }
            this.mPicInfListIdex = imageReqIdx;
            // The display lists are rebuilt each time, so drawables that were already cached show
            // at once.
            map2DrawableImageList();
        }
    }

    /**
     * Null data or an empty picture list leaves the previous state untouched. Otherwise this
     * resets playback, sizes the square picture to the screen width minus padding, starts loading
     * the first three entries and chooses the album type.
     */
    public void setFeedData(BusinessFeedData feedData, FeedPictureInfo[] picList, int croupIndex, boolean showOwner)
    {
        if ((feedData == null) || (picList == null) || (picList.length <= 0))
            return;
        this.mPadding = 0;
        this.mIsFullScreen = true;
        // A 10 dp inset is applied when the owner is shown or full-width pictures are off. For
        // example, a 1080 px screen with a 30 px margin gives a picture 1020 px square.
        if (showOwner)
        {
            this.mIsFullScreen = false;
            this.mPadding = DEFAULT_MARGIN;
        } else if (!FeedEnv.getInstance().isFullWidthPicture())
        {
            this.mIsFullScreen = false;
            this.mPadding = DEFAULT_MARGIN;
        }
        this.mAlpha = 255;
        this.mSy = (this.mSx = 1.0F);
        this.mPicInfListIdex = 0;
        this.mPictureInfos = picList;
        this.mAlphaIndex = 0;
        this.mImageIndex = 0;
        this.mUploadNum = feedData.getBatchUploadPhotoNum();
        this.mPicWidth = (this.mPicHeight = FeedGlobalEnv2.getInstance().getScreenWidthPx() - this.mPadding * 2);
        this.mPx = (this.mPicWidth / 2);
        this.mPy = (this.mPicHeight / 2);
        this.mImageInfoList.clear();
        this.mDownLoadImageList.clear();
        stagedLoadingImageProccee(3);
        int len = this.mPictureInfos.length;
        setMoreFeedData(this.mPictureInfos[(len - 1)]);
        // If a feed reports both kinds, travel wins because it is checked last; neither kind
        // leaves -1, which draws no label overlay.
        this.mAlbumType = -1;
        if (feedData.isBabyAlbumFeed())
            this.mAlbumType = 0;
        if (feedData.isTravelAlbumFeed())
            this.mAlbumType = 1;
        this.mImageRect.set(0, 0, this.mPicWidth, this.mPicHeight);
    }

    /**
     * Restarts playback from the first picture with full alpha and begins a new request
     * generation, so results of earlier loads are dropped; the lists themselves are kept.
     */
    public void reset()
    {
        this.mAlpha = 255;
        this.mImageIndex = 0;
        this.mAlphaIndex = 0;
        this.mSx = (this.mSy = 1.0F);
        this.mUni = getUniNum();
        Iterator iterator = this.mDrawableImageList.iterator();
        while (iterator.hasNext())
        {
            Drawable drawable = (Drawable) iterator.next();
            if (drawable != null)
                drawable.setAlpha(255);
        }
    }

    /**
     * Retries entries whose first load missed. For each slot still holding null or the default
     * background whose info kept loadOptions, it asks the loader again, and rebuilds the display
     * lists if any drawable comes back at once. The retry runs only after setFeedData and only
     * when both slot lists have the same length; it then refreshes and schedules a redraw 200 ms
     * later.
     */
    public void onStateIdle()
    {
        if (this.mPictureInfos == null)
            return;
        boolean needRefresh = false;
        if (this.mImageInfoList.size() == this.mDownLoadImageList.size())
            for (int i = 0; i < this.mImageInfoList.size(); ++i)
            {
                FeedPictureInfo info = (FeedPictureInfo) this.mImageInfoList.get(i);
                if ((info == null) || (info.loadOptions == null) || (isUrlEmpty(info.getPictureUrl())))
                    continue;
                String key = ((FeedPictureInfo) this.mImageInfoList.get(i)).getPictureUrl().url;
                ImageUrl url = ((FeedPictureInfo) this.mImageInfoList.get(i)).getPictureUrl().imageUrl;
                Drawable drawable = (Drawable) this.mDownLoadImageList.get(i);
                if ((drawable != null) && (drawable != sDefaultBackground))
                    continue;
                drawable = sImageLoader.loadImage(key, downloadListener, info.loadOptions);
                if (drawable == null)
                    continue;
                needRefresh = true;
                this.mDownLoadImageList.set(i, drawable);
            }
        if (needRefresh)
            map2DrawableImageList();
        FeedEnv.getInstance().refreshVip();
        invalidateDelayed(200L);
    }

    public int getPicWidth()
    {
        return this.mPicWidth;
    }

    public int getPicHeight()
    {
        return this.mPicHeight;
    }

    /**
     * Maps a raw position onto the display list: wraps it when the slideshow loops and clamps it
     * to the last picture otherwise, returning -1 for an empty list. For example, with 4 pictures
     * looping, 6 maps to 2; with 10 pictures not looping, 12 maps to 9.
     */
    int getImageIndex(int index)
    {
        int count = this.mDrawableImageList.size();
        if (count <= 0)
            return -1;
        if (needReplay(count))
            index %= count;
        else if (index >= count)
            index = count - 1;
        return index;
    }

    /**
     * Reports the current picture's picture count from its label data, or -1 when there is no
     * picture or no label data.
     */
    @Override
    public Object getData()
    {
        int imageIndex = getImageIndex(this.mImageIndex);
        if (imageIndex < 0)
            return Integer.valueOf(-1);
        PictureLabelLayout data = (PictureLabelLayout) this.mThemeDataList.get(imageIndex);
        if (data == null)
            return Integer.valueOf(-1);
        return Integer.valueOf(data.getPictureCount());
    }

    /**
     * Places a late-loaded drawable into its slot, then rebuilds the display lists and redraws.
     * Holders of another type or from an older mUni generation are ignored, and a null drawable
     * changes nothing.
     */
    @Override
    public void setAreaData(int requestId, int position, AreaDataHolder dataHolder)
    {
        if ((dataHolder == null) || (!(dataHolder instanceof FeedThemeAlbumArea$DrawableHolder)) || (this.mUni != requestId) || (position < 0) || (position > this.mImageInfoList.size()))
            return;
        FeedThemeAlbumArea$DrawableHolder holder = (FeedThemeAlbumArea$DrawableHolder) dataHolder;
        if (holder.drawable != null)
        {
            this.mDownLoadImageList.set(position, holder.drawable);
            map2DrawableImageList();
            invalidate();
        }
    }

    /**
     * Hands the holder back to the DrawableHolder pool, which clears its references.
     */
    @Override
    public void recyleAreaDataHolder(AreaDataHolder holder)
    {
        FeedThemeAlbumArea$DrawableHolder.recyle((FeedThemeAlbumArea$DrawableHolder) holder);
    }
}
