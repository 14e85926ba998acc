/*
 * Wraps an already inflated header layout. It finds the side text and icon buttons, the title
 * text, title icon and title icon button, the divider, the red dot and the tab container by id.
 * Clicks on seven of these views go to one HeaderClickListener: the two left buttons report a left
 * click, the two right buttons a right click, and the three title views a title click, each
 * passing the clicked view. The getters let HeaderVisibilityUtils choose which views are shown.
 */
package com.yw.lib.widget.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yw.lib.R;

public class HeaderView
{

    private ImageButton leftIconButton;

    private Button leftTextButton;

    private ImageButton rightIconButton;

    private Button rightTextButton;

    private ViewGroup tabContainer;

    private TextView titleText;

    private ImageView titleIcon;

    private ImageButton titleIconButton;

    private View divider;

    private ImageView rightRedDot;

    /**
     * The layout that every view below is looked up in.
     */
    private ViewGroup root;

    /**
     * root must contain each id with a matching view type: a wrong type makes a cast throw, and a
     * missing clickable view makes setOnClickListener throw. headerCallback is not checked here,
     * so a null value fails only when a view is clicked.
     */
    public HeaderView(ViewGroup root,
                      HeaderClickListener headerCallback)
    {
        this.root = root;

        leftTextButton = (Button) (this.root.findViewById(R.id.common_header_left_text_btn));
        rightTextButton = (Button) (this.root.findViewById(R.id.common_header_right_text_btn));
        leftIconButton = (ImageButton) (this.root.findViewById(R.id.common_header_left_icon_btn));
        rightIconButton = (ImageButton) (this.root.findViewById(R.id.common_header_right_icon_btn));
        rightRedDot = (ImageView) (this.root.findViewById(R.id.common_header_right_red_dot));
        titleText = (TextView) (this.root.findViewById(R.id.common_header_text_title));
        titleIcon = (ImageView) (this.root.findViewById(R.id.common_header_text_title_icon));
        titleIconButton = (ImageButton) (this.root.findViewById(R.id.common_header_icon_title));
        divider = this.root.findViewById(R.id.common_header_divider);
        tabContainer = (ViewGroup) (this.root.findViewById(R.id.common_header_tab_container));

        // Text and icon buttons on the same side get separate listener classes, but both report
        // the same callback, so the receiver tells them apart only by the View passed in.
        this.leftTextButton.setOnClickListener(new LeftTextClickListener(this,
                                                                         headerCallback));
        this.leftIconButton.setOnClickListener(new LeftIconClickListener(this,
                                                                         headerCallback));
        this.rightTextButton.setOnClickListener(new RightTextClickListener(this,
                                                                           headerCallback));
        this.rightIconButton.setOnClickListener(new RightIconClickListener(this,
                                                                           headerCallback));
        this.titleText.setOnClickListener(new TitleTextClickListener(this,
                                                                     headerCallback));
        this.titleIcon.setOnClickListener(new TitleIconClickListener(this,
                                                                     headerCallback));
        this.titleIconButton.setOnClickListener(new TitleIconButtonClickListener(this,
                                                                                 headerCallback));
    }

    public ImageButton getTitleIconButton()
    {
        return titleIconButton;
    }

    public ImageButton getLeftIconButton()
    {
        return leftIconButton;
    }

    public Button getLeftTextButton()
    {
        return leftTextButton;
    }

    public ImageButton getRightIconButton()
    {
        return rightIconButton;
    }

    public Button getRightTextButton()
    {
        return rightTextButton;
    }

    public ViewGroup getTabContainer()
    {
        return tabContainer;
    }

    public TextView getTitleText()
    {
        return titleText;
    }

    public ImageView getTitleIcon()
    {
        return titleIcon;
    }

}
