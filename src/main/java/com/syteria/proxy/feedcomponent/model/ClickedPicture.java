package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * What a click on a feed's picture hit: the feed's position in the list, the picture's index, the
 * picture's own flag (from its FeedIndexedFlag) and whether the picture belongs to the forwarded
 * original feed. It travels as the click's extra.
 */
public class ClickedPicture {
    private int position;
    private int index;
    private boolean enabled;
    private boolean fromOriginal;

    public ClickedPicture(int position, int index, boolean fromOriginal) {
        this(position, index, false, fromOriginal);
    }

    public ClickedPicture(int position, int index, boolean enabled, boolean fromOriginal) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.position = position;
        this.index = index;
        this.enabled = enabled;
        this.fromOriginal = fromOriginal;
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }

    public boolean isFromOriginal() {
        return fromOriginal;
    }
}
