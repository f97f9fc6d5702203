package unnamed;

/**
 * Single-method callback that receives a ViewController.
 */
public interface ResultCallback5 {
    void onResult(ViewController controller);
}
