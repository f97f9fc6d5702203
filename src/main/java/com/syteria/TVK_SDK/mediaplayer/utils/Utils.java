/*
 * Offers one static string-cleaning helper.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class Utils
{

    public Utils()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    /**
     * Replaces each ";(" with two spaces, then drops every ")", so "a;(b)" becomes "a  b". Null or
     * empty input gives "".
     */
    public static String sanitizeText(String s)
    {
        String result;
        if(!TextUtils.isEmpty(s))
            result = s.replace(";(", "  ").replace(")", "");
        else
            result = "";
        return result;
    }
}
