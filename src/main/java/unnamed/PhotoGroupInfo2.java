/*
 * Describes one group header: title, optional date text, the inclusive index range it covers in
 * the adapter's photo list, its size and how many of those photos are selected.
 */
package unnamed;

/** 组头信息 */
class PhotoGroupInfo2 {

	final PhotoGroupGridAdapter owner;
			
	/** 组序号、标题、日期、起止索引、总数和已选个数 */
	int groupIndex;
	String title;
	String dateText;
	int startIndex;
	int endIndex;
	int itemCount;
	int selectedCount;
	
	public PhotoGroupInfo2(PhotoGroupGridAdapter owner,int groupIndex, String title, String dateText, int startIndex, int endIndex, int itemCount) {
		this.owner = owner;
		this.groupIndex = groupIndex;
		this.title = title;
		this.dateText = dateText;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.itemCount = itemCount;
	}

	final boolean isAllSelected() {

		// An empty group counts as all selected, since both counts are 0.
		return itemCount == selectedCount;
	}

}
