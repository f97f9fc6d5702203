/*
 * Callback interface that receives one boolean value through onValue.
 */
package unnamed;

public interface OnBooleanValueListener {
    void onValue(boolean value);
}
