/*
 * Plain holder for one format conversion record; the constructor stores the four strings as given,
 * unchecked.
 */
package com.huawei.hms.videoeditor.ui.util;

/**
 * 格式转换记录: path, name, size text, date text
 */
public class FormatRecordBean {

    public String path;
    public String name;
    public String size;
    public String date;

    public FormatRecordBean(String path, String name, String size, String date) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
    }
}
