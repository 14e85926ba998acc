/*
 * Forwards clicks on the title text to onHeaderTitleClick, the same callback that both title icons
 * use.
 */
package com.yw.lib.widget.header;

import android.view.View;

class TitleTextClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    TitleTextClickListener(HeaderView headerView,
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
