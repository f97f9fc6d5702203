/*
 * Runnable bound to an AlbumBaseTabFragment; its run method does nothing, so running or posting it
 * leaves the fragment unchanged.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;

public class AlbumBaseTabFragment$13 implements Runnable
{
	final AlbumBaseTabFragment fragment;

	public AlbumBaseTabFragment$13(AlbumBaseTabFragment paramAlbumBaseTabFragment)
	{
		this.fragment = paramAlbumBaseTabFragment;
	}

	@Override
	public void run()
	{
	}
}
