package unnamed;

import android.content.Context;

import com.syteria.util.InjectFailException;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Puts the dex elements of a patch jar in front of the plugin class loader's own, so the patch's
 * classes are found first.
 */
public class PluginClassLoaderInjector {

    /**
     * With checkAntiLazyLoad the given class must then load from the patch, else the injection
     * counts as failed.
     */
    public static void inject(Context context, ClassLoader classLoader, String dexPath, String antiLazyLoadClassName,
                              boolean checkAntiLazyLoad) throws InjectFailException {
        try {
            DexClassLoader patchLoader = new DexClassLoader(dexPath, context.getDir("dex", 0).getAbsolutePath(), null,
                    classLoader);
            Object pathList = getField(classLoader, "pathList");
            Object patchElements = getField(getField(patchLoader, "pathList"), "dexElements");
            Object elements = getField(pathList, "dexElements");
            int patchCount = Array.getLength(patchElements);
            int count = Array.getLength(elements);
            Object joined = Array.newInstance(elements.getClass().getComponentType(), patchCount + count);
            System.arraycopy(patchElements, 0, joined, 0, patchCount);
            System.arraycopy(elements, 0, joined, patchCount, count);
            setField(pathList, "dexElements", joined);
            if (checkAntiLazyLoad) {
                classLoader.loadClass(antiLazyLoadClassName);
            }
        } catch (Throwable e) {
            throw new InjectFailException(3, e.getMessage());
        }
    }

    private static Object getField(Object obj, String name) throws Exception {
        return findField(obj.getClass(), name).get(obj);
    }

    private static void setField(Object obj, String name, Object value) throws Exception {
        findField(obj.getClass(), name).set(obj, value);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
