/*
 * Single-method callback that receives a ViewController through onResult.
 */
package unnamed;

public interface ViewControllerResultCallback {
    void onResult(ViewController controller);
}
