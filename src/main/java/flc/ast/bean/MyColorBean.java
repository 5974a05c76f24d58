package flc.ast.bean;

import androidx.annotation.Keep;

public class MyColorBean {

    @Keep
    private String color;
    /**
     * selected is public and mutable, while color is fixed after construction.
     */
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
