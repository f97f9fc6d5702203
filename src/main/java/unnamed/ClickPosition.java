/*
 * Mutable value object holding a click's scene type, position and timestamp.
 */
package unnamed;

public class ClickPosition {
	/**
	 * These -1 defaults are always overwritten by the only constructor, so a caller sees -1 only
	 * by passing it.
	 */
	private int sceneType = -1;
	private int position = -1;
	private long timestamp = -1L;

	public ClickPosition(int scene, int position, long timestamp) {
		this.sceneType = scene;
		this.position = position;
		this.timestamp = timestamp;
	}

	public int getSceneType() {
		return this.sceneType;
	}

	public void setSceneType(int sceneType) {
		this.sceneType = sceneType;
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
