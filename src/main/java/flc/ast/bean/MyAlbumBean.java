/*
 * Wraps a list of path strings and returns the same list reference it was given.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyAlbumBean {

    @Keep
    private List<String> list;

    public MyAlbumBean(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
