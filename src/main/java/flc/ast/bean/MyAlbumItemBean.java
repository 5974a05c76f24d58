/*
 * Pairs a media path with a public, mutable selected flag. Only the path is read through a getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumItemBean {

    @Keep
    private String path;
    public boolean selected;

    public MyAlbumItemBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
