/*
 * Async step that takes a single result string from the previous action, wraps it in a one-element
 * list and has the panel show it as emoticon URLs. Input that is not a String is ignored, and the
 * step always ends by calling doNext with false.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.widget.EmoEditPanel;

import java.util.ArrayList;

public class EmoUrlLoadTask extends HdAsyncAction {
    final EmoEditPanel panel;

    public EmoUrlLoadTask(EmoEditPanel panel, Looper looper) {
        super(looper);
        this.panel = panel;
    }

    @Override
    public HdAsyncResult call(Object object) {
        if (object instanceof String) {
            String resultCode = (String) object;
            ArrayList<String> resultList = new ArrayList<>();
            resultList.add(resultCode);
            EmoEditPanel.showEmoUrls(panel, resultList);
        }
        return doNext(false);
    }
}
