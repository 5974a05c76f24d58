/*
 * Plain data holder for one picture filter entry: its display name, its colour string and whether
 * it is the selected one.
 */
package com.huawei.hms.videoeditor.ui.util;

/**
 * 图片滤镜: name, colour, selected
 */
public class PicFilterBean {

    public String name;
    public String color;
    public boolean selected;

    public PicFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
