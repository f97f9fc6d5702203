/*
 * Plain holder that chains feed elements through next, with a single element and two element
 * arrays; the constructor sets none of them, so all start null.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.QzoneFeedElement;

import mqq.app.MobileQQ;

public class FeedElementNode {
    public QzoneFeedElement element;
    public FeedElementNode next;
    public QzoneFeedElement[] elements;
    public QzoneFeedElement[] otherElements;

    public FeedElementNode() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
