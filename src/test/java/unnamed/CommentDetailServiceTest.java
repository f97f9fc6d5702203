package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QzoneDeleteCommentRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A comment-detail task run through the business looper comes back to the service, which hands
 * the finished task to the task's own handler under the task's type.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailServiceTest {

    @Test
    public void finishedTaskGoesToItsHandlerUnderItsType() throws Exception {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        QZoneTask task = new QZoneTask(new QzoneDeleteCommentRequest(311, 10001L, "cell-1", 10002L, "comment-1", 0, null),
                handler, new CommentDetailService(), 5);
        QZoneBusinessLooper.getInstance().runTask(task);
        // the business looper's thread ends the task and hands it to the main thread
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        assertEquals(5, got[0].what);
        assertSame(task, got[0].obj);
        // Nothing was sent in this build, so the task reports failure.
        assertFalse(task.succeeded());
    }
}
