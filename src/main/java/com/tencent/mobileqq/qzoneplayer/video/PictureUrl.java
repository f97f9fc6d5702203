/*
 * Holds a cover picture's image reference, URL string, width and height.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.component.media.image.ImageUrl;

/**
 * 视频封面，URL地址，宽度，高度
 */
public class PictureUrl {
    public ImageUrl imgUrl;
    public String url;
    public int width;
    public int height;
}
