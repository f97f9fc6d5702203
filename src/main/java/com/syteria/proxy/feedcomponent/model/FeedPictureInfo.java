package com.syteria.proxy.feedcomponent.model;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;

import NS_MOBILE_FEEDS.stPhotoTag;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.PictureLabelLayout;

/**
 * One picture a feed cell shows: its url, what kind of picture it is and where it leads.
 */
public class FeedPictureInfo {

    public enum ImageType {
        NORMAL,
        IMAGE_GIF,
        IMAGE_GOLDEN_CUDGEL,
        MUSIC,
        VIDEO,
        SPACE_REDPOCKET,
        LEFT_THUMB_AUDIO,
        LEFT_THUMB_OUTAUDIO,
        LEFT_THUMB_QQMUSIC,
        LEFT_THUMB_VIDEO
    }

    /** 1 for a video cell (videoInfo set). */
    public int mediaType;
    public VideoInfo videoInfo;
    public int width;
    public int height;
    public int areaWidth;
    public int areaHeight;
    public int displayWidth;
    public int displayHeight;
    public boolean mediumThumb;
    public boolean highQuality;
    public boolean useArgb8888;
    public String caption;
    public String redPocketText;
    public ArrayList<stPhotoTag> tags;
    /** 1: the picture carries the "more pictures" mark. */
    public int markType;
    public int pictureCount;
    public Map extraInfo;
    public PictureLabelLayout themeAlbumInfo;
    /** Options of a load still running for this picture (null once it came from the cache). */
    public ImageLoader.Options loadOptions;
    public ImageLoader.Options pendingOptions;

    private ImageType imageType;
    private ImageProcessor processor;
    private ImageProcessor preProcessor;
    private int qualityFlag;
    private int picType;
    private PictureUrl pictureUrl;
    private float pivotXRate;
    private float pivotYRate;
    private int actionType;
    private String actionUrl;
    private String[] urls;
    private String bigUrl;

    public FeedPictureInfo(ImageType imageType, PictureUrl pictureUrl) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.imageType = imageType;
        this.pictureUrl = pictureUrl;
    }

    public FeedPictureInfo(ImageType imageType, PictureUrl pictureUrl, float pivotXRate, float pivotYRate, int actionType, String actionUrl, String[] urls) {
        this(imageType, pictureUrl);
        this.pivotXRate = pivotXRate;
        this.pivotYRate = pivotYRate;
        this.actionType = actionType;
        this.actionUrl = actionUrl;
        this.urls = urls;
    }

    public FeedPictureInfo(PictureUrl pictureUrl, String bigUrl) {
        this(ImageType.NORMAL, pictureUrl);
        this.bigUrl = bigUrl;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public PictureUrl getPictureUrl() {
        return pictureUrl;
    }

    public PictureUrl getPicUrl() {
        return pictureUrl;
    }

    public PictureUrl getUrl() {
        return pictureUrl;
    }

    public PictureUrl getCurrentUrl() {
        return pictureUrl;
    }

    public PictureUrl getImageInfo() {
        return pictureUrl;
    }

    /** The gif plays from the big url where one is known. */
    public PictureUrl getGifUrl() {
        if (urls != null && urls.length > 2 && urls[2] != null) {
            return new PictureUrl(urls[2], pictureUrl != null ? pictureUrl.width : 0, pictureUrl != null ? pictureUrl.height : 0);
        }
        if (bigUrl != null) {
            return new PictureUrl(bigUrl, 0, 0);
        }
        return pictureUrl;
    }

    public float getPivotX() {
        return pivotXRate;
    }

    public float getPivotY() {
        return pivotYRate;
    }

    public float getFocusX() {
        return pivotXRate;
    }

    public float getFocusY() {
        return pivotYRate;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public ImageProcessor getProcessor() {
        return processor;
    }

    public ImageProcessor getImageProcessor() {
        return processor;
    }

    public void setProcessor(ImageProcessor processor) {
        this.processor = processor;
    }

    public ImageProcessor getPreProcessor() {
        return preProcessor;
    }

    public void setPreProcessor(ImageProcessor preProcessor) {
        this.preProcessor = preProcessor;
    }

    public Bitmap.Config getImageConfig() {
        return useArgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
    }

    public int getQualityFlag() {
        return qualityFlag;
    }

    public int getPicType() {
        return picType;
    }

    public Map getExtraInfo() {
        return extraInfo;
    }

    public void setPhotoTag(ArrayList<stPhotoTag> tags) {
        this.tags = tags;
    }

    public boolean isAnimated() {
        return imageType == ImageType.IMAGE_GIF;
    }

    public boolean isGifPlayable() {
        return isAnimated() && getGifUrl() != null;
    }

    public boolean canPlayGif() {
        return isGifPlayable();
    }

    public boolean canAutoPlay() {
        return isGifPlayable();
    }

    public boolean needShowGoldenCudgelMark() {
        return imageType == ImageType.IMAGE_GOLDEN_CUDGEL;
    }

    public boolean isNetworkImage() {
        String url = pictureUrl != null ? pictureUrl.url : null;
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public boolean isLocalImage() {
        String url = pictureUrl != null ? pictureUrl.url : null;
        return url != null && !isNetworkImage();
    }
}
