/*
 * Per-key state for the replace helper: markReplaced sets replaced and markFinished sets finished,
 * and a finished record makes shouldReplace return false.
 */
package unnamed;

class ReplaceRecord {
    private String key;
    boolean replaced = false;
    boolean finished = false;
    final RealTimeReplaceVideoHelper owner;
    ReplaceRecord(RealTimeReplaceVideoHelper helper) {
        owner = helper;
        replaced = false;
        finished = false;
    }
    ReplaceRecord(RealTimeReplaceVideoHelper owner, String key, boolean replaced, boolean finished) {
        this.owner = owner;
        this.key = key;
        this.replaced = replaced;
        this.finished = finished;
    }
}
