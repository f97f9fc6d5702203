/*
 * Maps the sub-areas that a FeedContentView draws onto virtual accessibility views for
 * ExploreByTouchHelper. Id 0 stands for a text area of type 6. Ids from 1 up stand for
 * picture-like areas: a single picture, a theme album or a dynamic album uses 1, and a
 * multi-picture area uses each picture's index plus one. getVisibleVirtualViews fills
 * shellsByVirtualId while it lists the ids. describeVirtualView and getVirtualBounds then read
 * shells back from that map, so they find nothing until the ids have been listed. A click on any
 * virtual view is passed back to the content view's announceVirtualView.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Used to supply {@link ExploreByTouchHelper} with necessary information
 * about the virtual views within this <code>FeedContentView</code>.
 *
 */
public class FeedContentView$FeedContentViewTouchHelper extends ExploreByTouchHelper {
    /**
     * Host view whose areaShells, findShellAt, desc and width supply all positions and texts.
     */
    final FeedContentView contentView;

    /**
     * Filled only under keys 0 and 1, so every picture id shares the single shell stored under key
     * 1, and all ids of a multi-picture area resolve to that one shell.
     */
    HashMap shellsByVirtualId;

    public FeedContentView$FeedContentViewTouchHelper(final FeedContentView contentView, View hostView) {
        super(hostView);
        this.contentView = contentView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        shellsByVirtualId = new HashMap(2);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // The offsets turn view coordinates into the area's own coordinates. For example, x =
        // 150.4 rounds to 150, and with shell left 0 and left padding 10 that gives xOffset 140.
        SubAreaShell current = contentView.findShellAt(x, y);
        if (current != null) {
            SubArea area = current.getArea();
            int xOffset = Math.round(x) - current.getLeft() - current.getLeftPadding();
            int yOffset = Math.round(y) - current.getTop() - current.getTopPadding();

            if (area instanceof FeedTextArea) {
                // A text area only counts when its type is 6; any other text area falls through to
                // INVALID_ID.
                if (area.getType() == 6) {
                    return 0;
                }
            } else if (area instanceof FeedSinglePicArea) {
                if (((FeedSinglePicArea) area).isInside(xOffset, yOffset)) {
                    return 1;
                }
            } else if (area instanceof FeedThemeAlbumArea) {
                if (((FeedThemeAlbumArea) area).isInPicArea(xOffset, yOffset)) {
                    return 1;// 主题相册占据虚拟view的一个id
                }
            } else if (area instanceof FeedDynamicAlbumArea) {
                if (((FeedDynamicAlbumArea) area).containsPoint(xOffset, yOffset)) {
                    return 1;// 动感相册占据虚拟view的一个id
                }
            } else if (area instanceof FeedMultiPicArea) {

                // indexAt gives a zero-based picture index, and one is added because id 0 is taken
                // by the text, so index 2 becomes id 3.
                int pictureIndex = ((FeedMultiPicArea) area).indexAt(xOffset, yOffset,
                        ((FeedMultiPicArea) area).getColumnCount(),
                        ((FeedMultiPicArea) area).getPicSize());

                if (((FeedMultiPicArea) area).isTouchInside(xOffset, yOffset, pictureIndex)) {
                    return pictureIndex + 1;
                }
            }
        }
        // Returned when no shell lies under the point, or when the point misses the picture part
        // of the shell's area.
        return ExploreByTouchHelper.INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List virtualViewIds) {
        if (shellsByVirtualId.size() > 2) {
            shellsByVirtualId.clear();
        }

        // Shells are visited in layout order; a later shell of the same kind overwrites the map
        // entry under the same key.
        for (SubAreaShell shell : contentView.areaShells) {
            SubArea area = shell.getArea();

            if (area instanceof FeedTextArea) {

                if (area.getType() == 6) {
                    virtualViewIds.add(0);
                    shellsByVirtualId.put(0, shell);
                    continue;
                }
            } else if (area instanceof FeedSinglePicArea) {
                virtualViewIds.add(1);
                shellsByVirtualId.put(1, shell);

            } else if (area instanceof FeedThemeAlbumArea) {
                virtualViewIds.add(1);
                shellsByVirtualId.put(1, shell);

            } else if (area instanceof FeedDynamicAlbumArea) {
                virtualViewIds.add(1);
                shellsByVirtualId.put(1, shell);

            } else if (area instanceof FeedMultiPicArea) {
                // A multi-picture area lists one id per picture: four pictures give ids 1, 2, 3
                // and 4, all backed by the same map entry.
                shellsByVirtualId.put(1, shell);
                FeedMultiPicArea multiPicArea = (FeedMultiPicArea) area;
                final int imageCount = multiPicArea.getPicCount();
                for (int i = 0; i < imageCount; i++) {
                    // 0被文字占用了
                    virtualViewIds.add(i + 1);
                }

            }
        }
    }

