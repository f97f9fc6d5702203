/*
 * Root of the report types, holding the AdFeedContext the report came from.
 */
package unnamed;

public abstract class ReportBase {
	protected AdFeedContext source;

	public AdFeedContext getSource() {
		return this.source;
	}

	public void setSource(AdFeedContext source) {
		this.source = source;
	}
}
