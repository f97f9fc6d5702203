package com.syteria.common.activities.base;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Follows a list's scrolling for views drawn over it (praise animations, bubbles): on each scroll
 * it works out how far the rows moved since the last one and tells its listener.
 */
public class ListScrollDistanceListener {

    public interface ScrollDistanceListener {
        /**
         * The rows moved by distance pixels (positive downwards), total since tracking began.
         */
        void onScrollDistanceChanged(int distance, int total);
    }

    private final ScrollDistanceListener listener;
    private int lastFirstItem = -1;
    private int lastTop;
    private int lastBottom;
    private int total;

    public ListScrollDistanceListener(ScrollDistanceListener listener) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.listener = listener;
    }

    /**
     * The list scrolled; firstVisibleItem is the position of its first child. A jump over more
     * than one row only starts tracking anew.
     */
    public void onScroll(ViewGroup list, int firstVisibleItem) {
        View first = list.getChildAt(0);
        if (first == null) {
            return;
        }
        int top = first.getTop();
        int distance = 0;
        boolean known = true;
        if (firstVisibleItem == lastFirstItem) {
            distance = top - lastTop;
        } else if (lastFirstItem != -1 && firstVisibleItem == lastFirstItem + 1) {
            // The row that was second is first now; its old top was the old first row's bottom.
            distance = top - lastBottom;
        } else if (lastFirstItem != -1 && firstVisibleItem == lastFirstItem - 1 && list.getChildAt(1) != null) {
            distance = list.getChildAt(1).getTop() - lastTop;
        } else {
            known = false;
        }
        lastFirstItem = firstVisibleItem;
        lastTop = top;
        lastBottom = first.getBottom();
        if (known && distance != 0) {
            total += distance;
            listener.onScrollDistanceChanged(distance, total);
        }
    }

    /**
     * Forgets the rows seen so far; the next scroll starts tracking anew.
     */
    public void reset() {
        lastFirstItem = -1;
        total = 0;
    }
}
