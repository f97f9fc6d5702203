package com.syteria.album.data.model;

public class AlbumCacheData {
}
