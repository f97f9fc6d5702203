/*
 * Wraps a host context so plugin code gets its own resources, assets, theme and class loader. The
 * constructor either adopts caller-supplied Resources or builds an AssetManager over the given
 * archive path through reflection. In the second case it pairs that AssetManager with the host's
 * display metrics and configuration. Either way it then builds a theme from those resources. The
 * getters return these fields instead of the base context's, and layout inflaters are cloned into
 * this wrapper so inflated views resolve against the plugin resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.syteria.app.QZoneAppInterface;

import cooperation.qzone.util.QZLog;

public class PluginContextWrapper extends ContextThemeWrapper {
    private Context hostContext;
    LayoutInflater inflater;
    private AssetManager assets = null;
    private Resources resources = null;
    private Resources.Theme theme = null;
    private ClassLoader classLoader;
    private int themeId;

    private AssetManager createAssetManager(String archieve) {
        // Calls the hidden addAssetPath by reflection. Any failure is only logged, so this returns
        // null if instantiation failed, or a manager without the path if the add failed.
        AssetManager asset = null;
        try {
            asset = AssetManager.class.newInstance();
            AssetManager.class.getDeclaredMethod("addAssetPath", new Class[]{String.class}).invoke(asset, new Object[]{archieve});
        } catch (Throwable e) {
            QZLog.w(e);
        }
        return asset;
    }

    private Resources createResources(Context context, AssetManager asset) {
        // Reusing the host's metrics and configuration makes plugin resources pick the same
        // density and locale qualifiers as the host.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        return new Resources(asset, displayMetrics, configuration);
    }

    private Resources.Theme createTheme(Resources res) {
        Resources.Theme theme = res.newTheme();
        // Applies the platform base theme resolved by reflection. The themeId constructor argument
        // only reaches the superclass, not this field.
        this.themeId = resolveResourceId("com.android.internal.R.style.Theme");
        theme.applyStyle(this.themeId, true);
        return theme;
    }

    // Resolves a "pkg.R.type.name" string to its int value via reflection on the R$type class
    private int resolveResourceId(String id) {
        // Stays -1 when any part of the lookup fails, for example a missing R class or field.
        int ret = -1;
        try {
            // For "android.R.style.Theme" this yields class "android.R" plus "$style", which is
            // "android.R$style", with field "Theme".
            String inner = id.substring(0, id.indexOf(".R.") + 2);
            int index = id.lastIndexOf(".");
            String fieldName = id.substring(index + 1, id.length());
            String parent = id.substring(0, index);
            parent = parent.substring(parent.lastIndexOf(".") + 1, parent.length());
            ret = Class.forName(inner + "$" + parent).getDeclaredField(fieldName).getInt(null);
        } catch (Throwable e) {
            QZLog.w(e);
        }
        return ret;
    }

    public Resources getPluginResources() {
        return this.resources;
    }

    public PluginContextWrapper(Context context, int themeId, String dexLoc, ClassLoader classLoader) {
        this(context, themeId, dexLoc, classLoader, null);
    }

    public PluginContextWrapper(Context context, int themeId, String dexLoc, ClassLoader classLoader, Resources outSideResource) {
        super(context, themeId);
        this.classLoader = classLoader;
        // Caller-supplied resources take precedence over building a manager from dexLoc.
        if (outSideResource != null) {
            this.assets = outSideResource.getAssets();
            this.resources = outSideResource;
        } else {
            this.assets = createAssetManager(dexLoc);
            this.resources = createResources(context, this.assets);
        }
        // Must run after resources are assigned, because the theme is created from them.
        this.theme = createTheme(this.resources);
        this.hostContext = context;
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public AssetManager getAssets() {
        return this.assets;
    }

    @Override
    public Resources.Theme getTheme() {
        return this.theme;
    }

    @Override
    public ClassLoader getClassLoader() {
        // Falls back to the base context's loader when none was given or setClassLoader passed
        // null.
        if (this.classLoader != null) {
            return this.classLoader;
        }
        return super.getClassLoader();
    }

    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public Object getSystemService(String name) {
        if ("layout_inflater".equals(name)) {
            // The inflater is cloned into this wrapper once and cached, so views it inflates get
            // this context and the plugin resources.
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            // The factory is set only while none is present and the host flag allows it, since
            // LayoutInflater rejects a second setFactory.
            if (this.inflater.getFactory() == null && QZoneAppInterface.canSetLayoutFactry) {
                this.inflater.setFactory(new InflaterFactory());
            }
            return this.inflater;
        }
        return super.getSystemService(name);
    }
}
