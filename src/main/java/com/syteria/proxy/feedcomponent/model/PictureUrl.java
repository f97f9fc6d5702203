package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageUrl;

import mqq.app.MobileQQ;

public class PictureUrl implements SmartParcelable {

    public String url;
    public int width;
    public int height;

    public ImageUrl imageUrl;
    public int pictureType;
    public float pivotXRate;
    public float pivotYRate;
    public float enlargeRate;

    public PictureUrl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public PictureUrl(String url, int width, int height) {
        this();
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
