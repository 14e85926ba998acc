/*
 * Forwards clicks on the right icon button to onHeaderRightButtonClick, passing the clicked view.
 */
package com.yw.lib.widget.header;

import android.view.View;

class RightIconClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    RightIconClickListener(HeaderView headerView,
                           HeaderClickListener listener)
    {
        this.headerView = headerView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // The listener is not checked for null, so a null callback throws here.
        listener.onHeaderRightButtonClick(v);
    }
}
