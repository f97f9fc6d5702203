/*
 * Turns a downloaded zip of PNG frames into a ping-pong AnimationDrawable and caches it by URL in
 * an LruCache created with size 10. loadDrawable serves the cache first. Otherwise it builds a
 * download request named by the URL's MD5 and builds the animation at once if the file is already
 * local, or hands the request to waitForLocalFile otherwise. buildAnimation extracts the frames
 * into a folder beside the zip and sorts them. It then mirrors them so the loop plays forward and
 * back. The single shared instance comes from getInstance.
 */
package com.syteria.commwidget;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.utils.LruCache;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.open.base.MD5Utils;

import java.io.File;
import java.util.Arrays;

import mqq.app.MobileQQ;

import unnamed.ExtensionFilter;
import unnamed.FileLoadCallback;
import unnamed.FileLoader;
import unnamed.PooledDownloadRequest;

public class QZoneCommWidgetFileLoader extends FileLoader {
	private static QZoneCommWidgetFileLoader instance = null;
	public LruCache drawableCache;
	/**
	 * These are static fields, so a change to a frame duration affects every animation built
	 * afterwards.
	 */
	public static int frameIntervalMs = 110;
	public static int lastFrameIntervalMs = 500;
	
	private QZoneCommWidgetFileLoader() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
	 public static QZoneCommWidgetFileLoader getInstance() {
	        if (instance != null) {
	            return instance;
	        }
	        synchronized (QZoneCommWidgetFileLoader.class) {
	            if (instance != null) {
	                return instance;
	            }
	            instance = new QZoneCommWidgetFileLoader();
	            return instance;
	        }
	    }
	 
	/**
	 * Returns null for an empty URL. It also returns null when the zip is not on disk yet; the
	 * listener then goes to waitForLocalFile with the request.
	 */
	public AnimationDrawable loadDrawable(String url, FileLoadCallback listener){
		if(TextUtils.isEmpty(url))
			return null;
		if(drawableCache == null){
			drawableCache = new LruCache(10);
		}
		AnimationDrawable drawable = (AnimationDrawable) drawableCache.get(url);
		if(drawable == null){
			// The hash names both the download and the extraction folder, so the same URL always
			// maps to the same folder.
			String name =  MD5Utils.toMD5(url);
			PooledDownloadRequest entry = createTask(url, name);
			fillLocalInfo(entry);
			String filePath = entry.filePath;
			if (!TextUtils.isEmpty(filePath)) {
				drawable = buildAnimation(url, filePath, name);
			} else {
				waitForLocalFile(entry, listener);
			}
		}
		
		return drawable;
	}
	@Override
	public AnimationDrawable buildAnimation(String url, String filePath, String name) {
		if (QZLog.isDebugEnabled()) {
			QZLog.log("QZoneCommWidgetFileLoader", 2, "getDrawable|url:" + url + "|ZipPath:" + filePath);
		}
		
		//解压
		AnimationDrawable ad = null;
		// For example, filePath "/a/b/x.zip" and name "abc" give the folder "/a/b/abc".
		String folder = filePath.substring(0, filePath.lastIndexOf("/")) + File.separator + name;
		if(!new File(folder).exists()) {
			// Extraction runs only when the folder is missing, so an existing folder is reused as
			// it is.
			prepareFrameDir(name, filePath);
		}
		File networkZipFolder =  new File(folder);
		String[] files = networkZipFolder.list();
		// This handles zips that wrap their frames in one top directory. If the first entry is a
		// directory, the frames are read from inside it; if not, the path steps back to the
		// extraction folder.
		if(files != null && files.length > 0 ){
			folder = folder + File.separator + files[0];
			if(!new File(folder).isDirectory()){
				
				folder = folder.substring(0, folder.lastIndexOf(File.separator));
			} 
		}
		File networkFolder =  new File(folder);
		File[] pngfiles = networkFolder.listFiles(new ExtensionFilter(".png"));
		ad = new AnimationDrawable();
		if(pngfiles != null){
			// Files sort by path name, so frames play in lexicographic order; "10.png" comes
			// before "2.png" unless the names are zero-padded.
			Arrays.sort(pngfiles);
			for(int i=0;i<pngfiles.length;i++){
			
				/**
				 * 遇到拉伸的情况
				 * 	用BitmapDrawable代替Drawable，并设置density
				 */
				
				Bitmap b = ImageUtil.decodeBitmap(pngfiles[i].getAbsolutePath(), 0, 0);
				if(b!=null){
					b.setDensity(ViewUtils.getDensityDpi());
					Drawable d = new BitmapDrawable(b);
					((BitmapDrawable)d).setTargetDensity(ViewUtils.getDensityDpi());
					// The bounds take half the bitmap's pixel size as dp. For example, a
					// 200-pixel-wide frame is drawn 100dp wide.
					d.setBounds(0, 0, ViewUtils.dpToPx(b.getWidth()/2), ViewUtils.dpToPx(b.getHeight()/2));
					ad.addFrame(d, frameIntervalMs);
				}
			
			}
			int frameCount = ad.getNumberOfFrames(); 
			// With frames 0,1,2,3 this appends 2,1,0, giving 0,1,2,3,2,1,0. The repeated frame 0
			// lasts lastFrameIntervalMs (500) as a pause before the loop restarts. With one frame
			// the loop does not run.
			for (int i = frameCount-2; i >= 0; i--) { 
				Drawable drawable = ad.getFrame(i); 
				if(drawable != null){
					ad.addFrame(drawable, i==0?lastFrameIntervalMs:frameIntervalMs); 
				}
				
			} 
			
			// The cache is created here as well, because buildAnimation can be called without
			// going through loadDrawable.
			if(drawableCache == null){
				drawableCache = new LruCache(10);
			}
			drawableCache.put(url, ad);
		}else{
			QZLog.log("QZoneCommWidgetFileLoader", "unzip failed");
			ad = null;
		}
		return ad;
	}
	
}
