// Stand-in for the video editor kit's HVEProject: one draft project kept in a folder.
package com.huawei.hms.videoeditor.sdk;

import java.io.File;

/**
 * A draft read from its folder under files/hve_projects/<id>/. Its size is the folder's size.
 */
public class HVEProject {
    private final String projectId;
    private final File dir;
    private final String name;
    private final String coverPath;
    private final long duration;
    private final long createTime;

    HVEProject(String projectId, File dir, String name, String coverPath, long duration, long createTime) {
        this.projectId = projectId;
        this.dir = dir;
        this.name = name;
        this.coverPath = coverPath;
        this.duration = duration;
        this.createTime = createTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * @return ms
     */
    public long getDuration() {
        return duration;
    }

    /**
     * @return ms since the epoch
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * @return bytes
     */
    public long getSize() {
        return size(dir);
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long total = 0;
        for (File f : files) {
            total += size(f);
        }
        return total;
    }
}
