/*
 * Chooses which header views are visible from three modes. Each side shows its text button for
 * TEXT, its icon button for ICON, and neither for NONE or TAB. The title shows the tab container
 * for TAB, the title text and title icon together for TEXT, and the icon button for ICON.
 */
package com.yw.lib.widget.header;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * header 的工具类
 */
public class HeaderVisibilityUtils
{

    /**
     * 设置 header
     */
    public static void setHeaderMode(HeaderView headerView,
                                     HeaderMode leftMode,
                                     HeaderMode titleMode,
                                     HeaderMode rightMode)
    {
        // For example, (ICON, TEXT, NONE) shows the left icon button, the title text and title
        // icon, and hides both right buttons and the tabs.
        setButtonsMode(headerView.getLeftTextButton(),
                       headerView.getLeftIconButton(),
                       leftMode);
        setButtonsMode(headerView.getRightTextButton(),
                       headerView.getRightIconButton(),
                       rightMode);

        headerView.getTabContainer()
                  .setVisibility((titleMode == HeaderMode.TAB) ? View.VISIBLE : View.GONE);
        headerView.getTitleText()
                  .setVisibility((titleMode == HeaderMode.TEXT) ? View.VISIBLE : View.GONE);
        headerView.getTitleIcon()
                  .setVisibility((titleMode == HeaderMode.TEXT) ? View.VISIBLE : View.GONE);
        headerView.getTitleIconButton()
                  .setVisibility((titleMode == HeaderMode.ICON) ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置一侧 Button 的 mode
     */
    private static void setButtonsMode(Button textButton,
                                       ImageButton iconButton,
                                       HeaderMode headerMode)
    {
        // GONE rather than INVISIBLE, so hidden buttons take no space in the layout.
        textButton.setVisibility((headerMode == HeaderMode.TEXT) ? View.VISIBLE : View.GONE);
        iconButton.setVisibility((headerMode == HeaderMode.ICON) ? View.VISIBLE : View.GONE);
    }

}
