/*
 * Holds one search result: a Spannable title that can carry styling, a plain subtitle, and the
 * EventTag it stands for.
 */
package com.syteria.event.ui.model;

import android.text.Spannable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.EventTag;

import mqq.app.MobileQQ;

public class SearchEventTag {
    public EventTag eventTag;
    public String subtitle;
    public Spannable title;

    public SearchEventTag() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
