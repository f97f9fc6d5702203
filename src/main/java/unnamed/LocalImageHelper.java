/*
 * Abstract provider of per-item media details, reached through one static instance: code calls
 * setInstance with a concrete subclass, then calls getInstance from anywhere else. Each accessor
 * takes an untyped item and returns one attribute of it, so the item's real type and every
 * returned value come from the subclass.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.util.HashMap;

public abstract class LocalImageHelper {
    static LocalImageHelper instance;

    public static LocalImageHelper getInstance() {
        // Fails fast with a RuntimeException when setInstance has not run or was given null,
        // instead of returning null.
        if (instance == null) {
            throw new RuntimeException("LocalImageHelper does not init");
        }
        return instance;
    }

    /**
     * Replaces any earlier instance without a check.
     */
    public static void setInstance(LocalImageHelper localImageHelper) {
        instance = localImageHelper;
    }

    public abstract BitmapFactory.Options getBitmapOptions(String str);

    public abstract Object getData(Object obj);

    public abstract String getDuration(Object obj);

    public abstract HashMap getExtraMap(Object obj);

    public abstract String getKey(Object obj);

    public abstract String getMimeType(Object obj);

    public abstract String getName(Object obj);

    public abstract String getPath(Object obj);

    public abstract Object getRawData(Object obj);

    public abstract String getSize(Object obj);

    public abstract String getThumbPath(Object obj);

    public abstract int getType(Object obj);

    public abstract String getUri(Object obj);

    public abstract VideoInfo getVideoInfo(Object obj);

    public abstract VideoInfo getVideoInfoById(Object obj);

    public abstract boolean isImage(Object obj);

    public abstract boolean isLocal(Object obj);

    public abstract boolean isSelected(Object obj);

    public abstract boolean isVideo(Object obj);

    public abstract String getProperty(Object arg, String tag);
}
