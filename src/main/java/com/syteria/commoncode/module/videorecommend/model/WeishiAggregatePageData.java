/*
 * Maps a WeishiAggregatePageRsp into a parcelable page model through the static createFrom
 * factory. Scalar fields are copied directly, while the bottom button, share info and Weishi info
 * are converted into their own model types. Field defaults are empty strings and zeros.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_VIDEO.WeishiAggregatePageRsp;

import com.syteria.proxy.feedcomponent.model.BottomButton;
import com.syteria.proxy.feedcomponent.model.WeishiInfo;
import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;
import unnamed.PicUrlConverter;

public class WeishiAggregatePageData implements SmartParcelable {
    @NeedParcel
    public String title = "";
    @NeedParcel
    public String id = "";
    @NeedParcel
    public int pageType = 0;
    @NeedParcel
    public String summary = "";
    @NeedParcel
    public long videoNum = 0;
    @NeedParcel
    public long likeNum = 0;
    @NeedParcel
    public String shotPageTitle = "";
    @NeedParcel
    public BottomButton bottomButton;
    @NeedParcel
    public OutShare shareInfo;
    @NeedParcel
    public WeishiInfo weishiInfo;

    /**
     * A null response yields null rather than an empty model, so callers must null-check the
     * result.
     */
    public static WeishiAggregatePageData createFrom(WeishiAggregatePageRsp rsp) {
        if (rsp == null) {
            return null;
        }
        WeishiAggregatePageData data = new WeishiAggregatePageData();
        // Each string is overwritten from rsp exactly as it arrives, so the empty-string defaults
        // only remain on instances not built by this method.
        data.title = rsp.title;
        data.id = rsp.id;
        data.pageType = rsp.page_type;
        data.summary = rsp.summary;
        data.videoNum = rsp.video_num;
        data.likeNum = rsp.like_num;
        data.shotPageTitle = rsp.shot_page_title;
        // Nested objects go through converters instead of being copied, so the response and this
        // model never share those nested object references.
        data.bottomButton = PicUrlConverter.convert(rsp.bottom_button);
        data.shareInfo = OutShare.createFrom(rsp.share_info);
        data.weishiInfo = PicUrlConverter.convert(rsp.weishi_info);
        return data;
    }
}
