/*
 * Watches layout changes of the activity's content root and records in the bar's keyboardShown
 * flag whether the content is in the popped-up state. It compares each new top edge with the old
 * bounds and with the bar's topInset.
 */
package unnamed;

import android.view.View;

class TitleLayoutListener
        implements View.OnLayoutChangeListener {
    final TitleBar titleBar;

    TitleLayoutListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Two cases are ignored: bounds that did not change, and the first layout, where the old
        // bounds are all 0 and the new right and bottom edges are not.
        if (((left == oldLeft) && (right == oldRight) && (top == oldTop) && (bottom == oldBottom)) || (
                (oldLeft == 0) && (oldRight == 0) && (oldTop == 0) && (oldBottom == 0) && (right != 0) && (bottom != 0))) {
            return;
        }
        // 内容区域上移或顶部高于标题栏阈值时记为弹出状态
        boolean currentShown = ((top < oldTop) && (bottom < oldBottom)) || ((top == oldTop) && (top < titleBar.topInset - 5) && ((
                (right != oldRight) || (bottom != oldBottom)))) || (top < titleBar.topInset - 5);
        if (titleBar.keyboardShown != currentShown) {
            titleBar.keyboardShown = currentShown;
        }
    }

}
