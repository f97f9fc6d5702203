package com.syteria.module.feedcomponent.view;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.tencent.component.media.image.view.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * A feed picture that may be a GIF: startLoading shows the picture's url, or for a GIF
 * (setImageType IMAGE_GIF) its gif url, decoded at the size setGifWH gives.
 */
public class FeedGifView extends AsyncImageView {
    private FeedPictureInfo.ImageType imageType = FeedPictureInfo.ImageType.NORMAL;
    private String url;
    private String gifUrl;
    private int gifWidth;
    private int gifHeight;

    public FeedGifView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setImageType(FeedPictureInfo.ImageType imageType) {
        this.imageType = imageType;
    }

    public void setGifWH(int width, int height) {
        this.gifWidth = width;
        this.gifHeight = height;
    }

    /** url is the still picture, gifUrl the GIF itself; nothing loads before startLoading. */
    public void setAsyncGif(String url, String gifUrl) {
        this.url = url;
        this.gifUrl = gifUrl;
    }

    public void startLoading() {
        boolean gif = this.imageType == FeedPictureInfo.ImageType.IMAGE_GIF && !TextUtils.isEmpty(this.gifUrl);
        if (gif && this.gifWidth > 0 && this.gifHeight > 0) {
            setAsyncClipSize(this.gifWidth, this.gifHeight);
        }
        setAsyncImage(gif ? this.gifUrl : this.url);
    }
}
