/*
 * Mutable carrier placed in Message.obj for VideoReportHandler, which reads a different subset of
 * its public fields for each message code. Each constructor fills only the fields one kind of call
 * needs, leaving the rest at the Java defaults of 0, false or null, so a handler case reading a
 * field the constructor skipped sees that default rather than an error.
 */
package unnamed;

import java.util.Map;

public class ReportMessageData {
    public int code;
    public int count;
    public int level;
    public boolean accumulated;
    public boolean completed;
    public boolean reused;
    public boolean preloaded;
    /**
     * Set only by the six-argument constructor ending in a boolean and read only by handler case
     * 19.
     */
    public long duration;
    public long endTime;
    /**
     * Read by handler cases 19 and 26; set by the three-long and six-argument constructors.
     */
    public long extraValue;
    public long startTime;
    public Map arguments;
    /**
     * Read by handler cases 4, 20 and 28.
     */
    public Object payload;
    public String name;
    public String detail;
    public String label;

    public ReportMessageData() {
    }

    /**
     * Fills exactly the fields handler case 23 reads: name, code, startTime, level and label.
     */
    public ReportMessageData(String paramString, int paramInt1, long paramLong, int paramInt2, String paramString2) {
        this.name = paramString;
        this.code = paramInt1;
        this.startTime = paramLong;
        this.level = paramInt2;
        this.label = paramString2;
    }

    public ReportMessageData(String paramString1, long paramLong1, long paramLong2, int paramInt, boolean paramBoolean) {
        this.name = paramString1;
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.code = paramInt;
        this.completed = paramBoolean;
    }

    /**
     * Fills the eleven fields handler case 2 reads, but in a different order: the handler passes
     * completed and detail before code, so positional arguments cannot be copied straight across.
     */
    public ReportMessageData(String paramString1, String paramString2, String paramString3, long paramLong1, long paramLong2, int paramInt1, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, int paramInt2) {
        this.name = paramString1;
        this.label = paramString2;
        this.detail = paramString3;
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.code = paramInt1;
        this.completed = paramBoolean1;
        this.reused = paramBoolean2;
        this.preloaded = paramBoolean3;
        this.accumulated = paramBoolean4;
        this.count = paramInt2;
    }

    public ReportMessageData(Map paramMap) {
        this.arguments = paramMap;
    }

    /**
     * Matches handler case 26, which passes startTime, endTime and extraValue in this order.
     */
    public ReportMessageData(long paramLong1, long paramLong2, long paramLong3) {
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.extraValue = paramLong3;
    }

    public ReportMessageData(Object paramObject) {
        this.payload = paramObject;
    }

    /**
     * Enough for the name-only handler cases 3, 17, 21, 24 and 31.
     */
    public ReportMessageData(String paramString) {
        this.name = paramString;
    }

    public ReportMessageData(String paramString, int paramInt) {
        this.name = paramString;
        this.code = paramInt;
    }

    public ReportMessageData(String paramString, long paramLong, String paramString2) {
        this.name = paramString;
        this.startTime = paramLong;
        this.label = paramString2;
    }

    /**
     * Covers handler case 19; completed is set too but that case does not read it.
     */
    public ReportMessageData(String paramString1, long paramLong1, long paramLong2, long paramLong3, long paramLong4, boolean paramBoolean) {
        this.name = paramString1;
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.extraValue = paramLong3;
        this.duration = paramLong4;
        this.completed = paramBoolean;
    }

    public ReportMessageData(String paramString1, String paramString2, long paramLong1, long paramLong2, int paramInt, boolean paramBoolean) {
        this.name = paramString1;
        this.label = paramString2;
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.code = paramInt;
        this.completed = paramBoolean;
    }

    public ReportMessageData(String paramString1, String paramString2, Object paramObject) {
        this.name = paramString1;
        this.label = paramString2;
        this.payload = paramObject;
    }

    public ReportMessageData(String paramString, boolean paramBoolean) {
        this.name = paramString;
        this.completed = paramBoolean;
    }

    public ReportMessageData(String paramString1, String paramString2) {
        this.name = paramString1;
        this.label = paramString2;
    }

    public ReportMessageData(int paramInt1, int paramInt2) {
        this.code = paramInt1;
        this.count = paramInt2;
    }

    public ReportMessageData(int paramInt, boolean paramBoolean) {
        this.code = paramInt;
        this.completed = paramBoolean;
    }
}
