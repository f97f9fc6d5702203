package com.syteria.canvasui.shell;

import android.content.res.Resources;

import java.util.HashMap;

/**
 * The canvas UI engine of the feed cells: it resolves the resource names the canvas views use
 * ("@id/...", "@layout/...") through the ids the plug-in registers for them at start, and gives
 * the screen density the views size themselves by.
 */
public class CanvasUIEngine {
    private static final CanvasUIEngine INSTANCE = new CanvasUIEngine();

    private final HashMap<String, Integer> resourceIds = new HashMap<>();

    public static CanvasUIEngine g() {
        return INSTANCE;
    }

    public static CanvasUIEngine getInstance() {
        return INSTANCE;
    }

    /** Registers the resource id behind a name such as "@id/feed_pic_text_card_view". */
    public void addRecouceIdCache(String name, int resourceId) {
        synchronized (resourceIds) {
            resourceIds.put(name, resourceId);
        }
    }

    /** The id registered for the name; 0 for a name nobody registered. */
    public int getResourceId(String name) {
        synchronized (resourceIds) {
            Integer resourceId = resourceIds.get(name);
            return resourceId == null ? 0 : resourceId;
        }
    }

    public float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
