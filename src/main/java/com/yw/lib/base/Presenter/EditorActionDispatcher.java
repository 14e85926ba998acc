/*
 * Shared editor-action listener for views passed to setEditorActionHandles; it finds the handler
 * by view id and reports the action consumed whenever a handler exists, ignoring the handler's own
 * boolean result.
 */
package com.yw.lib.base.Presenter;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionDispatcher implements TextView.OnEditorActionListener
{
    final Presenter presenter;

    EditorActionDispatcher(Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        EditorActionHandler handler = (EditorActionHandler)presenter.editorActionRegistry.get(v.getId());
        if (handler != null)
        {
            handler.handle(v, actionId, event);
            return true;
        }
        return false;
    }
}
