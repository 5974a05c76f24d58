/*
 * Wraps a list of MyAlbumItemBean entries. getList returns the list given to the constructor, not
 * a copy.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyAlbumTopBean {

    @Keep
    private List<MyAlbumItemBean> list;

    public MyAlbumTopBean(List<MyAlbumItemBean> list) {
        this.list = list;
    }

    public List<MyAlbumItemBean> getList() {
        return list;
    }
}
