/*
 * A waiting dialog with a fixed layout and an optional message. WaitingDialogBuilder holds the
 * message and cancel flags and attaches itself in create(). Each show copies that state into the
 * message view, hiding it when empty, and then defers to BaseDialog's guarded show.
 * showAutoDismiss also posts a delayed dismiss.
 */
package com.yw.lib.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yw.lib.R;

/**
 * 加载、等待 的 弹框
 */
public class WaitingDialog
        extends BaseDialog
{
    private WaitingDialogBuilder builder;
    private TextView messageView;

    /**
     * Content is set in the constructor, so messageView is already bound before any builder is
     * attached or show is called.
     */
    public WaitingDialog(Context context)
    {
        super(context,
              R.style.WaitingDialogStyle);
        setContentView(R.layout.dialog_custom_waiting);
        messageView = (TextView) findViewById(R.id.waiting_dialog_message);
    }

    @Override
    public void show()
    {
        if (builder != null)
        {
            messageView.setText(builder.message);
            // TextUtils.isEmpty is true for both null and "", and GONE hides the message view so
            // it takes no space.
            if (TextUtils.isEmpty(builder.message))
            {
                messageView.setVisibility(View.GONE);
            }
            else
            {
                messageView.setVisibility(View.VISIBLE);
            }
            setCancelable(builder.cancelable);
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }

        super.show();
    }

    /**
     * Private, so only create() attaches a builder; a dialog built with the constructor alone
     * shows with no message applied and the default cancel flags.
     */
    private void setBuilder(WaitingDialogBuilder builder)
    {
        this.builder = builder;
    }

    /**
     * @param timeoutMillis 显示多长时间
     */
    public void showAutoDismiss(int timeoutMillis)
    {
        if (builder != null)
        {
            messageView.setText(builder.message);
            if (TextUtils.isEmpty(builder.message))
            {
                messageView.setVisibility(View.GONE);
            }
            else
            {
                messageView.setVisibility(View.VISIBLE);
            }
            setCancelable(builder.cancelable);
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }

        super.show();

        // The dismiss is posted on the message view; after timeoutMillis, for example 2000 for
        // about two seconds, it runs through BaseDialog's activity checks.
        messageView.postDelayed(this::dismiss,
                                timeoutMillis);
    }

    public static class WaitingDialogBuilder
    {
        private Context context;
        private CharSequence message;
        /**
         * Defaults to false, so the dialog is not cancellable unless setCancelable(true) is
         * called.
         */
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public WaitingDialogBuilder(Context context)
        {
            this.context = context;
        }

        public WaitingDialogBuilder setMessage(CharSequence message)
        {
            this.message = message;
            return this;
        }

        public WaitingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside)
        {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public WaitingDialogBuilder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A new dialog comes from each call, and all of them share this builder's settings.
         */
        public WaitingDialog create()
        {
            WaitingDialog dialog = new WaitingDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
