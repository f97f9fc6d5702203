/*
 * Base for one danmaku view. init stores the context and data, then calls the subclass hooks
 * createView and setupViews in that order, so setupViews can rely on the view field already being
 * set. Layout params are built once, on first request, and reused. release drops the context and
 * data but keeps the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import com.syteria.util.ViewUtils;

/**
 * 弹幕 view 基类
 */
public abstract class BaseDanmakuView {

    protected Context context;

    protected DanmakuData data;

    protected View view;

    private RelativeLayout.LayoutParams layoutParams;


    /**
     * Must run before getView or setOnClickListener; until createView assigns view, both see null.
     */
    public void init(Context context, DanmakuData data) {

        this.context = context;
        this.data = data;

        createView();
        setupViews();
    }


    protected abstract void createView();


    protected abstract void setupViews();


    public View getView() {

        return view;
    }


    public RelativeLayout.LayoutParams getLayoutParams() {
        if (this.layoutParams == null) {

            this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Margins are left 36dp, top 6dp, right 37dp and bottom 0, converted to pixels only
            // the first time the params are requested.
            this.layoutParams.setMargins(ViewUtils.dpToPx(36.0F), ViewUtils.dpToPx(6.0F), ViewUtils.dpToPx(37.0F), 0);
            this.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return layoutParams;
    }


    public abstract int getViewType();


    public void setOnClickListener(View.OnClickListener clickListener) {
        // Ignored when init has not yet produced a view, so a listener set too early is lost.
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public void release() {
        this.context = null;
        this.data = null;
    }
}
