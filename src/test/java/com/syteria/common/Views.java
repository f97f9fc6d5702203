package com.syteria.common;

import android.view.View;
import android.view.ViewGroup;

/** Looks through a view tree in the tests. */
public final class Views {

    /** The first view of the given type in the tree under view (view itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
