package com.huawei.hms.videoeditor.ui.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Copies src to dst, creating dst's parent folders. An existing dst is overwritten.
     * Returns false when src is missing or the copy fails.
     */
    public static boolean copy(String src, String dst) {
        File srcFile = getFileByPath(src);
        File dstFile = getFileByPath(dst);
        if (srcFile == null || dstFile == null || !srcFile.isFile()) return false;
        if (srcFile.getAbsolutePath().equals(dstFile.getAbsolutePath())) return true;
        File parent = dstFile.getParentFile();
        if (parent != null && !createOrExistsDir(parent)) return false;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcFile);
            os = new FileOutputStream(dstFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(is);
            close(os);
        }
    }

    /**
     * Deletes the file, or the folder with everything in it. A missing path counts as deleted.
     */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        if (file == null) return false;
        return delete(file);
    }

    /**
     * Makes the folder and its parents. True when the folder exists afterwards.
     */
    public static boolean createOrExistsDir(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isDirectory();
        return file.mkdirs() || file.isDirectory();
    }

    /**
     * The file of the path, or null for a blank path.
     */
    public static File getFileByPath(String path) {
        if (path == null || TextUtils.isEmpty(path.trim())) return null;
        return new File(path);
    }

    /**
     * Extension without the dot, "mp4" for "/a/b.mp4"; empty when the name has none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /**
     * Last modified time in ms, -1 when the file does not exist.
     */
    public static long getFileLastModified(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.exists()) return -1;
        return file.lastModified();
    }

    /**
     * File name, the part after the last separator.
     */
    public static String getFileName(String path) {
        if (path == null || TextUtils.isEmpty(path.trim())) return "";
        int sep = path.lastIndexOf(File.separatorChar);
        return sep == -1 ? path : path.substring(sep + 1);
    }

    /**
     * File name without its extension, "b" for "/a/b.mp4".
     */
    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * Size text of the file, for example "1.23MB"; empty when the file does not exist.
     */
    public static String getSize(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.exists()) return "";
        return ConvertUtils.byte2FitMemorySize(length(file));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * The files (not sub folders) of a folder, newest first by last modified time; files with the
     * same time put the later generated name first. Empty when the folder is missing or empty.
     */
    public static List<File> listFilesInDir(String dir) {
        List<File> list = new ArrayList<>();
        File folder = getFileByPath(dir);
        if (folder == null || !folder.isDirectory()) return list;
        File[] files = folder.listFiles();
        if (files == null) return list;
        for (File file : files) {
            if (file.isFile()) {
                list.add(file);
            }
        }
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                long t1 = f1.lastModified();
                long t2 = f2.lastModified();
                if (t1 != t2) return t1 > t2 ? -1 : 1;
                // Generated names are "<millis>_<counter>": the longer, then the greater is newer.
                String n1 = f1.getName();
                String n2 = f2.getName();
                if (n1.length() != n2.length()) return n2.length() - n1.length();
                return n2.compareTo(n1);
            }
        });
        return list;
    }

    private static boolean delete(File file) {
        if (!file.exists()) return true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!delete(child)) return false;
                }
            }
        }
        return file.delete();
    }

    private static long length(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += length(child);
            }
        }
        return size;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
