package com.beldario.app.ui.home.fragment.home.model;

/**
 * Target of a menu entry, read from its url by MenuItemParser. Type 1 is a web page at android;
 * any other type is a native page named by android.
 */
public class MenuItem {

    private int type;
    private String android;
    private int parameters;

    public int getType() {
        return type;
    }

    public String getAndroid() {
        return android;
    }

    public int getParameters() {
        return parameters;
    }
}
