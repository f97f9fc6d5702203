package com.syteria.proxy.feedcomponent.text;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.shortvideo.tools.QzoneHandlerThreadFactory;

import cooperation.qzone.font.FontInterface;

import java.util.HashMap;
import java.util.HashSet;

import mqq.app.MobileQQ;

import unnamed.FontFileLoadTask;
import unnamed.FontLoadCallback;

/**
 * The personal fonts of feed text: a font id's typeface once its file is there, else the file is
 * fetched and the listeners waiting on the id hear when its typeface is made.
 */
public class QzoneFontManager {
    private static final Object listenerLock = new Object();
    private static QzoneFontManager sInstance;

    private final HashMap typefaceCache = new HashMap();
    private final SparseArray fontListeners = new SparseArray();
    private String pendingFontPath;

    public interface OnFontLoadListener {
        void onFontLoaded(Typeface typeface);
    }

    private QzoneFontManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QzoneFontManager getInstance() {
        if (sInstance == null) {
            sInstance = new QzoneFontManager();
        }
        return sInstance;
    }

    public static Object getListenerLock() {
        return listenerLock;
    }

    public static SparseArray getFontListeners(QzoneFontManager manager) {
        return manager.fontListeners;
    }

    public static HashMap getTypefaceCache(QzoneFontManager manager) {
        return manager.typefaceCache;
    }

    public static void setPendingFontPath(QzoneFontManager manager, String path) {
        manager.pendingFontPath = path;
    }

    /** A font file is there: its typeface is made off the main thread. */
    public static void handleFontResult(QzoneFontManager manager, int fontId, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FontFileLoadTask(manager, path, fontId));
    }

    /**
     * The typeface of fontId when it was made already; else null, and listener hears of it once
     * the font at fontUrl is loaded.
     */
    public Typeface getTypeface(int fontId, String fontUrl, OnFontLoadListener listener) {
        Typeface typeface = (Typeface) typefaceCache.get(Integer.valueOf(fontId));
        if (typeface != null) {
            return typeface;
        }
        synchronized (listenerLock) {
            HashSet listeners = (HashSet) fontListeners.get(fontId);
            if (listeners == null) {
                listeners = new HashSet();
                fontListeners.put(fontId, listeners);
            }
            if (listener != null) {
                listeners.add(listener);
            }
        }
        if (fontUrl != null && fontUrl.equals(pendingFontPath)) {
            return null;
        }
        pendingFontPath = fontUrl;
        FontInterface.getTrueTypeFont(fontId, fontUrl, null, new FontLoadCallback(this, fontId));
        return null;
    }
}
