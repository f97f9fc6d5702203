/*
 * Process-wide factory, reached through a LazyValue holder, that creates photo groups. Every
 * clusterType, GROUP_TYPE_DEFAULT or any other value, yields a LocalPhotoGroup.
 */
package unnamed;

public class ClusterFactory
{
	public static final int GROUP_TYPE_DEFAULT = 0;

	private static final LazyValue holder = new ClusterFactoryHolder();

	ClusterFactory()
	{
	}

	public static ClusterFactory getInstance()
	{
		return (ClusterFactory) holder.get(null);
	}

	public ClusterPhotoGroup createGroup(int clusterType)
	{
		ClusterPhotoGroup ret = null;

		switch (clusterType)
		{
			case GROUP_TYPE_DEFAULT:
				ret = new LocalPhotoGroup();
				break;
			default:
				ret = new LocalPhotoGroup();
				break;
		}

		return ret;
	}
}
