/*
 * Interface with no methods, implemented by AlbumViewCallBackManager.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

public interface IAlbumViewCallBackManager {
}
