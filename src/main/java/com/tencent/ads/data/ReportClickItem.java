/*
 * Serializable holder for a URL, an int position and an int count. Its setters are private, so
 * other classes set values through the constructors and read them through the final getters.
 */
package com.tencent.ads.data;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;

import mqq.app.MobileQQ;

public class ReportClickItem implements Serializable {

    private static final long serialVersionUID = 6687233265038780146L;

    private String url;
    private int position;
    /**
     * The count starts at 1, and only the no-argument constructor keeps that value.
     */
    private int count = 1;

    public ReportClickItem() {
        // Keeps the class from being pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Arguments come in the order url, count, position, and count and position are both ints, so
     * swapping them still compiles. This constructor skips the verification guard.
     */
    public ReportClickItem(String url, int count, int position) {
        this.url = url;
        this.count = count;
        this.position = position;
    }

    private void setPosition(int position) {
        this.position = position;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    private void setCount(int count) {
        this.count = count;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getUrl() {
        return this.url;
    }

}
