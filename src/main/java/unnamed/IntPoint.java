/*
 * Mutable pair of integer coordinates with public x and y fields.
 */
package unnamed;

/**
 * 整型坐标点
 */
public class IntPoint {

    public int x;
    public int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
