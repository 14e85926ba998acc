package com.yw.lib.widget.header;

import android.view.View;

/**
 * header 的点击事件
 */
public interface HeaderClickListener
{
    /**
     * 左侧 Button
     */
    void onHeaderLeftButtonClick(View leftButton);

    /**
     * 标题
     */
    void onHeaderTitleClick(View title);

    /**
     * 右侧 Button
     */
    void onHeaderRightButtonClick(View rightButton);
}
