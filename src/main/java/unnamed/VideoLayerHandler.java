/*
 * A Handler bound to a caller-given Looper that stores a presenter but handles no messages itself,
 * since it defers to Handler's default handleMessage, which does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videolayer.presenter.VideoLayerFragmentPresenter;

//消息处理类
public class VideoLayerHandler extends Handler {
    //VideoLayerFragmentPresenter 的实例
    final VideoLayerFragmentPresenter presenter;

    //构造函数，传入 presenter 实例和关联的 Looper
    public VideoLayerHandler(VideoLayerFragmentPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    //交给父类处理消息
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
