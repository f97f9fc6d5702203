package unnamed;

/**
 * sortKey is a boxed Long. It stays null after the no-argument or three-argument constructor, and
 * getSortKey then returns null.
 */
public class FeedItemInfo {
	String title;
	int count;
	Long sortKey;
	String subtitle;

	public FeedItemInfo() {
	}

	public FeedItemInfo(String title, int count, String subtitle) {
		this.title = title;
		this.count = count;
		this.subtitle = subtitle;
	}

	public FeedItemInfo(String title, int count, long sortKey, String subtitle) {
		this.title = title;
		this.count = count;
		this.sortKey = sortKey;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Long getSortKey() {
		return sortKey;
	}

	public void setSortKey(Long sortKey) {
		this.sortKey = sortKey;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
}
