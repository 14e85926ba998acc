/*
 * Forwards clicks on the left text button to onHeaderLeftButtonClick, the same callback that the
 * left icon button reports.
 */
package com.yw.lib.widget.header;

import android.view.View;

class LeftTextClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    LeftTextClickListener(HeaderView headerView,
                          HeaderClickListener listener)
    {
        this.headerView = headerView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        listener.onHeaderLeftButtonClick(v);
    }
}
