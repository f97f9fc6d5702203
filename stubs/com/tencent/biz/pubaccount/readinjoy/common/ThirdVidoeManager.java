// Stand-in for the host app (com.tencent.biz.pubaccount.readinjoy.common.ThirdVidoeManager): turns a video page url into a video id; only its callback type is used here.
package com.tencent.biz.pubaccount.readinjoy.common;

public class ThirdVidoeManager {

    public interface UrlToUUIDCallback {
        void onUrlToVid(String url, String vid);
    }
}
