/*
 * Forwards clicks on the left icon button to onHeaderLeftButtonClick, passing the clicked view.
 */
package com.yw.lib.widget.header;

import android.view.View;

class LeftIconClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    LeftIconClickListener(HeaderView headerView,
                          HeaderClickListener listener)
    {
        this.headerView = headerView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // The listener is not checked for null, so a null callback throws here.
        listener.onHeaderLeftButtonClick(v);
    }
}
