package com.baidu.navisdk.util.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * a file util to provided utility methods of file operation.
 * 
 */
public class FileUtil {

	/**
	 * delete a file, or the content of a folder recursively. An empty folder is
	 * deleted itself; a non-empty one is kept. Deleting stops at the first failure.
	 * 
	 * @param filePath
	 *            path of a file or a folder.
	 * @return <b>true</b> if the operation is successful,else otherwise.
	 */
	public static boolean deleteRecursively(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			return false;
		}

		if (file.isDirectory()) {
			// listFiles returns null if the folder cannot be listed.
			File[] listed = file.listFiles();
			if (listed == null) {
				return false;
			}
			if (listed.length == 0) {
				return file.delete();
			}

			boolean dirDeleteSuccess = true;
			File[] files = file.listFiles();
			// The loop reads the length from a second listing, so it assumes the folder did not
			// change between the two calls.
			for (int i = 0, len = file.listFiles().length; i < len; i++) {
				if (files[i].isDirectory()) {
					dirDeleteSuccess = dirDeleteSuccess && deleteRecursively(files[i].getAbsolutePath());
				}
				// A subfolder is first emptied and then deleted here. Once success is false, later
				// entries are skipped.
				dirDeleteSuccess = dirDeleteSuccess && (files[i].delete() || !files[i].exists());
			}

			// The folder itself is kept even when every child was deleted.
			return dirDeleteSuccess;
		} else if (file.isFile()) {
			return file.delete();
		}

		return false;
	}

	/**
	 * delete a file or a folder recursively
	 */
	public static boolean deleteFile(String filePath) {
		// This goes to the File overload, which also deletes the folder itself.
		return deleteRecursively(new File(filePath));
	}

	public static boolean fileExists(String filePath) {
		return new File(filePath).exists();
	}

	/**
	 * 读取文件内容
	 */
	public static String readFile(String path) {
		StringBuffer sb = new StringBuffer();
		File file = new File(path);
		char[] buf = new char[1024];
		int len = 0;
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(new FileInputStream(file));
			while ((len = reader.read(buf)) != -1) {
				sb.append(buf, 0, len);
			}
		} catch (Exception e) {
			LogUtil.e("Common", e.toString());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 写入文件
	 */
	public static void writeFile(String path, String inStr) {
		// 核查路径是否合法
		File fileTemp = new File(path);
		FileWriter fw = null;
		try {
			// getParentFile is null for a bare file name, and the resulting exception is caught
			// below.
			if (!fileTemp.getParentFile().exists()) {
				fileTemp.getParentFile().mkdirs();
			}
			if (!fileTemp.exists()) {
				fileTemp.createNewFile();
			}
			fw = new FileWriter(fileTemp);
			fw.write(inStr);
			fw.flush();
			// This closes the writer early; the second close in the finally block has no further
			// effect.
			fw.close();
		} catch (Exception e) {
			if (LogUtil.LOGGABLE) {
				LogUtil.e("Common", "" + e.getCause());
				e.printStackTrace();
			}
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * delete a file or a folder recursively. Deleting the content stops at the
	 * first failure.
	 * 
	 * @param file
	 *            representing a file or folder.
	 * @return <b>true</b> if the file or folder itself was deleted,else otherwise.
	 */
	public static boolean deleteRecursively(File file) {
		if (file == null || !file.exists()) {
			return false;
		}

		if (file.isDirectory()) {
			File[] listed = file.listFiles();
			if (listed == null) {
				return false;
			}
			if (listed.length == 0) {
				return file.delete();
			}

			boolean dirDeleteSuccess = true;
			File[] files = file.listFiles();
			for (int i = 0, len = file.listFiles().length; i < len; i++) {
				if (files[i].isDirectory()) {
					dirDeleteSuccess = dirDeleteSuccess && deleteRecursively(files[i]);
				}
				dirDeleteSuccess = dirDeleteSuccess && (files[i].delete() || !files[i].exists());
			}

			// The folder is deleted whatever happened to its children, so the content result is
			// dropped; the delete fails if any child is left.
			return file.delete();
		} else if (file.isFile()) {
			return file.delete();
		}

		return false;
	}

	/**
	 * Move all files from a directory to another one
	 */
	public static boolean moveFilesToDirectory(String srcPath, String dstPath) {
		LogModule logModule = LogModule.PRO_NAV;
		if (logModule.canLogMessage()) {
			logModule.logMessage("moveFileToOtherDirectory: " + srcPath + "->" + dstPath);
		}
		File srcDir = new File(srcPath);
		File[] files = srcDir.listFiles();
		if (files == null || files.length <= 0) {
			return false;
		}

		for (File file : files) {
			if (file.isDirectory()) {
				// Subfolders are merged into the destination and moved one file at a time, and the
				// source folders are left behind.
				File dstDir = new File(dstPath + "/" + file.getName());
				if (!dstDir.exists()) {
					dstDir.mkdir();
				}
				moveFilesToDirectory(file.getAbsolutePath(), dstDir.getAbsolutePath());
			} else {
				// The result of renameTo is ignored, so true only means the source folder was not
				// empty.
				file.renameTo(new File(dstPath + "/" + file.getName()));
			}
		}
		return true;
	}
}
