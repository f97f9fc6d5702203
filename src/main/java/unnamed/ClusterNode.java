/*
 * Pairs a photo group with the variance of the jump distances stored on its photos, which
 * VarianceEventClusterer uses to decide splits and merges. wrap computes the variance once, so it
 * no longer matches the group if photos change afterwards, unless computeVariance runs again.
 */
package unnamed;

import java.util.ArrayList;

class ClusterNode
{

	private ClusterNode()
	{
	}

	public static ClusterNode wrap(ClusterPhotoGroup group)
	{
		ClusterNode node = new ClusterNode();
		node.group = group;
		node.computeVariance();
		return node;
	}

	// 计算当前的聚类结构cluster的方差
	public void computeVariance()
	{
		// This is the population variance over indices 1 to n-1; index 0 is left out because its
		// stored distance leads to a photo before the group. Groups with fewer than 3 photos get
		// 0. Example: distances 1 and 3 give a mean of 2 and a variance of (1 + 1) / 2 = 1.
		double var = 0.0D;
		if (this.group == null)
		{
			this.variance = 0.0D;
			return;
		}
		if (this.group.getPhotos() == null || this.group.getPhotos().size() < 3)
		{
			this.variance = 0.0D;
			return;
		}
		ArrayList pgroup = this.group.getPhotos();
		double sum = 0.0D;
		for (int i = 1; i < pgroup.size(); i++)
		{
			sum += VarianceEventClusterer.getDistance((PhotoPoint) pgroup.get(i));
		}

		double mean = sum / (double) (pgroup.size() - 1);
		for (int i = 1; i < pgroup.size(); i++)
		{
			var += Math.pow(VarianceEventClusterer.getDistance((PhotoPoint) pgroup.get(i)) - mean, 2D);
		}

		var /= pgroup.size() - 1;
		this.variance = var;
	}

	@Override
	public String toString()
	{
		int num = this.group == null || this.group.getPhotos() == null || this.group.getPhotos().size() <= 0 ? 0 : this.group.getPhotos().size();
		return "This cluster got variance = " + this.variance + (new StringBuilder(" and num of photos = ")).append(num).toString();
	}

	public double variance;
	public ClusterPhotoGroup group;
}
