/*
 * Records when an ad key was stored and whether it was flagged; only a flagged record with a
 * nonzero timestamp can report its replay interval as elapsed.
 */
package unnamed;

class AdvPlayRecord {

    final PasterVideoAdvManager owner;

    private String key;
    private long timestamp;
    boolean advFlag;

    AdvPlayRecord(PasterVideoAdvManager manager, String key, long timestamp) {
        owner = manager;
        this.key = key;
        this.timestamp = timestamp;
        this.advFlag = false;
    }

    AdvPlayRecord(PasterVideoAdvManager manager, String key, long timestamp, boolean flag) {
        owner = manager;
        this.key = key;
        this.timestamp = timestamp;
        this.advFlag = flag;
    }

    public boolean isIntervalElapsed() {
        // With the default interval of 300000 ms, a flagged record stored 400 s ago gives true and
        // one stored 100 s ago gives false.
        return advFlag && (timestamp != 0) && (System.currentTimeMillis() - timestamp >= PasterVideoAdvManager.replayIntervalMs);
    }
}
