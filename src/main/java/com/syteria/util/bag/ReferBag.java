package com.syteria.util.bag;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Where a page was opened from: the "refer" extra of its launching intent, which the page sends
 * along with its requests.
 */
public class ReferBag {
    private final String source;

    public ReferBag(String source) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.source = source;
    }

    /**
     * The bag of the intent's "refer" extra; a null intent gives an empty source.
     */
    public static ReferBag fromIntent(Intent intent) {
        return new ReferBag(intent != null ? intent.getStringExtra("refer") : null);
    }

    public String getSource() {
        return source;
    }

    /**
     * The request parameters that carry the source, under "refer".
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("refer", source);
        return params;
    }
}
