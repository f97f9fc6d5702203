package com.syteria.proxy.feedcomponent.text;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A paint that draws with a downloaded font file: it takes over the settings of the paint it
 * replaces and keeps that paint, so the layout can go back to it.
 */
public class ETPaint extends Paint {
    private Paint sourcePaint;
    private String fontPath;

    public ETPaint(int flags) {
        super(flags);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /** False when the file is no font; this paint then stays as it was. */
    public boolean applyFont(int fontType, String fontPath, Paint source) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromFile(fontPath);
        } catch (RuntimeException e) {
            return false;
        }
        if (source != this) {
            set(source);
            sourcePaint = source;
        }
        setTypeface(typeface);
        this.fontPath = fontPath;
        return true;
    }

    public Paint getSourcePaint() {
        return sourcePaint;
    }

    public String getFontPath() {
        return fontPath;
    }
}
