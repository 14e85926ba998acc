package com.beldario.app.support;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.beldario.app.ui.home.fragment.home.model.MenuItem;

/**
 * A menu entry's url is a JSON object naming its target, e.g.
 * {"type":1,"android":"https://m.portal.example/page.html","parameters":1}.
 */
public class MenuItemParser {

    /**
     * Returns null when the url is not such an object.
     */
    public static MenuItem parseMenuItem(String url) {
        try {
            return new Gson().fromJson(url, MenuItem.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
