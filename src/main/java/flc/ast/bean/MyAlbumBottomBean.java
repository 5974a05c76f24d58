/*
 * Wraps a list of MyAlbumItemBean entries and returns the very list reference passed to the
 * constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyAlbumBottomBean {

    @Keep
    private List<MyAlbumItemBean> list;

    public MyAlbumBottomBean(List<MyAlbumItemBean> list) {
        this.list = list;
    }

    public List<MyAlbumItemBean> getList() {
        return list;
    }
}
