/*
 * Contract for grouping photos into events: prepare analyses the input list, cluster returns the
 * groups, and refine post-processes a group list.
 */
package unnamed;

import java.util.List;

public interface EventClusterer
{

	/**
	 * 对图片集合进行聚类，把图片按照一定的划分策略分成各个Group，并返回各个Group的集合
	 * 
	 * @param desiredArray
	 *        待聚类的图片集合
	 * @return 聚类后的图片群列表
	 */
	public abstract List cluster(List desiredArray);

	public abstract void prepare(List desiredArray);

	public abstract void refine(List history);
}
