/*
 * Forwards clicks on the title icon button, the title view in ICON mode, to onHeaderTitleClick.
 */
package com.yw.lib.widget.header;

import android.view.View;

class TitleIconButtonClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    TitleIconButtonClickListener(HeaderView headerView,
                                 HeaderClickListener listener)
    {
        this.headerView = headerView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // The listener is not checked for null, so a null callback throws here.
        listener.onHeaderTitleClick(v);
    }
}
