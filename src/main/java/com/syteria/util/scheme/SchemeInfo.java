package com.syteria.util.scheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * A link to open: the scheme or web url, the url to jump to when no app takes the scheme (jmpUrl,
 * or jumpUrl), the url to download the app from, and the parameters that go with it.
 */
public class SchemeInfo {
    public static final int RESULT_NONE = 0;
    public static final int RESULT_OPENED = 1;
    public static final int RESULT_JUMPED = 2;
    public static final int RESULT_DOWNLOAD = 3;

    public String url;
    public String jmpUrl;
    public String jumpUrl;
    public String downloadUrl;
    public String postParams;
    public Map params;
    public Map extraParams;
    /**
     * Request code for a link opened from an activity for a result; -1 opens it plainly.
     */
    public int requestCode = -1;

    public SchemeInfo(String url) {
        this.url = url;
    }

    public SchemeInfo(String url, String postParams) {
        this.url = url;
        this.postParams = postParams;
    }

    /**
     * Opens the url; when no app takes it, the jump url, then the download url. Returns which one
     * opened (RESULT_OPENED, RESULT_JUMPED, RESULT_DOWNLOAD) or RESULT_NONE.
     */
    public int resolve(Context context) {
        if (open(context, url)) {
            return RESULT_OPENED;
        }
        if (open(context, !TextUtils.isEmpty(jmpUrl) ? jmpUrl : jumpUrl)) {
            return RESULT_JUMPED;
        }
        if (open(context, downloadUrl)) {
            return RESULT_DOWNLOAD;
        }
        return RESULT_NONE;
    }

    private boolean open(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (params != null) {
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (postParams != null) {
            intent.putExtra("postParams", postParams);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
