/*
 * Adds ViewStub inflation to BaseLayerView. A subclass supplies a default layout id, a way to
 * build its view directly, and an initViews step that looks up children inside rootView.
 * inflateStub prefers a layout id set from outside over the subclass default, and every path sets
 * rootView before calling initViews.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public abstract class BaseStubLayerView extends BaseLayerView {



    private static final int NO_LAYOUT = -1;
    /**
     * Stays -1 unless setLayoutResId is called before inflateStub; any other value replaces
     * getLayoutId for that inflation.
     */
    protected int layoutResId = NO_LAYOUT;  // 外部传入 layoutResId



    public BaseStubLayerView(Context context, boolean initNow) {
        super(context, initNow);
    }


    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract View createView();


    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }



    public void inflateStub(ViewStub stub) {
        if (stub == null) {
            return;
        }
        if (layoutResId != NO_LAYOUT) {
            inflateStubWithLayout(stub, layoutResId);
        } else {

            stub.setLayoutResource(getLayoutId());
            rootView = stub.inflate();
            // For this one layout id, the view from createView is also added into the inflated
            // root; addView only does this when the root is a ViewGroup.
            if (getLayoutId() == 2130904242) {
                addView(createView());
            }
            initViews();
        }
    }


    /** 参数中传入 stub */
    public void inflateStubWithLayout(ViewStub stub, int layoutId) {
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(layoutId);
        rootView = stub.inflate();

        initViews();
    }


    @Override
    protected void initLayout() {
        // Used when the view is built at construction time rather than from a stub.
        rootView = createView();
        initViews();
    }


    protected boolean isViewGroup() {
        return rootView != null && rootView instanceof ViewGroup;
    }

    protected View findView(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        else {
            return null;
        }
    }



    public void addView(View coverView) {
        // Null views and roots that are not a ViewGroup are skipped without error.
        if (coverView != null && this.isViewGroup()) {
            ((ViewGroup)rootView).addView(coverView);
        }
    }


}
