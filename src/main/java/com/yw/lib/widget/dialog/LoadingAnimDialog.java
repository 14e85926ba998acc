/*
 * A dialog that shows a looping frame animation and a message, with the window background
 * transparent and no dimming behind it. LoadingAnimDialogBuilder collects the message and cancel
 * flags, and create() inflates the layout, binds its views and attaches itself to the dialog. Each
 * show applies the builder's flags and restarts the animation before BaseDialog's guarded show.
 * showAutoDismiss does the same and also schedules a dismiss.
 */
package com.yw.lib.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yw.lib.R;

/**
 * <pre>
 *     desc   : 加入房间动画弹框
 * </pre>
 */
public class LoadingAnimDialog
        extends BaseDialog
{
    /**
     * Null when the dialog is built with the constructor and not through create(); show then skips
     * the flags and the animation.
     */
    private LoadingAnimDialogBuilder builder;

    public LoadingAnimDialog(@NonNull Context context,
                             int theme)
    {
        super(context,
              theme);
    }

    public void setBuilder(LoadingAnimDialogBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public void show()
    {
        // startAnimation uses views that only create() binds, so the builder must be the one that
        // created this dialog.
        if (builder != null)
        {
            setCancelable(builder.cancelable);
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            builder.startAnimation();
        }

        super.show();
    }

    /**
     * @param timeoutMillis 显示多长时间
     */
    public void showAutoDismiss(int timeoutMillis)
    {
        if (builder != null)
        {
            setCancelable(builder.cancelable);
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            builder.startAnimation();
        }

        // Goes through BaseDialog.show, so on a finishing Activity nothing appears, but the
        // delayed dismiss below is still posted.
        super.show();

        // The timer is posted on the dialog's decor view, and the dismiss it runs still goes
        // through BaseDialog's window and activity checks.
        getWindow().getDecorView().postDelayed(this::dismiss,
                                               timeoutMillis);
    }

    /**
     * Holds settings and bound views for one dialog. Setters return this for chaining, and
     * settings changed after create() take effect at the next show, because show reads them again
     * each time.
     */
    public static class LoadingAnimDialogBuilder
    {
        private TextView tipsView;    //动画的message文字

        private ImageView animView;    //动画视图

        /**
         * Used both to get the LayoutInflater and as the dialog's context.
         */
        private Context context;

        private CharSequence message;

        /**
         * Defaults to false, so a builder whose setters are never called yields a dialog that
         * cannot be cancelled.
         */
        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        public LoadingAnimDialogBuilder(Context context)
        {
            this.context = context;
        }

        public LoadingAnimDialogBuilder setMessage(CharSequence message)
        {
            this.message = message;
            return this;
        }

        public LoadingAnimDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside)
        {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingAnimDialogBuilder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Sets the text again on every show, so a message changed after create() appears. The
         * image's drawable must be an AnimationDrawable, or the cast throws; setOneShot(false)
         * makes it loop until the dialog goes away.
         */
        public void startAnimation()
        {
            //设置弹框的消息文字
            tipsView.setText(message);
            AnimationDrawable mSpaceShipAnim = (AnimationDrawable) animView.getDrawable();
            mSpaceShipAnim.setOneShot(false);
            mSpaceShipAnim.start();
        }

        /**
         * Expects both ids to be present in dialog_fly_anim, the layout inflated by create().
         */
        private void bindViews(View view)
        {
            tipsView = (TextView) view.findViewById(R.id.fly_tips);
            animView = (ImageView) view.findViewById(R.id.anim_imageview);
        }

        /**
         * The layout is inflated with a null parent, so its root layout params are dropped; the
         * explicit WRAP_CONTENT params stand in for them. The views are bound before the builder
         * is attached, and show relies on that order.
         */
        public LoadingAnimDialog create()
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            LoadingAnimDialog dialog = new LoadingAnimDialog(context,
                                                             R.style.enter_room_loading_dialog);
            View layout = inflater.inflate(R.layout.dialog_fly_anim,
                                           null);

            dialog.addContentView(layout,
                                  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                             ViewGroup.LayoutParams.WRAP_CONTENT));

            //不让背景变暗
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A fully transparent background, so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
            bindViews(layout);
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
