/*
 * Holds one shared FeedActionRecorder, created when this class is first initialized.
 */
package unnamed;

import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;

public class FeedActionRecorderHolder {
    public static final FeedActionRecorder recorder = new FeedActionRecorder();
}