    @Override
    protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
        // Events carry the same text that onPopulateNodeForVirtualView puts on the node.
        event.setContentDescription(describeVirtualView(virtualViewId));
    }

    public String describeVirtualView(int virtualViewId) {
        String ret = "";
        // Id 0 reads the host's desc field, not the text held by the area.
        if (virtualViewId == 0) {
            ret = contentView.desc;
        } else {
            SubAreaShell shell = (SubAreaShell) shellsByVirtualId.get(1);
            if (shell != null) {
                // The result stays an empty string when no shell is stored under key 1 or its area
                // is of another type.
                if (shell.getArea() instanceof FeedSinglePicArea) {
                    ret = "图1/1";
                } else if (shell.getArea() instanceof FeedThemeAlbumArea) {
                    ret = "主题相册封面";
                } else if (shell.getArea() instanceof FeedDynamicAlbumArea) {
                    ret = "动感影集封面";
                } else if (shell.getArea() instanceof FeedMultiPicArea) {
                    // For example, id 3 with totalCount 9 gives "图3/9".
                    ret = "图" + virtualViewId + "/" + ((FeedMultiPicArea) shell.getArea()).totalCount;
                }
            }
        }
        return ret;
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId,
            AccessibilityNodeInfoCompat node) {
        node.setContentDescription(describeVirtualView(virtualViewId));
        // Every virtual view offers a click, which onPerformActionForVirtualView handles.
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        Rect bound = getVirtualBounds(virtualViewId);

        // An empty rectangle is swapped for a 1×1 rectangle at the origin, so the node always gets
        // non-empty bounds.
        if (bound.isEmpty()){
            bound = new Rect(0, 0, 1, 1);
        }

        if (bound.left == 0 &&
                bound.top == 0 &&
                bound.right == 1 &&
                bound.bottom == 1) {
            FLog.info("FeedContentView",  "virtual id = "+ virtualViewId + " is Rect(0, 0, 1, 1)");
        }

        if (bound.isEmpty()) {
            FLog.info("FeedContentView",  "virtual id = "+ virtualViewId + " is Empty");
        }
        node.setBoundsInParent(bound);
    }

    /**
     * Returns bounds in content-view coordinates. INVALID_ID, or an id whose shell is missing from
     * the map, gives an empty Rect.
     */
    public Rect getVirtualBounds(int virtualViewId) {
        Rect bounds = new Rect();
        if (virtualViewId == ExploreByTouchHelper.INVALID_ID) {
            // 无效id返回空区域
        }
        else if (virtualViewId == 0) {
            SubAreaShell shell = (SubAreaShell) shellsByVirtualId.get(0);
            if (shell != null) {
                SubArea area = shell.getArea();

                if (area instanceof FeedTextArea) {
                    bounds.left = 0;
                    bounds.top = 0;
                    bounds.right = contentView.getWidth();
                    // The text bounds span the full view width and run from 0 down to the text
                    // height plus the shell's top, so they also cover every shell above the text.
                    bounds.bottom = ((FeedTextArea) area).getHeight() + shell
                            .getTop();
                }
            }
        } else {
            SubAreaShell shell = (SubAreaShell) shellsByVirtualId.get(1);
            if (shell != null) {
                SubArea area = shell.getArea();

                if (area instanceof FeedSinglePicArea) {
                    FeedSinglePicArea area1 = (FeedSinglePicArea) area;

                    bounds.left = area1.getLeftOffset();
                    bounds.top = area1.getTopOffset();
                    bounds.right = bounds.left + area1.getWidth();
                    bounds.bottom = bounds.top + area1.getHeight();
                } else if (area instanceof FeedThemeAlbumArea) {
                    FeedThemeAlbumArea area1 = (FeedThemeAlbumArea) area;
                    bounds.left = shell.getLeft();
                    bounds.top = area1.getTopOffset();
                    bounds.right = bounds.left + area1.getWidth();
                    bounds.bottom = bounds.top + area1.getHeight();
                } else if (area instanceof FeedDynamicAlbumArea) {
                    FeedDynamicAlbumArea area1 = (FeedDynamicAlbumArea) area;
                    bounds.left = shell.getLeft();
                    bounds.top = area1.getTopOffset();
                    bounds.right = bounds.left + area1.getWidth();
                    bounds.bottom = bounds.top + area1.getHeight();
                } else if (area instanceof FeedMultiPicArea) {
                    FeedMultiPicArea area1 = (FeedMultiPicArea) area;

                    // Each picture cell is a square of picSize, placed by its zero-based index
                    // (the id minus one) within the grid.
                    bounds.left = (int) FeedMultiPicArea.computeX(
                            (virtualViewId - 1),
                            area1.getColumnCount(),
                            area1.getPicCount(),
                            area1.getPicSize()) + area1.getLeftOffset();

                    bounds.top = (int) FeedMultiPicArea.computeY(
                            (virtualViewId - 1),
                            area1.getColumnCount(),
                            area1.getPicCount(),
                            area1.getPicSize()) + area1.getTopOffset();

                    bounds.right = bounds.left + area1.getPicSize();
                    bounds.bottom = bounds.top + area1.getPicSize();
                }
                // Moves top and bottom from area coordinates into view coordinates for every
                // picture kind. For example, shell top 120, top padding 6 and area top 0 give top
                // 126.
                bounds.top += shell.getTop() + shell.getTopPadding();
                bounds.bottom += shell.getTop() + shell.getTopPadding();
            }
        }
        return bounds;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action,
            Bundle arguments) {
        boolean handled = false;
        // Only ACTION_CLICK is handled; every other action returns false, so the helper treats it
        // as unhandled.
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_CLICK:
                contentView.announceVirtualView(virtualViewId);
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }
}
