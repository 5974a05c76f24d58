package flc.ast.bean;

import androidx.annotation.Keep;

public class MyVideoFilterBean {

    @Keep
    private int img;
    /**
     * filter is the ffmpeg filter text ("" for none), color the preview tint of the filter.
     */
    public String filter;
    public String name;
    public String color;
    public boolean selected;

    public MyVideoFilterBean(int img, String filter, String name, String color, boolean selected) {
        this.img = img;
        this.filter = filter;
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
