/*
 * Walks an activity's view tree from the decor view, gives each view a path-style id, and installs
 * touch delegates so finger-up touches reach a TouchEventCallback. reportMappedViews hooks only
 * views whose id matches a regex key of a pattern-to-report-value map. hookAllViews hooks every
 * visible view. Both use a per-activity view-to-id cache and skip views already in it, so a
 * repeated walk after layout changes hooks only new views. The cache holds activities and views
 * strongly until removeActivity is called.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class HookCore {
    public static final String TAG = "HookReportManager.HookCore";

    // activity -> (view -> generated view id)
    private HashMap activityViewIds = new HashMap();

    HookCore() {
    }

    public static HookCore getInstance() {
        return HookCoreHolder.INSTANCE;
    }

    /**
     * Returns at once for a null or empty map. If a view's id matches several patterns, it keeps
     * the value of whichever pattern the HashMap iterates last.
     */
    public void reportMappedViews(Activity activity, String activityName, HashMap patternValues, TouchEventCallback touchEventCallback) {
        if (patternValues == null || patternValues.size() <= 0) {
            return;
        }
        HashMap mappedViews = collectMappedViews(activity, patternValues);
        Iterator it = mappedViews.keySet().iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            hookTouchDelegate(activityName, view, touchEventCallback, (String) mappedViews.get(view));
        }
    }

    /**
     * Creates the activity's cache on first use, sharing it with reportMappedViews.
     */
    public void hookAllViews(Activity activity, String activityName, TouchEventCallback touchEventCallback) {
        HashMap viewIds = (HashMap) this.activityViewIds.get(activity);
        if (viewIds == null) {
            viewIds = new HashMap();
            this.activityViewIds.put(activity, viewIds);
        }
        View decorView = activity.getWindow().getDecorView();
        // A null result means the decor view itself is not VISIBLE, and then nothing is hooked.
        List visibleViews = collectVisibleViews(viewIds, decorView, "", 0);
        if (visibleViews != null && visibleViews.size() > 0) {
            Iterator it = visibleViews.iterator();
            while (it.hasNext()) {
                hookTouchDelegate(activityName, (View) it.next(), touchEventCallback, null);
            }
        }
    }

    /**
     * View.onTouchEvent consults the touch delegate before its own handling. Both delegate types
     * return false unless an original delegate consumed the event, so clicks still reach the view.
     */
    private void hookTouchDelegate(String activityName, View view, TouchEventCallback touchEventCallback, String reportValue) {
        if (view != null) {
            if (view.getTouchDelegate() == null) {
                // The view is both the delegate's target and the reported view.
                view.setTouchDelegate(new ReportTouchDelegate(this, null, view, touchEventCallback, activityName, view, reportValue));
                return;
            }
            try {
                TouchDelegate touchDelegate = view.getTouchDelegate();
                // Wrapping keeps the earlier delegate, so hooks installed by other code still
                // receive events first.
                view.setTouchDelegate(new ChainedTouchDelegate(this, view, touchDelegate, touchEventCallback, activityName, view, reportValue));
            } catch (Exception e) {
                QZLog.e(TAG, "hook error", e);
            }
        }
    }

    private HashMap collectMappedViews(Activity activity, HashMap patternValues) {
        View decorView = activity.getWindow().getDecorView();
        HashMap viewIds = (HashMap) this.activityViewIds.get(activity);
        if (viewIds == null) {
            viewIds = new HashMap();
            this.activityViewIds.put(activity, viewIds);
        }
        return matchViewIds(viewIds, decorView, "", 0, patternValues);
    }

    /**
     * Depth-first walk that returns a view-to-report-value map. An id is cached only when it
     * matches a pattern, so views that don't match are rebuilt and retested on every walk. Views
     * already cached are not matched again, but their children are still visited.
     */
    private HashMap matchViewIds(HashMap viewIds, View view, String parentId, int index, HashMap patternValues) {
        HashMap matchedViews = new HashMap();
        // Skipping cached views prevents a second delegate from being chained onto an already
        // hooked view.
        if (!viewIds.containsKey(view)) {
            Set<String> keySet = patternValues.keySet();
            String viewId = buildViewId(view, parentId, index);
            for (String pattern : keySet) {
                if (idMatches(viewId, pattern)) {
                    matchedViews.put(view, patternValues.get(pattern));
                    viewIds.put(view, viewId);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // The group's own id becomes its children's prefix, so each id spells out the full
            // path from the decor view.
            String groupId = buildViewIdForParent(viewGroup, parentId, index);
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                HashMap childMatches = matchViewIds(viewIds, viewGroup.getChildAt(childIndex), groupId, childIndex, patternValues);
                if (childMatches != null && childMatches.size() > 0) {
                    matchedViews.putAll(childMatches);
                }
            }
        }
        return matchedViews;
    }

    /**
     * Returns null for a view that is not VISIBLE, which skips its whole subtree. Each visible
     * view not yet cached is cached, logged and returned. Cached views are skipped, but their
     * children are still walked.
     */
    private List collectVisibleViews(HashMap viewIds, View view, String parentId, int index) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        ArrayList visibleViews = new ArrayList();
        if (!viewIds.containsKey(view)) {
            String viewId = buildViewId(view, parentId, index);
            viewIds.put(view, viewId);
            visibleViews.add(view);
            QZLog.e(TAG, "viewid:" + viewId);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            String groupId = buildViewIdForParent(viewGroup, parentId, index);
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                List childViews = collectVisibleViews(viewIds, viewGroup.getChildAt(childIndex), groupId, childIndex);
                if (childViews != null && childViews.size() > 0) {
                    visibleViews.addAll(childViews);
                }
            }
        }
        return visibleViews;
    }

    /**
     * The pattern is compiled on every call, and find() matches a substring. For example, the
     * pattern "SuperLikeView" matches any id containing "_SuperLikeView_". An invalid regex throws
     * PatternSyntaxException.
     */
    private boolean idMatches(String viewId, String pattern) {
        return Pattern.compile(pattern).matcher(viewId).find();
    }

    private String buildViewIdForParent(View view, String parentId, int index) {
        return buildViewId(view, parentId, index);
    }

    /**
     * Builds an id from the parent id, child index, simple class name and view id. For example, a
     * decor view with no id set (-1) gives "DecorView_-1". Its LinearLayout child 0 gives
     * "DecorView_-1:0_LinearLayout_-1", and a TextView at index 2 with id 5 showing OK gives
     * "DecorView_-1:0_LinearLayout_-1:2_TextView_5_OK".
     */
    private String buildViewId(View view, String parentId, int index) {
        String viewId;
        if (TextUtils.isEmpty(parentId)) {
            viewId = view.getClass().getSimpleName() + "_" + view.getId();
        } else {
            viewId = parentId + ":" + index + "_" + view.getClass().getSimpleName() + "_" + view.getId();
        }
        // Only TextViews that are not ViewGroups get their text appended, and TextView subclasses
        // such as Button are included. Because the cache keeps the first id, a later text change
        // does not alter a view's id.
        if (!(view instanceof ViewGroup) && (view instanceof TextView)) {
            String text = ((TextView) view).getText().toString();
            if (!TextUtils.isEmpty(text)) {
                viewId = viewId + "_" + text;
            }
        }
        return viewId;
    }

    /**
     * Returns null when the activity has no cache or the view was never cached, for example when
     * it never matched a pattern.
     */
    public String getViewId(Activity activity, View view) {
        HashMap viewIds = (HashMap) this.activityViewIds.get(activity);
        if (viewIds != null) {
            return (String) viewIds.get(view);
        }
        return null;
    }

    /**
     * Called on activity destroy, so the cache stops holding that activity and its views.
     */
    public void removeActivity(Activity activity) {
        this.activityViewIds.remove(activity);
    }
}
