/*
 * Callback interface that receives one int value through onValue.
 */
package unnamed;

public interface OnIntValueListener {
    void onValue(int value);
}
