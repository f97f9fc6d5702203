/*
 * Groups photos into events by time and location. cluster first calls prepare, which sorts the
 * input newest first, splits it into geo, time-only and unlocated lists held in instance fields,
 * and stores on each geo photo its distance to the previous one. The geo photos are then cut by
 * calendar day, split repeatedly at the largest jump while a group's distance variance reaches the
 * threshold, and adjacent groups are merged by time gap and distance. refine then joins
 * low-variance groups across midnight, marks core points and places the time-only and unlocated
 * photos, so it relies on the lists that prepare filled.
 */
package unnamed;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class VarianceEventClusterer implements EventClusterer
{
	private static final String TAG = "VarianceCluster";
	/**
	 * These values are read from QzoneConfig once, at class load. The defaults are 0.015 for the
	 * variance threshold, 3 core points per group and a day boundary at hour 4.
	 */
	private static final float varianceThreshold = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomEventClusteringVariance", 0.015F);
	private static final int corePointCount = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomEventNumOfCorePoints", 3);
	private static int guideStartHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventStartHour", 4);
	/**
	 * partitionPoints fills these lists, and computeDistances, clusterByTime and assignLeftovers
	 * read them later. assignLeftovers removes each photo it places from timeOnlyPoints or
	 * unlocatedPoints.
	 */
	private ArrayList geoPoints;
	private ArrayList timeOnlyPoints;
	private ArrayList unlocatedPoints;

	public VarianceEventClusterer()
	{
		geoPoints = new ArrayList();
		timeOnlyPoints = new ArrayList();
		unlocatedPoints = new ArrayList();
	}

	@Override
	public void prepare(List desiredArray)
	{
		if (desiredArray == null || desiredArray.size() == 0)
		{
			return;
		} else
		{
			// The caller's list is sorted in place first. partitionPoints keeps that order, so
			// every list is newest first, and computeDistances relies on this when it measures
			// each photo against the one before it.
			sortPointsByTime(desiredArray);
			partitionPoints(desiredArray);
			computeDistances();
			return;
		}
	}

	@Override
	public void refine(List groupList)
	{
		// Core points are chosen before leftovers are added, so time-only and unlocated photos are
		// never candidates in this call.
		mergeLowVariance(groupList);
		markCorePoints(groupList);
		assignLeftovers(groupList);
	}

	@Override
	public List cluster(List desiredArray)
	{
		prepare(desiredArray);
		ArrayList top = clusterByTime(geoPoints);
		// When a split succeeds, i stays put so the first half is tested again. Each split yields
		// two shorter lists, so the loop ends once no group can be split further.
		for (int i = 0; i < top.size();)
		{
			if (!splitCluster(top, i))
			{
				i++;
			}
		}

		ArrayList mergedGroups = mergeClusters(top);
		refine(mergedGroups);
		return mergedGroups;
	}

	/**
	 * Cuts the time-ordered photos into runs that share a calendar day, comparing each photo with
	 * the last one added to the run. Each run becomes a ClusterNode with its variance already
	 * computed.
	 */
	private ArrayList clusterByTime(ArrayList desiredArray)
	{
		ArrayList groupList = new ArrayList();
		ArrayList group = new ArrayList();
		if (desiredArray == null || desiredArray.size() == 0)
		{
			return groupList;
		}

		group.add(desiredArray.get(0));
		for (int i = 1; i < desiredArray.size(); i++)
		{
			PhotoPoint point = (PhotoPoint) desiredArray.get(i);
			PhotoPoint last = (PhotoPoint) group.get(group.size() - 1);
			if (isSameDayBucket(getTakenTime(point), getTakenTime(last)))
			{
				group.add(point);
			} else
			{
				ClusterPhotoGroup g = newGroup();
				g.setPhotos(group);
				groupList.add(ClusterNode.wrap(g));
				group.clear();
				group.add(point);
			}
		}

		if (group.size() > 0)
		{
			ClusterPhotoGroup g = newGroup();
			g.setPhotos(group);
			groupList.add(ClusterNode.wrap(g));
			group.clear();
		}

		return groupList;
	}

	static double getDistance(PhotoPoint point)
	{
		return getDistanceValue(point);
	}

	/**
	 * Times are treated as seconds, since startOfDay multiplies them by 1000. The value is slot 1
	 * of a five-slot vector, or -1 for any other vector.
	 */
	static long getTakenTime(PhotoPoint point)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			return ((Long) ((FeatureValue) point.getVecs().get(1)).getValue()).longValue();
		} else
		{
			return -1L;
		}
	}

	/**
	 * Splits the node at inx into two at the photo with the largest jump from its predecessor and
	 * returns true. It returns false for two or fewer photos or a variance below the threshold.
	 * Index 0 is skipped because its distance leads outside the group. Example: jumps 0.1, 2.0,
	 * 0.2 and 0.1 at indices 1 to 4 give splitInx 2, so A holds photos 0 and 1 and B holds photos
	 * 2 to 4.
	 */
	public static boolean splitCluster(ArrayList cluster, int inx)
	{
		if (cluster == null)
		{
			return false;
		}
		if (inx < 0 || inx > cluster.size() - 1)
		{
			return false;
		}
		ClusterNode node = (ClusterNode) cluster.get(inx);
		if (node.group == null || node.group.getPhotos() == null || node.group.getPhotos().size() == 0)
		{
			return false;
		}
		ArrayList pgroup = node.group.getPhotos();
		if (pgroup.size() <= 2)
		{
			return false;
		}
		// 保证方差不得小于阈值
		if (node.variance < (double) varianceThreshold)
		{
			return false;
		}
		double maxValue = -1.0D;
		int splitInx = -1;
		for (int i = 1; i < pgroup.size(); i++)
		{
			if (maxValue < getDistance((PhotoPoint) pgroup.get(i)))
			{
				maxValue = getDistance((PhotoPoint) pgroup.get(i));
				splitInx = i;
			}
		}

		ClusterPhotoGroup groupa = ClusterFactory.getInstance().createGroup(0);
		groupa.setPhotos(pgroup.subList(0, splitInx));
		ClusterNode A = ClusterNode.wrap(groupa);
		ClusterPhotoGroup groupb = ClusterFactory.getInstance().createGroup(0);
		groupb.setPhotos(pgroup.subList(splitInx, pgroup.size()));
		ClusterNode B = ClusterNode.wrap(groupb);
		// Removing the node and then inserting B and A at inx leaves A at inx and B at inx + 1,
		// which keeps the time order.
		cluster.remove(inx);
		cluster.add(inx, B);
		cluster.add(inx, A);
		return true;
	}

	private ArrayList mergeClusters(ArrayList top)
	{
		ArrayList clusters = new ArrayList();
		int lastGroupMemberNum = -1;
		if (top == null || top.size() == 0)
		{
			return clusters;
		}
		// Groups are unwrapped from their nodes; the variance is not used from here on.
		for (Iterator i = top.iterator(); i.hasNext();)
		{
			ClusterNode node = (ClusterNode) i.next();
			if (node.group != null && node.group.getPhotos() != null)
			{
				clusters.add(node.group);
			}
		}

		// Candidate is the newer group and target the older one. After a merge, i is not advanced,
		// so the grown group is tested against the next group.
		for (int i = 0; i < clusters.size() - 1;)
		{
			ClusterPhotoGroup candidate = (ClusterPhotoGroup) clusters.get(i);
			ClusterPhotoGroup target = (ClusterPhotoGroup) clusters.get(i + 1);
			if (candidate == null || candidate.getPhotos() == null || candidate.getPhotos().size() == 0 || target == null || target.getPhotos() == null
					|| target.getPhotos().size() == 0)
			{
				i++;
			} else
			{
				lastGroupMemberNum = lastGroupMemberNum != -1 ? lastGroupMemberNum : candidate.getPhotos().size();
				// The span from candidate's newest photo to target's oldest photo must stay within
				// one calendar day.
				if (!isSameDayBucket(firstTime(candidate), lastTime(target)))
				{
					lastGroupMemberNum = -1;
					i++;
				} else
				{
					// timeGap is the whole combined span in seconds. firstLocationDiff is the jump
					// stored on target's newest photo, measured from the photo before it in the
					// geo list. Example: a 1200 s gap with a 0.2 jump passes isCloseTogether. A
					// 1200 s gap with a 0.5 jump fails that test but passes isSmallNearByCluster
					// when candidate has at most 6 photos and target at most 5.
					double timeGap = Math.abs(lastTime(target) - firstTime(candidate));
					double firstLocationDiff = getDistance((PhotoPoint) target.getPhotos().get(0));
					boolean isCloseTogether = timeGap < 180D || firstLocationDiff < 0.29999999999999999D && timeGap < 1800D;
					boolean isSmallNearByCluster = candidate.getPhotos().size() <= 6 && target.getPhotos().size() <= 5 && (timeGap < 600D || firstLocationDiff < 0.59999999999999997D
							&& timeGap < 3600D);
					if (isCloseTogether || isSmallNearByCluster)
					{
						candidate.mergeFrom(target);
						clusters.remove(i + 1);
					} else
					{
						i++;
						lastGroupMemberNum = -1;
					}
				}
			}
		}

		return clusters;
	}

	/**
	 * Joins adjacent groups that shouldMerge accepts, but only when a trial group holding both
	 * photo lists has a variance below the threshold. The trial group is then dropped and target
	 * is merged into candidate, which stays at i to be tested against the next group.
	 */
	private void mergeLowVariance(List clusters)
	{
		if (clusters != null && clusters.size() != 0)
		{
			ArrayList node = new ArrayList();
			for (int i = 0; i < clusters.size() - 1;)
			{
				ClusterPhotoGroup candidate = (ClusterPhotoGroup) clusters.get(i);
				ClusterPhotoGroup target = (ClusterPhotoGroup) clusters.get(i + 1);
				if (candidate == null || candidate.getPhotos() == null || candidate.getPhotos().size() == 0 || target == null
						|| target.getPhotos() == null || target.getPhotos().size() == 0)
				{
					i++;
				} else
				{
					if (shouldMerge(candidate, target))
					{
						ClusterPhotoGroup merged = ClusterFactory.getInstance().createGroup(0);
						node.clear();
						// Candidate's photos come first and target's after, which keeps
						// newest-first order, so the variance is computed as if the two were one
						// group.
						node.addAll(candidate.getPhotos());
						node.addAll(target.getPhotos());
						merged.setPhotos(node);
						ClusterNode mm = ClusterNode.wrap(merged);
						if (mm.variance < (double) varianceThreshold)
						{
							candidate.mergeFrom(target);
							clusters.remove(i + 1);
						} else
						{
							i++;
						}
					} else
					{
						i++;
					}
				}
			}

		}
	}

	/**
	 * 两群的衔接时间不在同一天，且相差一个小时以内时才进行合并
	 */
	private boolean shouldMerge(ClusterPhotoGroup candidate, ClusterPhotoGroup target)
	{
		boolean shouldMerge = false;
		if (candidate != null && target != null)
		{
			// Compares candidate's oldest photo with target's newest, the two times where the
			// groups meet. Example: 23:40 and 00:20 the next day fall in different day buckets and
			// are 2400 s apart, so the groups merge. 22:00 and 23:30 on the same day do not merge.
			boolean isSameDay = isSameDayBucket(lastTime(candidate), firstTime(target));
			long diff = Math.abs(lastTime(candidate) - firstTime(target));
			if (!isSameDay && diff <= 3600L)
			{
				shouldMerge = true;
			}
		}
		return shouldMerge;
	}

	/**
	 * Uses the same run-splitting as clusterByTime, but with the hour-shifted day from
	 * startOfDay(time, true), and returns plain groups without variance.
	 */
	private ArrayList groupByTime(ArrayList cluster)
	{
		ArrayList clusters = new ArrayList();
		ArrayList node = new ArrayList();
		if (cluster == null || cluster.size() == 0)
		{
			return clusters;
		}
		node.add(cluster.get(0));
		for (int i = 1; i < cluster.size(); i++)
		{
			PhotoPoint point = (PhotoPoint) cluster.get(i);
			PhotoPoint last = (PhotoPoint) node.get(node.size() - 1);
			if (isSameBucketWithHour(getTakenTime(point), getTakenTime(last)))
			{
				node.add(point);
			} else
			{
				ClusterPhotoGroup g = newGroup();
				g.setPhotos(node);
				clusters.add(g);
				node.clear();
				node.add(point);
			}
		}

		if (node.size() > 0)
		{
			ClusterPhotoGroup group = newGroup();
			group.setPhotos(node);
			clusters.add(group);
			node.clear();
		}
		return clusters;
	}

	private boolean isSameDayBucket(long timeA, long timeB)
	{
		return startOfDay(timeA, false) == startOfDay(timeB, false);
	}

	private boolean isSameBucketWithHour(long timeA, long timeB)
	{
		return startOfDay(timeA, true) == startOfDay(timeB, true);
	}

	/**
	 * Takes a time in seconds and returns, in seconds, the start of its bucket in the default time
	 * zone. That start is midnight, or with hourSensitive the guideStartHour of the same day, or
	 * of the previous day for earlier times. Example with hour 4: 02:30 on the 10th maps to 04:00
	 * on the 9th, and 05:00 on the 10th maps to 04:00 on the 10th. A time of 0 returns 0.
	 */
	public static long startOfDay(long time, boolean hourSensitive)
	{
		if (time == 0L)
		{
			return 0L;
		}

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time * 1000L);
		// Calendar fields 11, 5, 12, 13 and 14 are HOUR_OF_DAY, DAY_OF_MONTH, MINUTE, SECOND and
		// MILLISECOND. Setting day 0 rolls back into the previous month because Calendar is
		// lenient by default.
		int hour = cal.get(11);
		int day = cal.get(5);
		if (hourSensitive)
		{
			if (hour < guideStartHour)
			{
				cal.set(5, day - 1);
				cal.set(11, guideStartHour);
			} else
			{
				cal.set(11, guideStartHour);
			}
		} else
		{
			cal.set(11, 0);
		}
		cal.set(12, 0);
		cal.set(13, 0);
		cal.set(14, 0);
		return cal.getTimeInMillis() / 1000L;
	}

	/**
	 * 把无地理信息的照片按时间归入已有的群，剩下只有时间戳的照片另外按时间分组，最后对各群排序
	 */
	private void assignLeftovers(List groups)
	{
		if (groups == null)
		{
			return;
		}
		if (groups.size() > 0)
		{
			// Each entry is the {oldest, newest} taken time of a group, because groups are newest
			// first. The ranges are captured before any photo is added, so later additions do not
			// widen them.
			List groupsTimeStamps = new ArrayList();
			for (Iterator i = groups.iterator(); i.hasNext();)
			{
				ClusterPhotoGroup group = (ClusterPhotoGroup) i.next();
				groupsTimeStamps.add(new Long[] { Long.valueOf(lastTime(group)), Long.valueOf(firstTime(group)) });
			}

			// A time-only photo joins the group whose range contains its time, or else the group
			// with the closest end on the same calendar day. Placed photos are removed, so only
			// the rest reach groupByTime below.
			if (timeOnlyPoints != null && timeOnlyPoints.size() >= 0)
			{
				for (Iterator i = timeOnlyPoints.iterator(); i.hasNext();)
				{
					PhotoPoint point = (PhotoPoint) i.next();
					int inx = findNearestBucket(groupsTimeStamps, point);
					if (inx >= 0 && inx <= groups.size() - 1)
					{
						((ClusterPhotoGroup) groups.get(inx)).addPhoto(point);
						i.remove();
					}
				}

			}
			// An unlocated photo is matched by its slot-4 value against the same ranges and joins
			// only a group whose range contains that value; unmatched photos stay in the list.
			if (unlocatedPoints != null && unlocatedPoints.size() > 0)
			{
				for (Iterator i = unlocatedPoints.iterator(); i.hasNext();)
				{
					PhotoPoint point = (PhotoPoint) i.next();
					int inx = findBucketIndex(groupsTimeStamps, point);
					if (inx >= 0 && inx <= groups.size() - 1)
					{
						((ClusterPhotoGroup) groups.get(inx)).addPhoto(point);
						i.remove();
					}
				}

			}
		}
		// This runs even when groups was empty, so without geo photos the time-only photos form
		// every group. Photos were added after the groups were built, so each group is re-sorted
		// newest first, and the groups are then ordered by lastTime, largest first.
		groups.addAll(groupByTime(timeOnlyPoints));
		for (Iterator i = groups.iterator(); i.hasNext();)
		{
			ClusterPhotoGroup group = (ClusterPhotoGroup) i.next();
			sortPointsByTime(group.getPhotos());
		}

		Collections.sort(groups, new GroupLastTimeComparator(this));
	}

	private int findBucketIndex(List groupList, PhotoPoint point)
	{
		if (groupList == null || groupList.size() == 0 || point == null)
		{
			return -1;
		}
		for (int i = 0; i < groupList.size(); i++)
		{
			Long item[] = (Long[]) groupList.get(i);
			long start = item[0].longValue();
			long end = item[1].longValue();
			if (getBucket(point) >= start && getBucket(point) <= end)
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns the first group whose range contains the photo's time. Otherwise it returns the
	 * group whose nearer end is closest, among those whose nearer end falls on the photo's
	 * calendar day, or -1. Example: range [1000, 2000] and time 2300 give distances 1300 and 300,
	 * so end 2000 is checked with distance 300. Ties between the two ends pick the end, and ties
	 * between groups keep the earlier index.
	 */
	private int findNearestBucket(List groupList, PhotoPoint point)
	{
		if (groupList == null || groupList.size() == 0 || point == null)
		{
			return -1;
		}
		int bestIndex = -1;
		long hourDistance = 0x7fffffffffffffffL;
		for (int i = 0; i < groupList.size(); i++)
		{
			Long item[] = (Long[]) groupList.get(i);
			long start = item[0].longValue();
			long end = item[1].longValue();
			if (getTakenTime(point) >= start && getTakenTime(point) <= end)
			{
				return i;
			}
			long distStart = Math.abs(start - getTakenTime(point));
			long distEnd = Math.abs(end - getTakenTime(point));
			long curDist = Math.min(distStart, distEnd);
			long tmpTime = distStart >= distEnd ? end : start;
			if (isSameDayBucket(getTakenTime(point), tmpTime) && curDist < hourDistance)
			{
				bestIndex = i;
				hourDistance = curDist;
			}
		}

		return bestIndex;
	}

	/**
	 * For each group, a min-heap keeps the corePointCount photos with the largest stored distance.
	 * Its head is the smallest kept value and is replaced only by a strictly larger one, and the
	 * kept photos are then marked. Example with a count of 3: distances 0.1, 0.5, 0.2 and 0.9 keep
	 * 0.5, 0.2 and 0.9. A group with fewer photos than the count has all of them marked.
	 */
	private void markCorePoints(List sortedGroupList)
	{
		if (sortedGroupList == null || sortedGroupList.size() == 0)
		{
			return;
		}
		PriorityQueue tops = new PriorityQueue(corePointCount, new PointDistanceComparator(this));
		for (Iterator i = sortedGroupList.iterator(); i.hasNext();)
		{
			ClusterPhotoGroup group = (ClusterPhotoGroup) i.next();
			tops.clear();
			ArrayList points = group.getPhotos();
			if (points != null && points.size() != 0)
			{
				for (Iterator inner = points.iterator(); inner.hasNext();)
				{
					PhotoPoint point = (PhotoPoint) inner.next();
					if (tops.size() < corePointCount)
					{
						tops.add(point);
						continue;
					}
					PhotoPoint head = (PhotoPoint) tops.peek();
					if (head == null || getDistance(head) < getDistance(point))
					{
						tops.poll();
						tops.add(point);
					}
				}

				Iterator inner = tops.iterator();
				while (inner.hasNext())
				{
					PhotoPoint point = (PhotoPoint) inner.next();
					point.markAsCorePts();

				}
			}
		}

	}

	private void sortPointsByTime(List desiredArray)
	{
		if (desiredArray == null || desiredArray.size() == 0)
		{
			return;
		} else
		{
			Collections.sort(desiredArray, new PointTimeComparator(this));
			return;
		}
	}

	private ClusterPhotoGroup newGroup()
	{
		return ClusterFactory.getInstance().createGroup(0);
	}

	/**
	 * A photo goes to geoPoints when neither coordinate equals Float.NEGATIVE_INFINITY and its
	 * time is not Long.MIN_VALUE. With a valid time but a missing coordinate it goes to
	 * timeOnlyPoints, and otherwise to unlocatedPoints. Only the first two lists are cleared here,
	 * so unlocatedPoints keeps entries from earlier calls until assignLeftovers places them.
	 */
	private void partitionPoints(List desiredArray)
	{
		if (desiredArray == null || desiredArray.size() == 0)
		{
			return;
		}
		geoPoints.clear();
		timeOnlyPoints.clear();
		for (Iterator i = desiredArray.iterator(); i.hasNext();)
		{
			PhotoPoint point = (PhotoPoint) i.next();
			if (getLongitude(point) != Float.NEGATIVE_INFINITY && getLatitude(point) != Float.NEGATIVE_INFINITY
					&& getTakenTime(point) != 0x8000000000000000L)
			{
				geoPoints.add(point);
			} else if (getTakenTime(point) != 0x8000000000000000L)
			{
				timeOnlyPoints.add(point);
			} else
			{
				unlocatedPoints.add(point);
			}
		}

	}

	/**
	 * Stores on each geo photo its distance to the previous, newer geo photo. Coordinates are
	 * scaled by 1,000,000 for GpsInfo4LocalImage.getDistance, and the result is divided by 1000.
	 * The first photo's slot 0 is left as it was.
	 */
	private void computeDistances()
	{
		if (geoPoints == null || geoPoints.size() == 0)
		{
			return;
		}
		PhotoPoint lastGeoPoint = null;
		for (Iterator i = geoPoints.iterator(); i.hasNext();)
		{
			PhotoPoint current = (PhotoPoint) i.next();
			if (lastGeoPoint != null)
			{
				double distance = GpsInfo4LocalImage.getDistance(getLatitude(lastGeoPoint) * 1000000F, getLongitude(lastGeoPoint) * 1000000F,
						getLatitude(current) * 1000000F, getLongitude(current) * 1000000F);
				setDistance(current, distance / 1000D);
			}
			lastGeoPoint = current;
		}

	}

	/**
	 * The vector must have exactly five slots: 0 is the distance (Double), 1 the taken time
	 * (Long), 2 and 3 the longitude and latitude (Float), and 4 a Long matched against group
	 * ranges. Any other size returns -1, and setDistance then does nothing.
	 */
	private static double getDistanceValue(PhotoPoint point)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			return ((Double) ((FeatureValue) point.getVecs().get(0)).getValue()).doubleValue();
		} else
		{
			return -1D;
		}
	}

	private static void setDistance(PhotoPoint point, double distance)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			((FeatureValue) point.getVecs().get(0)).setValue(Double.valueOf(distance));
		}
	}

	private static float getLongitude(PhotoPoint point)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			return ((Float) ((FeatureValue) point.getVecs().get(2)).getValue()).floatValue();
		} else
		{
			return -1F;
		}
	}

	private static float getLatitude(PhotoPoint point)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			return ((Float) ((FeatureValue) point.getVecs().get(3)).getValue()).floatValue();
		} else
		{
			return -1F;
		}
	}

	private static long getBucket(PhotoPoint point)
	{
		if (point != null && point.getVecs() != null && point.getVecs().size() == 5)
		{
			return ((Long) ((FeatureValue) point.getVecs().get(4)).getValue()).longValue();
		} else
		{
			return -1L;
		}
	}

	/**
	 * Photos are sorted newest first, so lastTime gives the oldest photo's time and firstTime the
	 * newest photo's time. A null or empty group gives 0. lastTime is package-private so
	 * GroupLastTimeComparator can call it.
	 */
	long lastTime(ClusterPhotoGroup group)
	{
		if (group != null && group.getPhotos() != null && group.getPhotos().size() != 0)
		{
			return getTakenTime((PhotoPoint) group.getPhotos().get(group.getPhotos().size() - 1));
		} else
		{
			return 0L;
		}
	}

	private long firstTime(ClusterPhotoGroup group)
	{
		if (group != null && group.getPhotos() != null && group.getPhotos().size() != 0)
		{
			return getTakenTime((PhotoPoint) group.getPhotos().get(0));
		} else
		{
			return 0L;
		}
	}

	/**
	 * Builds a debug summary of the photo count and the time and coordinates of the first and last
	 * photos; an empty group yields an empty string.
	 */
	private String describe(ClusterPhotoGroup group)
	{
		String ret = "";
		StringBuilder msg = new StringBuilder();
		if (group != null && group.getPhotos() != null && group.getPhotos().size() > 0)
		{
			int count = group.getPhotos().size();
			PhotoPoint head = (PhotoPoint) group.getPhotos().get(0);
			PhotoPoint tail = (PhotoPoint) group.getPhotos().get(group.getPhotos().size() - 1);
			String dbg_head = "The head pic --- with taken time = " + getTakenTime(head) + (new StringBuilder(" with longitude = ")).append(getLongitude(head)).toString()
					+ (new StringBuilder(" with latitude = ")).append(getLatitude(head)).toString();
			String dbg_tail = "The tail pic --- with taken time = " + getTakenTime(tail) + (new StringBuilder(" with longitude = ")).append(getLongitude(tail)).toString()
					+ (new StringBuilder(" with latitude = ")).append(getLatitude(tail)).toString();
			ret = msg.append("The cluster`s size = " + count + "\\n").append((new StringBuilder(String.valueOf(dbg_head))).append("\\n").toString())
					.append((new StringBuilder(String.valueOf(dbg_tail))).append("\\n").toString()).toString();
		}
		return ret;
	}

	private void log(String msg)
	{
		// Writes to QZLog under the VarianceCluster tag only when color-level logging is on.
		if (QZLog.isColorLevel())
		{
			QZLog.i("VarianceCluster", 2, msg);
		}

	}
}
