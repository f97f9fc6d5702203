/*
 * One item page of the video overlay, built from four presenters that each inflate their own
 * ViewStub inside this item's layout. initViews finds the four stubs in rootView, creates the
 * presenters without immediate layout and inflates each into its stub. bindItem passes the current
 * index and data to all four. reset and recycle drop the item data, then forward to every
 * presenter. setVideoData hands the same actions object to all four and needs initViews to have
 * run first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

public class VideoLayerItemView extends BaseStubLayerView {

    protected ViewStub firstStub;

    protected VideoProgressPresenter controllerD;
    protected ViewStub secondStub;
    protected FeedAuthorPresenter controllerC;

    protected ViewStub thirdStub;

    protected FeedBottomBarPresenter controllerB;

    protected TianTaiVideoAreaPresenter controllerA;
    protected ViewStub fourthStub;


    public static final String VIEW_TAG = "VideoLayerItemView";


    /**
     * With initNow true, the base constructor builds the layout through createView and initViews
     * at once; otherwise the presenters stay null until inflateStub runs, and bindItem skips them.
     */
    public VideoLayerItemView(Context context, boolean initNow) {
        super(context, initNow);
    }


    @Override
    protected int getLayoutId() {
        return 2130904358;
    }

    @Override
    protected void initViews() {
        // Stubs are looked up in rootView, so rootView must already hold the inflated layout; a
        // missing id gives null, and inflateStub then does nothing for that presenter.
        firstStub = (ViewStub) findView(2131433237);
        secondStub = (ViewStub) findView(2131433735);
        thirdStub = (ViewStub) findView(2131433736);
        fourthStub = (ViewStub) findView(2131433734);
        // Presenters are created with initNow false, so their layouts come only from inflating the
        // stubs below.
        controllerA = new TianTaiVideoAreaPresenter(context, false);
        controllerC = new FeedAuthorPresenter(context, false);
        controllerB = new FeedBottomBarPresenter(context, false);
        controllerD = new VideoProgressPresenter(context, false);
        controllerA.inflateStub(firstStub);
        controllerC.inflateStub(secondStub);
        controllerB.inflateStub(thirdStub);
        controllerD.inflateStub(fourthStub);
    }


    @Override
    public void bindItem() {
        int index = getIndex();
        if (controllerC != null) {
            controllerC.setIndex(index);
            controllerC.setData(data);
        }

        if (controllerA != null) {
            controllerA.setIndex(index);
            // controllerA receives the data through setItemData with a cast rather than through
            // setData, so data must be a VideoRecommendItem or null, or the cast throws.
            controllerA.setItemData(((VideoRecommendItem) data));
        }

        if (controllerB != null) {
            controllerB.setIndex(index);
            controllerB.setData(data);
        }

        if (controllerD != null) {
            controllerD.setIndex(index);
            controllerD.setData(data);
        }

    }

    @Override
    protected View createView() {
        // Inflates the same layout id that getLayoutId returns, with no parent, so no parent
        // layout params are applied to the root.
        return LayoutInflater.from(context).inflate(2130904358, null);
    }


    @Override
    protected void onShown() {
    }

    @Override
    protected void onReset() {

        PlayerLogUtil.log(4, "VideoLayerItemView", this.getControllerA().toString() + " Reset");
        // The item data is dropped first, then each presenter clears its own state through reset.
        this.data = null;
        if (controllerC != null) {
            controllerC.reset();
        }
        if (controllerA != null) {
            controllerA.reset();
        }

        if (controllerB != null) {
            controllerB.reset();
        }
        if (controllerD != null) {
            controllerD.reset();
        }
    }

    @Override
    protected void onRecycle() {

        PlayerLogUtil.log(4, "VideoLayerItemView", this.getControllerA().toString() + " Recycle");
        // Same order as onReset, but each presenter is recycled instead of reset.
        this.data = null;
        if (controllerC != null) {
            controllerC.recycle();
        }
        if (controllerA != null) {
            controllerA.recycle();
        }
        if (controllerB != null) {
            controllerB.recycle();
        }
        if (controllerD != null) {
            controllerD.recycle();
        }
    }


    public VideoProgressPresenter getControllerD() {
        return controllerD;
    }

    public TianTaiVideoAreaPresenter getControllerA() {
        return controllerA;
    }

    public FeedAuthorPresenter getControllerC() {
        return controllerC;
    }

    public FeedBottomBarPresenter getControllerB() {
        return controllerB;
    }

    public void setVideoData(VideoRecommendActions videoRecommendActions) {

        // Unlike bindItem, there are no null checks here: all four presenters must have been
        // created by initViews first.
        controllerA.onViewReady(videoRecommendActions);
        controllerC.onViewReady(videoRecommendActions);  // FeedAuthorPresenter
        controllerB.onViewReady(videoRecommendActions);  // FeedBottomBarPresenter
        controllerD.onViewReady(videoRecommendActions);  // VideoProgressPresenter
    }
}
