package com.syteria.common.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.tencent.open.downloadnew.DownloadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The one listener the app downloader tells of download progress; it holds the buttons whose
 * downloads are running, without keeping their views alive.
 */
public class QzoneLocalDownloadListener implements DownloadListener {
    private static final QzoneLocalDownloadListener INSTANCE = new QzoneLocalDownloadListener();

    private final ArrayList<WeakReference<RecommActionButton>> buttons = new ArrayList<WeakReference<RecommActionButton>>();

    private QzoneLocalDownloadListener() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzoneLocalDownloadListener getInstance() {
        return INSTANCE;
    }

    /**
     * A button is registered once; entries whose view is gone are dropped on the way.
     */
    public synchronized void registerButton(RecommActionButton button) {
        for (int i = this.buttons.size() - 1; i >= 0; i--) {
            RecommActionButton registered = this.buttons.get(i).get();
            if (registered == null) {
                this.buttons.remove(i);
            } else if (registered == button) {
                return;
            }
        }
        this.buttons.add(new WeakReference<RecommActionButton>(button));
    }

    /**
     * Drops the button, and on the way the entries whose view is gone.
     */
    public synchronized void removeButton(RecommActionButton button) {
        for (int i = this.buttons.size() - 1; i >= 0; i--) {
            RecommActionButton registered = this.buttons.get(i).get();
            if (registered == null || registered == button) {
                this.buttons.remove(i);
            }
        }
    }
}
