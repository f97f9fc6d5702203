/*
 * Reads and writes whole text files in a given folder with a given charset. Both methods catch I/O
 * errors, print them and report failure through the return value: null for readFile and false for
 * writeFile.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TextFileUtils {

	/**
	 * 读取本地文件
	 * 
	 * @param folder
	 *            - 文件夹路径
	 * @param filename
	 *            - 文件名
	 * @return - 读取出的文件内容
	 */
	public static String readFile(String folder, String filename, String charset) {
		String result = null;
		File file = new File(folder, filename);
		if (file.exists() && file.canRead()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(file);
				// The buffer is sized from available(), and a single read call is relied on to
				// fill it.
				int length = fis.available();
				byte[] buffer = new byte[length];
				fis.read(buffer);
				// The stream is closed here and again in finally; closing a FileInputStream a
				// second time has no effect.
				fis.close();
				// An unknown charset name throws UnsupportedEncodingException, which is an
				// IOException, so null is returned.
				result = new String(buffer, charset);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}

	/**
	 * 写本地文件
	 * 
	 * @param folder
	 *            - 文件夹路径
	 * @param filename
	 *            - 文件名
	 * @param content
	 *            - 写入的内容
	 * @return - 是否写入成功
	 */
	public static boolean writeFile(String folder, String filename, String content, String charset) {
		boolean result = false;
		if (TextUtils.isEmpty(folder) || TextUtils.isEmpty(filename)) {
			return result;
		}
		File dir = new File(folder);
		// The result of mkdirs is ignored; isDirectory decides whether the write goes ahead, so a
		// folder that already exists also passes.
		dir.mkdirs();
		if (dir.isDirectory()) {
			File file = new File(folder, filename);
			FileOutputStream fos = null;
			try {
				// FileOutputStream truncates an existing file, so the content replaces it
				// entirely.
				file.createNewFile();
				fos = new FileOutputStream(file);
				// A null content throws NullPointerException, which this catch does not handle.
				fos.write(content.getBytes(charset));
				fos.close();
				result = true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}
}
