/*
 * Forwards clicks on the title icon, shown beside the title text in TEXT mode, to
 * onHeaderTitleClick.
 */
package com.yw.lib.widget.header;

import android.view.View;

class TitleIconClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    TitleIconClickListener(HeaderView headerView,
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
