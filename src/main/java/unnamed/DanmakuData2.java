/*
 * Mutable holder for one danmaku entry: text content, an integer type, a boxed time and a sender.
 * Fields start as empty strings, type 0 and time 0, so the no-argument and three-argument
 * constructors leave unset fields at those defaults rather than null. The copy method builds a new
 * instance holding the same field values.
 */
package unnamed;

public class DanmakuData2 {
    private String content = "";
    private int type = 0;
    private Long time = 0L;
    private String sender = "";

    public DanmakuData2() {
    }

    public DanmakuData2(String content, int type, long time, String sender) {
        this.content = content;
        this.type = type;
        this.time = time;
        this.sender = sender;
    }

    public DanmakuData2(String content, int type, String sender) {
        this.content = content;
        this.type = type;
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public DanmakuData2 copy() {
        return new DanmakuData2(this.content, this.type, this.time, this.sender);
    }
}
