/*
 * Loads Android resources from extra APK files by reaching into framework internals with
 * reflection. The static block looks up the hidden AssetManager.addAssetPath method and the field
 * holding a Resources object's AssetManager, which sits on ResourcesImpl from Android N on.
 * createAssetManager builds a new AssetManager over the app's own APK, the plugin file and an
 * optional patch APK, and the inject methods swap it into an existing Resources object so that
 * object reads from the combined set. createResourcesForPath instead builds a separate Resources
 * over a single APK.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;

import com.syteria.util.InjectFailException;
import com.tencent.commonsdk.zip.QZipFile;

import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResourceInjector {
    private static final String TAG = "ResInjector";
    /**
     * Reflection handles are filled once by the static block; any that fail to resolve stay null,
     * and the methods below either check them or rely on them.
     */
    private static Class assetManagerClass = null;
    private static Method addAssetPathMethod = null;
    private static Class resourcesClass = null;
    private static Class resourcesImplClass = null;
    private static Field resourcesImplField = null;
    private static Field assetsField = null;

    static {
        try {
            resourcesClass = Class.forName("android.content.res.Resources");
            assetManagerClass = AssetManager.class;
            addAssetPathMethod = assetManagerClass.getDeclaredMethod("addAssetPath", new Class[]{String.class});
            addAssetPathMethod.setAccessible(true);
            // From Android N the AssetManager belongs to the ResourcesImpl inside Resources, so
            // the field is looked up on that class and reached through mResourcesImpl; before N it
            // sits on Resources itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resourcesImplClass = Class.forName("android.content.res.ResourcesImpl");
                resourcesImplField = resourcesClass.getDeclaredField("mResourcesImpl");
                resourcesImplField.setAccessible(true);
                assetsField = resourcesImplClass.getDeclaredField("mAssets");
                assetsField.setAccessible(true);
            } else {
                assetsField = resourcesClass.getDeclaredField("mAssets");
                assetsField.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Returns null when reflection setup failed, the path is not an existing regular file, or any
     * step throws; otherwise the new Resources copies the context's display metrics and
     * configuration.
     */
    public static Resources createResourcesForPath(Context context, String apkPath) {
        Resources ret = null;
        if (!(assetManagerClass == null || addAssetPathMethod == null)) {
            if (isExistingFile(apkPath)) {
                try {
                    AssetManager am = (AssetManager) assetManagerClass.newInstance();
                    Object[] args = new Object[]{apkPath};
                    addAssetPathMethod.invoke(am, args);
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    Configuration config = context.getResources().getConfiguration();
                    ret = new Resources(am, metrics, config);
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e2) {
                    e2.printStackTrace();
                } catch (IllegalAccessException e3) {
                    e3.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static Resources injectIntoAppResources(Context ctx) throws InjectFailException {
        Resources res = ctx.getResources();
        try {
            AssetManager assets;
            // With no patch path the new AssetManager holds the plugin file and the app APK,
            // plugin first on Lollipop and newer, app first before that.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                assets = createAssetManager(ctx, null, false);
            } else {
                assets = createAssetManager(ctx, null, true);
            }
            res.getAssets();
            Resources appRes = new Resources(assets, res.getDisplayMetrics(), res.getConfiguration());
            // Replaces the AssetManager inside the context's own Resources, through ResourcesImpl
            // from Android N, so existing holders of that Resources see the new assets; any
            // exception, such as a field that failed to resolve, becomes InjectFailException with
            // code 2.
            assetsField.set(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? resourcesImplField.get(res) : res, assets);
            return res;
        } catch (Exception e) {
            throw new InjectFailException(2, e.getMessage());
        }
    }

    public static Resources injectPatchResources(Context ctx, String patchApkPath) throws InjectFailException {
        return applyPatchToResources(ctx, ctx.getResources(), patchApkPath);
    }

    /**
     * Returns null without change when res is null, the patch path is not an existing file, or the
     * APK has no resources.arsc; otherwise it replaces the AssetManager inside res and returns
     * res. Throws InjectFailException with code 2 when addAssetPath was not resolved or any
     * reflection step fails.
     */
    public static Resources applyPatchToResources(Context ctx, Resources res, String patchApkPath) throws InjectFailException {
        Resources resources = res;
        if (res == null) {
            res = null;
        } else if (isExistingFile(patchApkPath)) {
            if (hasResourcesArsc(patchApkPath)) {
                if (addAssetPathMethod == null) {
                    throw new InjectFailException(2, "Can't get addAssetPath function.");
                }
                try {
                    AssetManager assets;
                    // Path order differs by version: on Lollipop and newer the patch is added
                    // first, before the plugin file and the app APK; earlier versions add it last.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        assets = createAssetManager(ctx, patchApkPath, false);
                    } else {
                        assets = createAssetManager(ctx, patchApkPath, true);
                    }
                    res.getAssets();
                    Resources myRes = new Resources(assets, res.getDisplayMetrics(), res.getConfiguration());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Object impl = resourcesImplField.get(resources);
                        assetsField.set(impl, assets);
                    } else {
                        assetsField.set(resources, assets);
                    }
                } catch (Exception e) {
                    throw new InjectFailException(2, e.getMessage());
                }
            } else {
                res = null;
            }
        } else {
            res = null;
        }
        return res;
    }

    /**
     * Opens the APK as a zip and reports whether it has a resources.arsc entry, the compiled
     * resource table; an unreadable file gives false, other throwables are rethrown, and the zip
     * is closed on every path.
     */
    public static boolean hasResourcesArsc(String apk) {
        boolean ret = false;
        QZipFile zipFile = null;
        try {
            zipFile = new QZipFile(apk);
            if (zipFile.getEntry("resources.arsc") != null) {
                ret = true;
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e3) {
                }
            }
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        return ret;
    }

    /**
     * Returns the canonical path of the plugin file, or null when that file does not exist or its
     * path cannot be resolved.
     */
    public static String getPatchDirPath() {
        String patchDirPath = null;
        File patchDirFile = QzonePluginLocator.getPluginFile();
        if (patchDirFile.exists()) {
            try {
                patchDirPath = patchDirFile.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
                QZLog.w(e);
            }
        }
        return patchDirPath;
    }

    public static AssetManager createAssetManager(Context context, String patchApkPath, boolean isLollipopOrNewer) {
        boolean isOwnUid;
        ApplicationInfo appInfo = context.getApplicationInfo();
        try {
            AssetManager am = (AssetManager) assetManagerClass.newInstance();
            // Uses sourceDir when the app runs under this process's own uid and publicSourceDir
            // otherwise.
            if (appInfo.uid == Process.myUid()) {
                isOwnUid = true;
            } else {
                isOwnUid = false;
            }
            String resDir;
            if (isOwnUid) {
                resDir = appInfo.sourceDir;
            } else {
                resDir = appInfo.publicSourceDir;
            }
            String qzonePluginFilePath = getPatchDirPath();
            QZLog.d(TAG, 1, "patch: " + patchApkPath + "  qzonePath:" + qzonePluginFilePath + "   resDir:" + resDir);
            // Without an app APK path the AssetManager is returned empty, with no paths added.
            if (resDir == null) {
                return am;
            }
            // Each addAssetPath call returns a cookie, 0 meaning the path was not added; a null or
            // 0 result on any path makes the method return null, so the caller gets either every
            // path or no AssetManager.
            if (isLollipopOrNewer) {
                if (patchApkPath != null) {
                    Integer rst = (Integer) addAssetPathMethod.invoke(am, new Object[]{patchApkPath});
                    if (rst == null) {
                        return null;
                    }
                    if (rst.intValue() == 0) {
                        return null;
                    }
                }
                Integer rst2 = (Integer) addAssetPathMethod.invoke(am, new Object[]{qzonePluginFilePath});
                if (rst2 == null) {
                    return null;
                }
                if (rst2.intValue() == 0) {
                    return null;
                }
                rst2 = (Integer) addAssetPathMethod.invoke(am, new Object[]{resDir});
                if (rst2 == null) {
                    return null;
                }
                if (rst2.intValue() == 0) {
                    return null;
                }
            } else {
                Integer rst3 = (Integer) addAssetPathMethod.invoke(am, new Object[]{resDir});
                if (rst3 == null) {
                    return null;
                }
                if (rst3.intValue() == 0) {
                    return null;
                }
                rst3 = (Integer) addAssetPathMethod.invoke(am, new Object[]{qzonePluginFilePath});
                if (rst3 == null) {
                    return null;
                }
                if (rst3.intValue() == 0) {
                    return null;
                }
                if (patchApkPath != null) {
                    rst3 = (Integer) addAssetPathMethod.invoke(am, new Object[]{patchApkPath});
                    if (rst3 == null) {
                        am = null;
                    } else if (rst3.intValue() == 0) {
                        am = null;
                    }
                }
            }
            return am;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return null;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * True only for a non-empty path naming an existing regular file, not a directory.
     */
    private static boolean isExistingFile(String apkPath) {
        boolean z = true;
        if (apkPath == null || apkPath.length() == 0) {
            return false;
        }
        File file = new File(apkPath);
        if (!(file.exists() && file.isFile())) {
            z = false;
        }
        return z;
    }
}
