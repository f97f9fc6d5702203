package com.syteria.app;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import java.util.HashMap;

/**
 * Reports image decoding results and animation drawable sizes of the image component to the
 * host's statistics.
 */
public class ImageDecodingReport {

    /**
     * One event per decode: the url, image id, file length and flag go along as parameters, the
     * cost as the duration.
     */
    public static void reportDecode(String url, String id, long cost, boolean succeed, long length, int flag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", String.valueOf(url));
        params.put("id", String.valueOf(id));
        params.put("flag", String.valueOf(flag));
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getAccount(),
                "qzoneImageDecode", succeed, cost, length, params, null);
    }

    /**
     * The size is in KB.
     */
    public static void reportAnimationDrawableSize(int size) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", String.valueOf(size));
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getAccount(),
                "qzoneAnimationDrawableSize", true, 0L, size, params, null);
    }
}
