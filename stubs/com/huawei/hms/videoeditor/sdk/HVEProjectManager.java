// Stand-in for the video editor kit's HVEProjectManager: drafts kept in the app's private storage.
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;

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
import java.util.Properties;
import java.util.UUID;

/**
 * Each project is a folder context.getFilesDir()/hve_projects/<id>/ with project.properties (name,
 * createTime, duration) and its cover copied in. The calls without a Context use the one from the
 * last call that had one.
 */
public class HVEProjectManager {
    private static final String ROOT = "hve_projects";
    private static final String INFO = "project.properties";
    private static Context sContext;

    /**
     * Creates a draft (e.g. for a run or test). The cover file, if any, is copied into the
     * project. Returns the new project.
     */
    public static synchronized HVEProject createProject(Context context, String name, String coverPath, long durationMs) throws IOException {
        String id = UUID.randomUUID().toString();
        File dir = new File(root(context), id);
        if (!dir.mkdirs()) throw new IOException("cannot create " + dir);
        Properties p = new Properties();
        p.setProperty("name", name);
        p.setProperty("createTime", String.valueOf(System.currentTimeMillis()));
        p.setProperty("duration", String.valueOf(durationMs));
        if (coverPath != null && new File(coverPath).isFile()) {
            String ext = coverPath.lastIndexOf('.') > coverPath.lastIndexOf('/') ? coverPath.substring(coverPath.lastIndexOf('.')) : "";
            File cover = new File(dir, "cover" + ext);
            copy(new File(coverPath), cover);
            p.setProperty("cover", cover.getName());
        }
        write(dir, p);
        return read(dir);
    }

    /**
     * Every project, newest first.
     */
    public static synchronized List<HVEProject> getProjects(Context context) {
        File[] dirs = root(context).listFiles();
        List<HVEProject> list = new ArrayList<>();
        if (dirs != null) {
            for (File dir : dirs) {
                HVEProject project = read(dir);
                if (project != null) list.add(project);
            }
        }
        Collections.sort(list, new Comparator<HVEProject>() {
            @Override
            public int compare(HVEProject o1, HVEProject o2) {
                return Long.compare(o2.getCreateTime(), o1.getCreateTime());
            }
        });
        return list;
    }

    public static synchronized HVEProject getProject(Context context, String projectId) {
        if (projectId == null || projectId.isEmpty()) return null;
        return read(new File(root(context), projectId));
    }

    public static synchronized boolean deleteProject(String projectId) {
        File dir = dir(projectId);
        return dir != null && delete(dir);
    }

    public static synchronized boolean updateProjectName(String projectId, String name) {
        File dir = dir(projectId);
        if (dir == null || name == null) return false;
        Properties p = load(dir);
        if (p == null) return false;
        p.setProperty("name", name);
        try {
            write(dir, p);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static File root(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(sContext.getFilesDir(), ROOT);
    }

    private static File dir(String projectId) {
        if (sContext == null || projectId == null || projectId.isEmpty() || projectId.contains("/")) return null;
        File dir = new File(new File(sContext.getFilesDir(), ROOT), projectId);
        return new File(dir, INFO).isFile() ? dir : null;
    }

    private static HVEProject read(File dir) {
        Properties p = load(dir);
        if (p == null) return null;
        String cover = p.getProperty("cover");
        return new HVEProject(dir.getName(), dir, p.getProperty("name", ""),
                cover == null ? null : new File(dir, cover).getAbsolutePath(),
                parse(p.getProperty("duration")), parse(p.getProperty("createTime")));
    }

    private static Properties load(File dir) {
        File info = new File(dir, INFO);
        if (!info.isFile()) return null;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(info)) {
            p.load(in);
            return p;
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File dir, Properties p) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(dir, INFO))) {
            p.store(out, null);
        }
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    private static boolean delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        return file.delete();
    }
}
