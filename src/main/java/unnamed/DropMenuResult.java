package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.model.DropMenuListener;

import mqq.app.MobileQQ;

/**
 * What a drop-down menu option asks to show once its operation returns: whether to alert at all,
 * and the texts for success and failure.
 */
public class DropMenuResult {
    final DropMenuListener listener;
    public boolean needAlert;
    public String successText;
    public String failText;

    public DropMenuResult(DropMenuListener listener, boolean needAlert, String successText, String failText) {
        this.listener = listener;
        this.needAlert = needAlert;
        this.successText = successText;
        this.failText = failText;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
