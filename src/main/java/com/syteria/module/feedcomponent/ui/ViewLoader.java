package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.FeedUiInterface;

/**
 * Feed cells for the pages of feed containers: a page that goes away hands its cell back, and the
 * next page takes it instead of building a new one.
 */
public class ViewLoader {
    static final int MAX_POOL_SIZE = 8;
    static ViewLoader instance;
    final ArrayList<FeedView> pool = new ArrayList<FeedView>();

    ViewLoader() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized ViewLoader getInstance() {
        if (instance == null) {
            instance = new ViewLoader();
        }
        return instance;
    }

    /** A cell handed back earlier, or with forceNew (or none handed back) a new one. */
    public synchronized AbsFeedView obtainFeedView(Context context, boolean forceNew) {
        if (!forceNew && !this.pool.isEmpty()) {
            return this.pool.remove(this.pool.size() - 1);
        }
        return ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).generateFeedView(context, null, false, true);
    }

    /** Keeps the cell for later pages; beyond MAX_POOL_SIZE cells it is dropped. */
    public synchronized void recycleFeedView(FeedView view) {
        if (view != null && this.pool.size() < MAX_POOL_SIZE && !this.pool.contains(view)) {
            this.pool.add(view);
        }
    }
}
