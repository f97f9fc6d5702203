/*
 * Orders groups by lastTime, larger values first; a null group or equal times compare as 0.
 * Example: groups with lastTime 500 and 300 sort as 500, then 300.
 */
package unnamed;

import java.util.Comparator;

class GroupLastTimeComparator implements Comparator
{
	final VarianceEventClusterer clusterer;

	GroupLastTimeComparator(VarianceEventClusterer vec)
	{
		clusterer = vec;
	}

	@Override
	public int compare(Object a, Object b)
	{
		return compareGroups((ClusterPhotoGroup) a, (ClusterPhotoGroup) b);
	}

	public int compareGroups(ClusterPhotoGroup a, ClusterPhotoGroup b)
	{
		if (a == null || b == null || clusterer.lastTime(a) == clusterer.lastTime(b))
		{
			return 0;
		}
		return clusterer.lastTime(b) <= clusterer.lastTime(a) ? -1 : 1;
	}
}
