package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.syteria.preview.service.PictureManager;
import com.syteria.preview.service.ServiceCmd;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.remote.RecvMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PictureActionListenersTest {

    public static class Target {
        int calls;
        RecvMsg msg;
        Handler handler;

        @ServiceCmd("cmd.testPicture")
        public void onPicture(Object msg, Handler handler) {
            this.calls++;
            this.msg = (RecvMsg) msg;
            this.handler = handler;
        }
    }

    /** A reply from the viewer process reaches the command's method once, with its request's handler. */
    @Test
    public void replyIsDispatchedOnceToItsRequestHandler() {
        PictureManager manager = PictureManager.getInstance();
        Target target = new Target();
        manager.getCmdDippatcher().loadMethods(target, Target.class);
        Handler handler = new Handler(Looper.getMainLooper());
        manager.mRequestHandlerMap.put(41, new SoftReference<Handler>(handler));

        RecvMsg msg = new RecvMsg(41, "cmd.testPicture");
        new PictureRecvActionListener(manager).onRecvFromMsg(msg);
        new PictureRecvActionListener(manager).onRecvFromMsg(msg);

        assertEquals(1, target.calls);
        assertSame(msg, target.msg);
        assertSame(handler, target.handler);
    }

    /** A reply too large for the binder is read back from its file before dispatch; the file goes away. */
    @Test
    public void largeReplyIsLoadedFromDisk() throws Exception {
        PictureManager manager = PictureManager.getInstance();
        Target target = new Target();
        manager.getCmdDippatcher().loadMethods(target, Target.class);
        manager.mRequestHandlerMap.put(42, new SoftReference<Handler>(new Handler(Looper.getMainLooper())));

        Bundle data = new Bundle();
        data.putString("data", "big result");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(data);
        File file = File.createTempFile("picture", ".reply");
        FileOutputStream out = new FileOutputStream(file);
        out.write(parcel.marshall());
        out.close();
        parcel.recycle();

        RecvMsg msg = new RecvMsg(42, "cmd.testPicture");
        msg.tmpFileName = file.getPath();
        new PictureRemoteActionListener(manager).onRecvFromMsg(msg);

        assertEquals(1, target.calls);
        assertEquals("big result", target.msg.extraData.getString("data"));
        assertFalse(file.exists());
    }

    /** A reply without a command goes to the remote-call handler, and never to a command method. */
    @Test
    public void replyWithoutCommandSkipsTheDispatcher() {
        PictureManager manager = PictureManager.getInstance();
        Target target = new Target();
        manager.getCmdDippatcher().loadMethods(target, Target.class);
        manager.mRequestHandlerMap.put(43, new SoftReference<Handler>(new Handler(Looper.getMainLooper())));

        new PictureRemoteActionListener(manager).onRecvFromMsg(new RecvMsg(43, "cmd.null"));

        assertEquals(0, target.calls);
        assertNull(manager.mRequestHandlerMap.get(43));
    }
}
