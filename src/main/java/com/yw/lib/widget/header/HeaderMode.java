package com.yw.lib.widget.header;

/**
 * header 的模式
 */
public enum HeaderMode
{
    /**
     * 无
     */
    NONE,

    /**
     * ICON
     */
    ICON,

    /**
     * TEXT
     */
    TEXT,

    /**
     * TAB
     */
    TAB;
}
