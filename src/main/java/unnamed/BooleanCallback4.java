package unnamed;

/**
 * Notified when a selection toggles, with the new selected state.
 */
public interface BooleanCallback4 {

	public void onStateChanged(boolean selected);

}
