/*
 * Home menu response holding the inherited result fields plus the menu children list, which
 * HomeTreeCallback copies into the presenter's menu list.
 */
package com.beldario.app.ui.home.fragment.home.model;

import com.beldario.app.netmap.RequestResult;

import java.util.List;

public class HomeRequestResult extends RequestResult {

    private List<MenuChildrenBean> list;

    public List<MenuChildrenBean> getList() {
        return list;
    }

    public void setList(List<MenuChildrenBean> list) {
        this.list = list;
    }
}
