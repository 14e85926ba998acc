/*
 * One listener shared by all views passed to setClickHandles; it finds the handler by the clicked
 * view's id and prints any exception instead of rethrowing.
 */
package com.yw.lib.base.Presenter;

import android.view.View;

class ClickDispatcher
    implements View.OnClickListener
{
    final Presenter presenter;

    ClickDispatcher(Presenter presenter)
    {
        this.presenter = presenter;
    }
    @Override
    public void onClick(View v)
    {
        ClickHandler handler = (ClickHandler)presenter.clickRegistry.get(v.getId());
        if (handler != null)
        {
            try
            {
                handler.handle(v);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
