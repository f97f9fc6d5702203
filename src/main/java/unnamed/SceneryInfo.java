/*
 * Holds a scenery name; the dispatcher copies it from a selected place area.
 */
package unnamed;

public class SceneryInfo {
	public String sceneryName;
}
