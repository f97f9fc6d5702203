/*
 * Async step that looks up the full expression record for a rapid-comment expression by name and
 * id through EmoCommentManager, then passes the result to the next action in the chain.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.RapidCommentExpressionInfo;

public class EmoInfoLoadTask extends HdAsyncAction {
    final EmoEditPanel panel;
    final RapidCommentExpressionInfo info;

    public EmoInfoLoadTask(EmoEditPanel panel, Looper looper, RapidCommentExpressionInfo commentExpressionInfo) {
        super(looper);
        this.panel = panel;
        this.info = commentExpressionInfo;
    }

    @Override
    public HdAsyncResult call(Object object) {
        // The incoming object is ignored; the true flag and the query result go to doNext.
        return doNext(true, EmoCommentManager.getInstance().queryExpression(info.expressionName, info.expressionId));
    }
}
