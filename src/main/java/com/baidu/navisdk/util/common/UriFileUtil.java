package com.baidu.navisdk.util.common;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * a file util to provided utility methods of file operation on content uris.
 * 
 */
public class UriFileUtil {
	/**
	 * Read text file
	 * 
	 * @return the text read, or null if context is null
	 */
	public static String readTextFromUri(Uri uri, Context context) {
		// A null context gives null, while a read error gives whatever text was read before the
		// error, which may be empty.
		if(context == null){
			return null;
		}
		StringBuilder stringBuilder = new StringBuilder();
		InputStreamReader reader = null;
		try {
			InputStream inputStream = context.getContentResolver().openInputStream(uri);
			// The reader uses the platform default charset. Closing it also closes the content
			// stream.
			reader = new InputStreamReader(inputStream);
			char[] buf = new char[1024];
			int len = 0;
			while ((len = reader.read(buf)) != -1) {
				stringBuilder.append(buf, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return stringBuilder.toString();
	}
	/**
	 * Copy file
	 * 
	 * @return true if the content was copied, false on an I/O error or a null context
	 */
	public static boolean copyUriContent(Uri src, Uri dst,Context context) {
		if(context == null){
			return false;
		}
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			in = new BufferedInputStream(context.getContentResolver().openInputStream(src));
			// If opening dst fails, the finally block still closes the input stream that was
			// already opened.
			out = new BufferedOutputStream(context.getContentResolver().openOutputStream(dst));
			byte[] buffer = new byte[1024];
			int ln = 0;
			while((ln = in.read(buffer))!=-1){
				out.write(buffer,0,ln);
			}
			out.flush();
			return true;
		} catch (IOException e) {
			// An exception that is not an IOException, for example one from the content resolver,
			// is not caught and passes to the caller.
			return false;
		}finally {
			if(in!=null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Copy folder / directory
	 * 
	 * @param src
	 *            source folder
	 * @param dst
	 *            destination folder
	 */
	public static boolean copyDocumentTree(DocumentFile src, DocumentFile dst,Context context) {
		// Copying document trees needs API level 21 or higher.
		if (Build.VERSION.SDK_INT < 21) {
			return false;
		}
		if(context == null){
			return false;
		}
		if (!src.exists()) {
			return false;
		}
		if (!dst.exists()) {
			// The directory created here becomes dst, so children are looked up and created in it.
			dst = dst.getParentFile().createDirectory(src.getName());
			if (dst == null) {
				return false;
			}
		}
		DocumentFile[] files = src.listFiles();
		// An empty source folder copies as its empty destination folder.
		if (files == null) {
			return false;
		}
		boolean success = true;
		for (int i = 0; i < files.length; i++) {
			// 如果当前项为文件则进行文件拷贝
			if (files[i].isFile()) {
				DocumentFile srcDocFile = files[i];
				String name = srcDocFile.getName();
				DocumentFile dstDocFile = dst.findFile(name);
				if(dstDocFile == null){
					// A null MIME type is passed through to the provider as it is.
					dstDocFile = dst.createFile(null, name);
				}
				// Because of the short-circuit, once one copy fails, later files are neither
				// copied nor even tried.
				success = success && dstDocFile != null && copyUriContent(srcDocFile.getUri(), dstDocFile.getUri(),context);
			}
			// 如果当前项为文件夹，则进行递归
			if (files[i].isDirectory()) {
				DocumentFile srcDocFile = files[i];
				String name = srcDocFile.getName();
				DocumentFile dstDocFile = dst.findFile(name);
				if(dstDocFile == null){
					dstDocFile = dst.createDirectory(name);
				}
				success = success && dstDocFile != null && copyDocumentTree(srcDocFile, dstDocFile,context);
			}
		}
		return success;
	}
}
