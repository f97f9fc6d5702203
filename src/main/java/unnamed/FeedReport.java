/*
 * Feed report state: content text plus two flags, with reported defaulting to false.
 */
package unnamed;

public class FeedReport extends ParamsReport {
	private String content;
	private boolean reported = false;
	private boolean exposed;

	public boolean isReported() {
		return this.reported;
	}

	public void setReported(boolean reported) {
		this.reported = reported;
	}

	public boolean isExposed() {
		return this.exposed;
	}

	public void setExposed(boolean exposed) {
		this.exposed = exposed;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
