// Stand-in for the host app (com.tencent.mobileqq.webview.swift.component.SwiftBrowserComponentsProvider): the parts of the host's browser a screen asked for, by number.
package com.tencent.mobileqq.webview.swift.component;

import android.app.Activity;
import android.util.SparseArray;

public class SwiftBrowserComponentsProvider {

    /** Component number of the share menu. */
    public static final int COMPONENT_SHARE_MENU = 4;

    public interface SwiftBrowserComponentProviderContext {
        Activity getHostActivity();
    }

    private final SwiftBrowserComponentProviderContext mContext;
    private final int mComponents;
    private final SparseArray<Object> mMade = new SparseArray<Object>();

    /** components says which of the browser's parts the screen uses. */
    public SwiftBrowserComponentsProvider(SwiftBrowserComponentProviderContext context, int components, Object factory) {
        mContext = context;
        mComponents = components;
    }

    /** The component numbered id; only the share menu is made here. */
    public Object getComponent(int id) {
        Object c = mMade.get(id);
        if (c == null && id == COMPONENT_SHARE_MENU) {
            c = new SwiftBrowserShareMenuHandler(mContext.getHostActivity());
            mMade.put(id, c);
        }
        return c;
    }

    /** Same as getComponent. */
    public Object a(int id) {
        return getComponent(id);
    }
}
