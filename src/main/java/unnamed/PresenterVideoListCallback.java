package unnamed;

import com.syteria.commoncode.module.videolayer.presenter.VideoLayerFragmentPresenter;

import java.util.ArrayList;

//数据请求回调适配器类
public class PresenterVideoListCallback implements VideoListCallback {

    /**
     * Results are not processed here. presenter.addRecommendItems gets the same list through
     * runOnMainHandler.
     */
    public final VideoLayerFragmentPresenter presenter;

    public PresenterVideoListCallback(VideoLayerFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    //当视频列表请求结果返回时
    @Override
    public void onVideoListLoaded(final ArrayList results) {
        //交给 presenter 执行处理数据的任务
        VideoLayerFragmentPresenter.runOnMainHandler(presenter, () -> presenter.addRecommendItems(results));
    }
}
