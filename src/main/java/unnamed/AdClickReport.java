/*
 * Click report data adding scene, position, visibility and rank to the params, extras and source
 * inherited from ParamsReport and ReportBase; all four are zero or false until set.
 */
package unnamed;

public class AdClickReport extends ParamsReport {
	private int scene;
	private int position;
	private boolean visible;
	private int rank;

	public int getRank() {
		return this.rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getScene() {
		return this.scene;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
