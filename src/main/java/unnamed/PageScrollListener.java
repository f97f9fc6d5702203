/*
 * Callbacks for page scrolling progress, leaving a page, and a page change.
 */
package unnamed;

public interface PageScrollListener
{
	public void onPageScrolled(int position, float positionOffset);

	public void onPageDeselected(int position);

	public void onPageChanged(int position);
}
