/*
 * Holds a set of tags, draws them over a shared canvas, and turns touch events into tag taps.
 * setData builds one ChaowuTagInfoData and one ChaowuSingleTagView per incoming TagInfo. draw
 * positions each view against the layer's anchor, and that pass fills every tag's targetRect.
 * onTouchEvent hit-tests those rectangles, so tags can only be hit after a draw. A press selects a
 * tag, and a release inside the same rectangle fires listener.onTouchJump. Moving out or
 * cancelling clears the selection.
 */
package unnamed;

import NS_FASHION_FEEDS_TAG_PROTO.TagInfo;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.preview.chaowutag.ChaowuTagInfoData;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Iterator;
import com.syteria.util.QZLog;

public class ChaowuTagLayer {
    public Activity activity;
    public Drawable endIcon;
    public ChaowuTagListener listener;
    public Drawable startIcon;
    /**
     * Both lists are filled by setData. Drawing walks tagViews, while hit testing and
     * selectedIndex use tagInfos.
     */
    public ArrayList tagViews;
    public ArrayList tagInfos;
    /**
     * Passed to every tag view before it draws, as its bounds.
     */
    public int anchorX = 0;
    public int anchorY = 0;
    /**
     * This refers to the pressed tag's targetRect object itself, not to a copy of it.
     */
    private Rect touchRect;

    /**
     * selectedIndex is an index into tagInfos, or -1 when nothing is selected. selectedState is 1
     * after a press on a tag and 0 otherwise.
     */
    private int selectedIndex;
    private int selectedState;

    public ChaowuTagLayer() {
        super();
        this.tagInfos = new ArrayList();
        this.tagViews = new ArrayList();
        this.selectedIndex = -1;
        this.selectedState = 0;
    }

    /**
     * With no tag data, nothing is drawn. Otherwise both background icons are fetched from
     * resources again on every call.
     */
    public void draw(Canvas canvas, Paint paint) {
        if (this.tagInfos.size() == 0) {
            return;
        }
        this.startIcon = BaseApplicationImpl.getApplication().getResources().getDrawable(2130841526);
        this.endIcon = BaseApplicationImpl.getApplication().getResources().getDrawable(2130841527);
        canvas.save();
        int index;
        for (index = 0; index < this.tagViews.size(); ++index) {
            // Each tag view translates the canvas. Saving and restoring around every tag means
            // each one is placed from the same origin.
            canvas.save();
            ChaowuSingleTagView tagView = (ChaowuSingleTagView) this.tagViews.get(index);
            tagView.setAnchorAndIcons(this.anchorX, this.anchorY, this.startIcon, this.endIcon);
            tagView.draw(canvas, paint);
            canvas.restore();
        }

        canvas.restore();
    }

    public void setAnchor(int anchorX, int anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /**
     * The listener is stored even when info is null or empty, and in those cases the current tags
     * are kept. Otherwise both lists are rebuilt while holding the tagInfos lock.
     */
    public void setData(ArrayList info, ChaowuTagListener listener) {
        this.listener = listener;
        if (info != null) {
            if (info.size() == 0) {
                return ;
            }
            if (this.tagInfos == null) {
                this.tagInfos = new ArrayList();
            }
            if (this.tagViews == null) {
                this.tagViews = new ArrayList();
            }
            synchronized (this.tagInfos) {
                this.tagInfos.clear();
                this.tagViews.clear();
                Iterator iterator = info.iterator();
                while (iterator.hasNext()) {
                    TagInfo tagInfo = (TagInfo) iterator.next();
                    // A null result is not added to tagInfos, but a view is still created.
                    // loadTagInfo ignores null, so that view draws nothing.
                    ChaowuTagInfoData data = ChaowuTagInfoData.creat(tagInfo);
                    if (data != null) {
                        this.tagInfos.add(data);
                    }
                    ChaowuSingleTagView tagView = new ChaowuSingleTagView(listener);
                    tagView.loadTagInfo(data);
                    this.tagViews.add(tagView);
                }
            }

        }
    }

    /**
     * Empties both lists and drops any pending selection.
     */
    public void clear() {
        if (this.tagInfos != null) {
            this.tagInfos.clear();
        }
        if (this.tagViews != null) {
            this.tagViews.clear();
        }
        reset();
    }

    public ArrayList getTagViews() {
        if (this.tagViews == null) {
            this.tagViews = new ArrayList();
        }
        return this.tagViews;
    }

    /**
     * Returns true in three cases: a press lands on a tag, a release completes a tap, or a missed
     * press or a cancel arrives while calldirectly is set.
     */
    public boolean onTouchEvent(boolean showchaowutag, int action, int x, int y, boolean calldirectly) {
        boolean handled = false;
        // action values follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel
        switch (action) {
            case 0:
                // The first tag in list order whose rectangle holds the point wins. The rectangles
                // are the ones written by the last draw.
                if (this.tagInfos.size() != 0 && showchaowutag) {
                    for (int index = 0; index < this.tagInfos.size(); index++) {
                        if (((ChaowuTagInfoData) this.tagInfos.get(index)).targetRect.contains(x, y)) {
                            this.selectedIndex = index;
                            this.touchRect = ((ChaowuTagInfoData) this.tagInfos.get(index)).targetRect;
                            this.selectedState = 1;
                            QZLog.info("@chaowutag", "write location x" + x + "  y =" + y);
                            handled = true;
                            return handled;
                        }
                    }
                }
                QZLog.info("@chaowutag", "not write x=" + x + "y =" + y);
                // A press that misses every tag clears any earlier selection.
                reset();
                if (calldirectly) {
                    handled = true;
                }
                break;
            case 1:
                // A tap needs a previous press on a tag and a release inside that same rectangle,
                // with tags present and shown.
                if (this.selectedIndex != -1 && this.touchRect != null && this.touchRect.contains(x, y)
                        && this.tagInfos.size() != 0 && showchaowutag) {
                    if (this.selectedIndex != -1 && this.selectedIndex < this.tagInfos.size() && this.selectedState != 0) {
                        ChaowuTagInfoData data = (ChaowuTagInfoData) this.tagInfos.get(this.selectedIndex);
                        if (this.listener != null) {
                            this.listener.onTouchJump(data);
                        }
                        QZLog.info("@chaowutag", "click ");
                        handled = true;
                        break;
                    }
                    QZLog.info("@chaowutag", "up  mchaowuIndex " + this.selectedIndex);
                }
                break;
            case 2:
                // Dragging out of the pressed rectangle drops the selection, so a later release
                // does not count as a tap.
                if (this.selectedIndex != -1 && this.touchRect != null && !this.touchRect.contains(x, y)) {
                    reset();
                }
                break;
            case 3:
                reset();
                if (calldirectly) {
                    handled = true;
                }
                break;
            default:
                break;
        }
        return handled;
    }

    public void reset() {
        this.selectedIndex = -1;
        this.touchRect = null;
        this.selectedState = 0;
    }

    /**
     * Gives each tag a new empty Rect, so presses hit nothing until the next draw fills them. A
     * touchRect captured earlier still refers to the old rectangle.
     */
    public void resetRects() {
        int index;
        if (this.tagInfos.size() == 0) {
            return;
        }
        index = 0;
        while (index < this.tagInfos.size()) {
            ((ChaowuTagInfoData) this.tagInfos.get(index)).targetRect = new Rect();
            ++index;
        }
    }
}
