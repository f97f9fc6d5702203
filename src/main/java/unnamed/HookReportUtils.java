/*
 * Static reporting helpers. One builds a short path string for a view by climbing its parents,
 * another abbreviates common layout class names, and a third returns an activity's name. For a
 * plugin proxy activity, that name is read from the proxy.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.mobileqq.pluginsdk.PluginProxyActivity;

import cooperation.qzone.util.QZLog;

import java.lang.reflect.Field;

public class HookReportUtils {
    public static final String TAG = "HookReportManager.HookReportUtils";

    /**
     * Recursion prepends each ancestor's abbreviation, with the child's index when it is not 0.
     * For example, an ImageView that is child 1 of a LinearLayout, which is child 0 of a
     * parentless DecorView, gives "_dv:_ll:1:_iv".
     */
    public static String buildViewPath(View view, String path) {
        if (view == null) {
            return path;
        }
        ViewParent parent = view.getParent();
        if (parent == null) {
            return getViewTypeAbbr(view) + (TextUtils.isEmpty(path) ? "" : ":" + path);
        }
        // If the view is not found among the parent's children, index stays 0 and no prefix is
        // written.
        int index = 0;
        if (parent instanceof ViewGroup) {
            int childIndex = 0;
            while (true) {
                if (childIndex >= ((ViewGroup) parent).getChildCount()) {
                    break;
                }
                if (view == ((ViewGroup) parent).getChildAt(childIndex)) {
                    index = childIndex;
                    break;
                }
                childIndex++;
            }
            // the first child gets no index prefix
            return buildViewPath((View) parent, (index == 0 ? "" : index + ":") + getViewTypeAbbr(view) + (TextUtils.isEmpty(path) ? "" : ":" + path));
        }
        // A parent that is a View but not a ViewGroup ends the walk after adding its abbreviation,
        // without climbing to its own ancestors.
        if (parent instanceof View) {
            return getViewTypeAbbr((View) parent) + ":" + getViewTypeAbbr(view) + (TextUtils.isEmpty(path) ? "" : ":" + path);
        }
        // Any other ViewParent ends the walk just as a missing parent does.
        return getViewTypeAbbr(view) + (TextUtils.isEmpty(path) ? "" : ":" + path);
    }

    /**
     * Returns null for null. Other names come back as the plain simple class name, so subclasses
     * of these layouts are not abbreviated.
     */
    public static String getViewTypeAbbr(View view) {
        if (view == null) {
            return null;
        }
        String simpleName = view.getClass().getSimpleName();
        if (simpleName.equals("DecorView")) {
            return "_dv";
        }
        if (simpleName.equals("LinearLayout")) {
            return "_ll";
        }
        if (simpleName.equals("FrameLayout")) {
            return "_fl";
        }
        if (simpleName.equals("QZoneTopGestureLayout")) {
            return "_tgl";
        }
        if (simpleName.equals("RelativeLayout")) {
            return "_rl";
        }
        return simpleName.equals("ImageView") ? "_iv" : simpleName;
    }

    /**
     * For a PluginProxyActivity, reflection reads its mLaunchActivity field so the launched
     * activity's name is reported instead of the proxy's. Any reflection failure is logged and
     * falls back to the proxy's class name.
     */
    public static String getActivityName(Activity activity) {
        if (activity == null) {
            return null;
        }
        String name = activity.getClass().getName();
        if (activity instanceof PluginProxyActivity) {
            try {
                Field declaredField = Class.forName("com.tencent.mobileqq.pluginsdk.PluginProxyActivity").getDeclaredField("mLaunchActivity");
                declaredField.setAccessible(true);
                return (String) declaredField.get(activity);
            } catch (Exception e) {
                QZLog.e(TAG, "", e);
                return name;
            }
        }
        return name;
    }
}
