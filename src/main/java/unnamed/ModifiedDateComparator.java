/*
 * Sorts ImageInfo entries newest first by mModifiedDate; the casts in compare mean every element
 * must be an ImageInfo.
 */
package unnamed;

import com.syteria.util.image.ImageInfo;

import java.util.Comparator;

class ModifiedDateComparator
	implements Comparator
{
	final GuessPhotoController controller;

	ModifiedDateComparator(GuessPhotoController paramGuessPhotoController)
	{
		this.controller = paramGuessPhotoController;
	}

	@Override
	public int compare(Object paramObject1, Object paramObject2)
	{
		return compareModifiedDate((ImageInfo)paramObject1, (ImageInfo)paramObject2);
	}

	public int compareModifiedDate(ImageInfo paramImageInfo1, ImageInfo paramImageInfo2)
	{
		// Negation reverses ascending order: for dates 200 and 100, compareTo gives 1, negated to
		// -1, so 200 sorts first.
		return -Long.valueOf(paramImageInfo1.mModifiedDate).compareTo(Long.valueOf(paramImageInfo2.mModifiedDate));
	}
}
