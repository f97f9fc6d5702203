// Stand-in for the host app (common.config.service.QzoneConfig): the host's config store; answers what was set, else the caller's default.
// Keys match whatever their case: the store keeps them lower-cased (as the WNS config editor writes them), and callers read them mixed-case.
package common.config.service;

import android.graphics.Rect;

import com.tencent.common.config.provider.QZConfigProviderUtils;

import java.util.HashMap;
import java.util.Map;

public class QzoneConfig {

    public static class DefaultValue {
        public static final String DEFAULT_KEY_HEAD_MENU = "1";
    }

    private static final QzoneConfig INSTANCE = new QzoneConfig();

    private final Map<String, Map<String, String>> configs = new HashMap<String, Map<String, String>>();

    public static QzoneConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getConfig(String mainKey, String secondKey) {
        Map<String, String> m = configs.get(key(mainKey));
        return m == null ? null : m.get(key(secondKey));
    }

    public String getConfig(String mainKey, String secondKey, String defaultValue) {
        String v = getConfig(mainKey, secondKey);
        return v == null ? defaultValue : v;
    }

    public int getConfig(String mainKey, String secondKey, int defaultValue) {
        String v = getConfig(mainKey, secondKey);
        if (v != null) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                // not a number: the default stands
            }
        }
        return defaultValue;
    }

    public long getConfig(String mainKey, String secondKey, long defaultValue) {
        String v = getConfig(mainKey, secondKey);
        if (v != null) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                // not a number: the default stands
            }
        }
        return defaultValue;
    }

    public float getConfig(String mainKey, String secondKey, float defaultValue) {
        String v = getConfig(mainKey, secondKey);
        if (v != null) {
            try {
                return Float.parseFloat(v.trim());
            } catch (NumberFormatException e) {
                // not a number: the default stands
            }
        }
        return defaultValue;
    }

    public synchronized void updateOneConfig(String mainKey, String secondKey, String value) {
        Map<String, String> m = configs.get(key(mainKey));
        if (m == null) {
            m = new HashMap<String, String>();
            configs.put(key(mainKey), m);
        }
        m.put(key(secondKey), value);
    }

    private static String key(String name) {
        return name == null ? null : name.toLowerCase();
    }

    /** Loads the host's config table (the WNS config editor's rows); the host's fetch from its servers is not here. */
    public synchronized void loadAllConfigs() {
        QZConfigProviderUtils.loadAllConfigs(configs);
    }

    public synchronized void clearConfigs() {
        configs.clear();
    }

    /** The region of a GIF frame to show; the host takes it from its server config, so none is set here. */
    public Rect getGifDisplayConfig() {
        return null;
    }
}
