/*
 * Finish listener bound to one QzoneRequestSession. When notified, it passes that session's
 * request to its callback through onTaskResponse if a callback exists.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Session;
import com.syteria.outbox.business.protocol.QzoneRequestSession;
import com.syteria.outbox.callback.OnSessionFinishListener;

import mqq.app.MobileQQ;

public class RequestFinishListenerThree
implements OnSessionFinishListener {
    final QzoneRequestSession session;

    public RequestFinishListenerThree(QzoneRequestSession qzoneRequestSession) {
        this.session = qzoneRequestSession;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onSessionFinish(Session session) {
        // The Session argument is not used; callback and request both come from the stored request
        // session, and a null callback skips the response entirely.
        if (QzoneRequestSession.getCallback((QzoneRequestSession)this.session) != null) {
            QzoneRequestSession.getCallback((QzoneRequestSession)this.session).onTaskResponse(QzoneRequestSession.getRequest((QzoneRequestSession)this.session));
        }
    }
}
