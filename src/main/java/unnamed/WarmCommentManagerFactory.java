/*
 * Lazy value whose create method casts its argument to Void and builds a
 * QzoneDualWarmCommentManager, passing null.
 */
package unnamed;

import com.syteria.feed.business.model.QzoneDualWarmCommentManager;

public final class WarmCommentManagerFactory extends LazyValue {
    @Override
    protected Object create(Object arg) {
        return create((Void) arg);
    }

    protected QzoneDualWarmCommentManager create(Void arg) {
        return new QzoneDualWarmCommentManager(null);
    }
}
