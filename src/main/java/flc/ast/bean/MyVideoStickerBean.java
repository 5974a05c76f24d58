/*
 * Pairs a drawable resource id with a mutable selected flag, both read by VideoStickerAdapter when
 * it binds rows.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyVideoStickerBean {

    @Keep
    private int img;
    public boolean selected;

    public MyVideoStickerBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
