package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A feed video's player error is told to the user only when it is the feed player's own: a load
 * timeout says so, a broken file gets the general error toast, other play errors stay silent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoErrorCallBackTest {

    private final List<String> toasts = new ArrayList<String>();
    private FeedVideoEnv.ExternalFunc saved;

    @After
    public void tearDown() {
        FeedVideoEnv.externalFunc = saved;
    }

    @Test
    public void onlyTheFeedPlayersTimeoutsAndBrokenFilesAreToldToTheUser() {
        saved = FeedVideoEnv.externalFunc;
        FeedVideoEnv.externalFunc = (FeedVideoEnv.ExternalFunc) Proxy.newProxyInstance(
                FeedVideoEnv.ExternalFunc.class.getClassLoader(), new Class[] { FeedVideoEnv.ExternalFunc.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("showToast"))
                            toasts.add((String) args[0]);
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        PlayerConfig.init(RuntimeEnvironment.getApplication());
        BaseVideoManager manager = BaseVideoManager.getFeedVideoManager();
        PlayerCallBack own = BaseVideoManager.getPlayerCallBack(manager);

        own.onError(new VideoErrorCallBack(manager), PlayerCallBack.ERROR_TIMEOUT, "timeout", null);
        own.onError(own, PlayerCallBack.ERROR_PLAY, "what=1 MEDIA_ERROR_UNKNOWN", null);
        own.onError(own, PlayerCallBack.ERROR_TIMEOUT, "timeout", null);
        own.onError(own, PlayerCallBack.ERROR_PLAY, "what=1 extra=MEDIA_ERROR_MALFORMED", null);

        assertEquals(Arrays.asList("加载视频超时", "抱歉，视频播放时发生错误"), toasts);
    }
}
