package com.syteria.react.ui.swipe;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.SwipeRefreshDispatcher;

/**
 * Makes the swipe-to-refresh layouts for JS under the name of React Native's own, and sends a
 * pull to JS as "topRefresh" (onRefresh).
 */
public class SwipeRefreshLayoutManager extends ViewGroupManager<ReactSwipeRefreshLayout> {
    public static final String REACT_CLASS = "AndroidSwipeRefreshLayout";

    public SwipeRefreshLayoutManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ReactSwipeRefreshLayout createViewInstance(ThemedReactContext reactContext) {
        return new ReactSwipeRefreshLayout(reactContext);
    }

    @ReactProp(name = "enabled", defaultBoolean = true)
    public void setEnabled(ReactSwipeRefreshLayout view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @ReactProp(name = "refreshing")
    public void setRefreshing(ReactSwipeRefreshLayout view, boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    @Override
    protected void addEventEmitters(ThemedReactContext reactContext, ReactSwipeRefreshLayout view) {
        view.setOnRefreshListener(new SwipeRefreshDispatcher(this, reactContext, view));
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder().put("topRefresh", MapBuilder.of("registrationName", "onRefresh")).build();
    }
}
