/*
 * One crop choice: name is set only in the constructor and read through getName, while imgId and
 * selected are public and can be changed in place.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCropBean {

    @Keep
    private String name;
    /**
     * imgId is a drawable resource id.
     */
    public int imgId;
    public boolean selected;

    public MyCropBean(String name, int imgId, boolean selected) {
        this.name = name;
        this.imgId = imgId;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
