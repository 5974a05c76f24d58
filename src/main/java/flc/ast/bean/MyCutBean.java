package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCutBean {

    @Keep
    private String text;
    /**
     * imgId is a drawable resource id; ratio is width / height, -1 for a free crop.
     */
    public int imgId;
    public float ratio;
    public boolean selected;

    public MyCutBean(String text, int imgId, float ratio, boolean selected) {
        this.text = text;
        this.imgId = imgId;
        this.ratio = ratio;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }
}
