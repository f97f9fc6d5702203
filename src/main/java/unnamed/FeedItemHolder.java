/*
 * Holds a list of items that is safe for concurrent calls, plus a status and a label. The public
 * constructor ignores its factory argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedItemHolder {
    /**
     * The wrapper locks each single call, but callers must synchronize on the list themselves
     * while iterating.
     */
    public List items = Collections.synchronizedList(new ArrayList());
    public int status;
    public String label;

    private FeedItemHolder() {
    }

    public FeedItemHolder(EmoCommentManagerFactory factory) {
        this();
    }
}
