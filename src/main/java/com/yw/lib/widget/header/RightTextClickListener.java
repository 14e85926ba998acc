/*
 * Forwards clicks on the right text button to onHeaderRightButtonClick, the same callback that the
 * right icon button reports.
 */
package com.yw.lib.widget.header;

import android.view.View;

class RightTextClickListener
        implements View.OnClickListener
{
    final HeaderView headerView;

    final HeaderClickListener listener;

    RightTextClickListener(HeaderView headerView,
                           HeaderClickListener listener)
    {
        this.headerView = headerView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        listener.onHeaderRightButtonClick(v);
    }
}
