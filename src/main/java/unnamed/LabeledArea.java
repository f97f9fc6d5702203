/*
 * Groups a name with a start and an end IntPoint; all three fields are public and mutable.
 */
package unnamed;

/**
 * 带名称的两个整型坐标点
 */
public class LabeledArea {

    public String name;
    public IntPoint start;
    public IntPoint end;

    public LabeledArea(String name, IntPoint start, IntPoint end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
