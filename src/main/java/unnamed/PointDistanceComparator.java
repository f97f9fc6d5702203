/*
 * Orders photos by stored jump distance, smallest first, so a PriorityQueue built with it keeps
 * the smallest at its head. A null photo or equal distances compare as 0.
 */
package unnamed;

import java.util.Comparator;

class PointDistanceComparator implements Comparator
{
	final VarianceEventClusterer clusterer;

	PointDistanceComparator(VarianceEventClusterer vec)
	{
		clusterer = vec;
	}

	@Override
	public int compare(Object a, Object b)
	{
		return comparePoints((PhotoPoint) a, (PhotoPoint) b);
	}

	public int comparePoints(PhotoPoint a, PhotoPoint b)
	{
		if (a == null || b == null || VarianceEventClusterer.getDistance(a) == VarianceEventClusterer.getDistance(b))
		{
			return 0;
		}
		return VarianceEventClusterer.getDistance(a) > VarianceEventClusterer.getDistance(b) ? 1 : -1;
	}
}
