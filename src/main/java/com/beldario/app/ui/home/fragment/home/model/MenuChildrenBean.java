package com.beldario.app.ui.home.fragment.home.model;

import java.util.List;

/**
 * One node of the menu tree: a section holds its entries in children, an entry names its target
 * in url.
 */
public class MenuChildrenBean {

    private String text;
    private String iconCls;
    private String url;
    private List<MenuChildrenBean> children;

    public String getText() {
        return text;
    }

    public String getIconCls() {
        return iconCls;
    }

    public String getUrl() {
        return url;
    }

    public List<MenuChildrenBean> getChildren() {
        return children;
    }
}
