package com.syteria.module.feedcomponent.manage;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.StateStore;

/**
 * Remembers, by summary key, whether a feed's folded summary was unpacked (expanded), so a cell
 * built again for the same summary keeps the state.
 */
public class FeedSpanManager implements StateStore {
    static FeedSpanManager instance;
    final HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    FeedSpanManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized FeedSpanManager getInstance() {
        if (instance == null) {
            instance = new FeedSpanManager();
        }
        return instance;
    }

    @Override
    public synchronized void destroyInstance() {
        instance = null;
    }

    @Override
    public synchronized boolean getState(String key) {
        Boolean state = this.states.get(key);
        return state != null && state.booleanValue();
    }

    @Override
    public synchronized boolean isContainKey(String key) {
        return this.states.containsKey(key);
    }

    @Override
    public synchronized void removeKey(String key) {
        this.states.remove(key);
    }

    @Override
    public synchronized void saveState(String key, boolean state) {
        this.states.put(key, Boolean.valueOf(state));
    }
}
