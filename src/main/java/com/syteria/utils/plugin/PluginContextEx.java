/*
 * Builds an Android context whose resources, assets, theme and class loader come from a plugin
 * instead of the wrapped host context. The constructor chooses a list of APK paths by mode. The
 * static helpers load those paths into a new AssetManager through reflectively opened framework
 * members, wrap it in Resources that use the host's display metrics and configuration, and attach
 * a theme styled with the framework base theme. The overridden getters then return the holder's
 * resources and theme.
 */
package com.syteria.utils.plugin;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.commonsdk.soload.SoLoadCore;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PatchManager;
import unnamed.ResourcesHolder;

public class PluginContextEx extends ContextThemeWrapper {
    private static Class assetManagerClass;
    private static Method addAssetPathsMethod;
    private static Class resourcesClass;
    private static Field mAssetsField;
    private static final HashMap resourcesCache = new HashMap();
    private ClassLoader classLoader;
    private Context hostContext;
    private ResourcesHolder holder;

    // Hidden framework members used to build an AssetManager over several APK paths.
    static {
        try {
            assetManagerClass = AssetManager.class;
            addAssetPathsMethod = assetManagerClass.getDeclaredMethod("addAssetPaths", new Class[]{String[].class});
            addAssetPathsMethod.setAccessible(true);
            resourcesClass = Resources.class;
            mAssetsField = resourcesClass.getDeclaredField("mAssets");
            mAssetsField.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a holder from the given paths and applies the base theme. The sorted copy of the
     * paths is used only to build the log text, so the AssetManager receives them in the caller's
     * order.
     */
    private static ResourcesHolder createHolder(Context context, String... strArr) {
        List arrayList = new ArrayList();
        for (String add : strArr) {
            arrayList.add(add);
        }
        Collections.sort(arrayList);
        Log.d("wesley", " PluginContextEx getOrCreateRIT  USE_RESOURCES_CACHE: false");
        Resources createResources = createResources(context, strArr);
        StringBuilder stringBuilder = new StringBuilder(1024);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringBuilder.append(((String) it.next()) + ";");
        }
        Log.d("wesley", " PluginContextEx getOrCreateRIT  createResources: " + stringBuilder.toString());
        ResourcesHolder holder = new ResourcesHolder(null, createResources);
        applyTheme(holder);
        return holder;
    }

    private static Resources createResources(Context context, String[] strArr) {
        Resources resources;
        try {
            // Calls the no-argument AssetManager constructor reflectively, which gives an
            // AssetManager with no paths added yet.
            AssetManager assetManager = (AssetManager) assetManagerClass.newInstance();
            if (addAssetPathsMethod != null) {
                addAssetPathsMethod.invoke(assetManager, new Object[]{strArr});
            } else {
                Method addAssetPathMethod = assetManagerClass.getDeclaredMethod("addAssetPath", new Class[]{String.class});
                addAssetPathMethod.setAccessible(true);
                for (String path : strArr) {
                    addAssetPathMethod.invoke(assetManager, new Object[]{path});
                }
            }
            // Display metrics and configuration come from the host context, so density and locale
            // match the host rather than anything in the plugin.
            resources = new Resources(assetManager, context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
            return resources;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            resources = null;
        } catch (InstantiationException e2) {
            e2.printStackTrace();
            resources = null;
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
            resources = null;
        } catch (Throwable th) {
            th.printStackTrace();
            resources = null;
        }
        // Any failure (reflection, instantiation or invocation) yields null rather than throwing,
        // so callers receive null Resources.
        return resources;
    }

    // Resolves a name like "pkg.R.type.name" to the value of the matching field in pkg.R$type; -1 on failure.
    private static int getResourceId(String str) {
        int i = -1;
        try {
            // Example: for "com.android.internal.R.style.Theme" this prefix is
            // "com.android.internal.R". The field name after the last dot is "Theme", and the
            // segment before it is "style". The lookup therefore reads the static field Theme of
            // class com.android.internal.R$style.
            String substring = str.substring(0, str.indexOf(".R.") + 2);
            int lastIndexOf = str.lastIndexOf(".");
            String substring2 = str.substring(lastIndexOf + 1, str.length());
            String substring3 = str.substring(0, lastIndexOf);
            return Class.forName(substring + "$" + substring3.substring(substring3.lastIndexOf(".") + 1, substring3.length())).getDeclaredField(substring2).getInt(null);
        } catch (Throwable e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Gives the holder a new theme from its own resources, styled with the resolved framework base
     * theme. The true flag lets this style overwrite attributes already in the theme.
     */
    private static void applyTheme(ResourcesHolder holder) {
        Resources.Theme newTheme = holder.resources.newTheme();
        newTheme.applyStyle(getResourceId("com.android.internal.R.style.Theme"), true);
        holder.theme = newTheme;
    }

    public PluginContextEx(Context context, int i, String str, ClassLoader classLoader, Resources resources, int i2) {
        super(context, i);
        ResourcesHolder createHolder;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.classLoader = classLoader;
        // Mode 2 merges the host APK path with the plugin path str, and with a patch file when
        // patching is enabled and a patch file is found. Below Lollipop the patch path comes last;
        // on later versions it comes first and the host APK last.
        if (i2 == 2) {
            String apkPath = SoLoadCore.getApkPath(MobileQQ.getContext());
            String patchPath = PatchManager.findPatchFile();
            Log.d("wesley", " PluginContextEx Init qqApkPath: " + apkPath);
            if ((!PatchManager.isPatchEnabled()) || patchPath == null) {
                createHolder = createHolder(context, apkPath, str);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                createHolder = createHolder(context, apkPath, str, patchPath);
            } else {
                createHolder = createHolder(context, patchPath, str, apkPath);
            }
        } else if (i2 == 1) {
            createHolder = new ResourcesHolder(null, resources);
            Log.d("wesley", " PluginContextEx Init USER_QQ_RESOURCES_YES: ");
            applyTheme(createHolder);
        } else {
            // Any other mode value loads the plugin path alone.
            createHolder = createHolder(context, str);
        }
        this.holder = createHolder;
        this.hostContext = context;
    }

    @Override
    public Resources getResources() {
        return this.holder.resources;
    }

    @Override
    public AssetManager getAssets() {
        // The assets are derived from the held resources, so they always match whatever
        // getResources returns.
        return this.holder.resources.getAssets();
    }

    @Override
    public Resources.Theme getTheme() {
        return this.holder.theme;
    }

    @Override
    public ClassLoader getClassLoader() {
        // Falls back to the wrapper's default loader when no plugin loader was passed in.
        return this.classLoader != null ? this.classLoader : super.getClassLoader();
    }
}
