/*
 * Contract for objects that release their resources through recycle, as BaseLayerView does.
 */
package unnamed;

public interface Recyclable {

    /** 回收资源 */
    void recycle();
}
