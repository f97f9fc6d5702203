/*
 * Forwards text-operation start and end callbacks from a CellTextView to another OnTextOperater
 * given at construction. When that target is null, both callbacks do nothing.
 */
package unnamed;

import com.syteria.common.logic.clickprocessor.MyFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

public class MyFeedTextOperaterDelegate implements CellTextView.OnTextOperater {
    final CellTextView.OnTextOperater operater;
    final MyFeedClickProcessor processor;

    public MyFeedTextOperaterDelegate(MyFeedClickProcessor processor, CellTextView.OnTextOperater realTo) {
        this.processor = processor;
        this.operater = realTo;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTextOperateStart() {
        // Each callback checks the target for null on its own, so a delegate built with no target
        // can still be registered without failing.
        if (this.operater != null) {
            this.operater.onTextOperateStart();
        }
    }

    @Override
    public void onTextOperateEnd() {
        if (this.operater != null) {
            this.operater.onTextOperateEnd();
        }
    }
}
