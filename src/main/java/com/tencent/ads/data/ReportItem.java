/*
 * Serializable record of a name and a count plus a reported flag. Name and count have only private
 * setters, so after construction other classes can change only the flag.
 */
package com.tencent.ads.data;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;

import mqq.app.MobileQQ;

public class ReportItem implements Serializable {

    /**
     * Changing this fixed value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5592076173502819895L;
    private String name;
    private int count;
    private boolean reported;

    public ReportItem(String name, int count) {
        // Keeps the class from being pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.name = name;
        this.count = count;
        // Every new item starts unreported, whatever its count.
        this.reported = false;
    }

    private void setCount(int count) {
        this.count = count;
    }

    private void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setReported(boolean reported) {
        this.reported = reported;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getReported() {
        return this.reported;
    }

}
