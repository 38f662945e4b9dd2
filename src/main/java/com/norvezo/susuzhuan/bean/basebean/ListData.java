/*
 * Generic wrapper adding a public list of T to the inherited success hint; the list may be null.
 */
package com.norvezo.susuzhuan.bean.basebean;

import java.io.Serializable;
import java.util.List;

public class ListData<T>   extends BaseInfo implements Serializable {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
