/*
 * A Dialog base whose show and dismiss do nothing while the host Activity is finishing or
 * destroyed. Any exception from those calls is logged at debug level instead of thrown.
 */
package com.yw.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;

import com.yw.lib.log.Logger;

public class BaseDialog
        extends Dialog
{
    public BaseDialog(@NonNull Context context,
                      int theme)
    {
        super(context,
              theme);
    }

    @Override
    public void dismiss()
    {
        // A dialog without a window has nothing to dismiss, so this returns before reaching the
        // activity checks.
        if (getWindow() == null)
        {
            return;
        }

        try
        {
            // The cast expects the dialog's context to be a ContextWrapper; otherwise the
            // ClassCastException lands in the catch below and nothing is dismissed.
            Context context = ((ContextWrapper) getContext()).getBaseContext();
            if (context != null && context instanceof Activity)
            {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                {
                    super.dismiss();
                }
            }
            else
            {
                // A base context that is not an Activity has no finishing or destroyed state to
                // check, so the dialog is dismissed directly.
                super.dismiss();
            }
        }
        catch (Exception e)
        {
            Logger.logDebug(getClass().getSimpleName() + ".dismiss() throw Exception: " + e.getMessage());
        }
    }

    @Override
    public void show()
    {
        try
        {
            // Uses the same unwrap and state checks as dismiss, so a show on a finishing Activity
            // is silently skipped.
            Context context = ((ContextWrapper) getContext()).getBaseContext();
            if (context != null && context instanceof Activity)
            {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                {
                    super.show();
                }
            }
            else
            {
                super.show();
            }
        }
        catch (Exception e)
        {
            Logger.logDebug(getClass().getSimpleName() + ".show() throw Exception: " + e.getMessage());
        }
    }

    /**
     * 标记接口
     */
    public interface DialogMarker
    {
    }
}
