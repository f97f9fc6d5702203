/*
 * Wraps one view and forwards common setters and lookups to it, for subclasses that manage a piece
 * of UI. It keeps one result callback, which notifyListener calls with this controller when one is
 * set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class ViewController {

    private ViewControllerResultCallback callback;
    protected final View view;

    /**
     * Protected, so only subclasses or classes in this package can create controllers.
     */
    protected ViewController(View view2) {
        this.view = view2;
    }

    public void setListener(ViewControllerResultCallback resultCallback5) {
        this.callback = resultCallback5;
    }

    public void notifyListener() {
        // Calling with no callback set does nothing.
        if (this.callback != null) {
            this.callback.onResult(this);
        }
    }

    protected View findView(int i) {
        return this.view.findViewById(i);
    }

    public void setVisibility(int i) {
        this.view.setVisibility(i);
    }

    protected Resources getResources() {
        return this.view.getResources();
    }

    protected Context getContext() {
        return this.view.getContext();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.view.setOnClickListener(onClickListener);
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.view.setOnTouchListener(onTouchListener);
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.view.setOnLongClickListener(onLongClickListener);
    }

    public void setAlpha(float f) {
        this.view.setAlpha(f);
    }

    public boolean isSameView(View view2) {
        // Compares identity, not equality, so only the exact wrapped view matches.
        return this.view == view2;
    }
}
