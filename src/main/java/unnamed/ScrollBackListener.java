/*
 * Callback interface that reports a change to a boolean selected state.
 */
package unnamed;

public interface ScrollBackListener {

	public void onStateChanged(boolean selected);

}
