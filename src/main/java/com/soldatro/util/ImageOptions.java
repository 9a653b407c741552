package com.soldatro.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {

	/** The list rows' thumbnails, kept in memory and on disk. */
	public static final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();
}
