/*
 * Orders photos by taken time, newest first, so sorted lists and groups start with their latest
 * photo. A null photo or equal times compare as 0. Example: times 300 and 500 sort as 500, then
 * 300.
 */
package unnamed;

import java.util.Comparator;

class PointTimeComparator implements Comparator
{
	final VarianceEventClusterer clusterer;

	PointTimeComparator(VarianceEventClusterer vec)
	{
		clusterer = vec;
	}

	@Override
	public int compare(Object a, Object b)
	{
		return comparePointTimes((PhotoPoint) a, (PhotoPoint) b);
	}

	public int comparePointTimes(PhotoPoint a, PhotoPoint b)
	{
		if (a == null || b == null || VarianceEventClusterer.getTakenTime(a) == VarianceEventClusterer.getTakenTime(b))
		{
			return 0;
		}
		return VarianceEventClusterer.getTakenTime(b) <= VarianceEventClusterer.getTakenTime(a) ? -1 : 1;
	}
}
