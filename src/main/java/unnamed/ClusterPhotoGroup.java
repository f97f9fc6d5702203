package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The clusterer sorts the list from getPhotos in place and reads its ends as newest and oldest.
 */
public interface ClusterPhotoGroup
{

	/**
	 * 将线性表转换成数组
	 * 
	 * @return 返回内部数组的数组
	 */
	public abstract Object[] toArray();

	/**
	 * 向线性数组中插入元素
	 * 
	 * @param point
	 *        待插入点
	 */
	public abstract void addPhoto(PhotoPoint point);

	/**
	 * 利用具有List抽象的数据结构构造新的线性表
	 * 
	 * @param photos
	 *        图片列表
	 */
	public abstract void setPhotos(List photos);

	/**
	 * 把group的内容合并到自身内部中
	 * 
	 * @param group
	 *        源图片群
	 */
	public abstract void mergeFrom(ClusterPhotoGroup group);

	public abstract ArrayList getPhotos();
}
