/*
 * A payment password dialog that shows a balance order's transfer amount and fee. When the
 * password input fills, it hands the password to a PasswordVerifier, which can then call showError
 * or showMessage on this dialog.
 */
package com.beldario.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.ui.money.model.CashBalanceSaveBean;

public class PayPasswordDialog extends Dialog {
    private LayoutInflater inflater;
    private CashBalanceSaveBean.EntityBean order;
    PasswordVerifier listener;
    private Context context;
    private TextView messageView;
    private PayPsdInputView passwordView;
    private TextView transferView;
    private TextView feeView;

    public PayPasswordDialog(Context context, CashBalanceSaveBean.EntityBean order, PasswordVerifier listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.order = order;
        this.listener = listener;
    }

    /**
     * Views exist only after onCreate, which runs on the dialog's first show, so this and
     * showError must be called after show().
     */
    public void showMessage(String msg) {
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = inflater.inflate(R.layout.pay_pwd_dialog, null);
        messageView = contentView.findViewById(R.id.message);
        passwordView = contentView.findViewById(R.id.pwd_view);
        transferView = contentView.findViewById(R.id.transfer);
        feeView = contentView.findViewById(R.id.fee);

        setContentView(contentView);
        bindOrder();
    }

    public void showError(String msg) {
        if (msg == null) {
            // A null message falls back to a fixed default text.
            msg = "验证失败";
        }
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }

    private void bindOrder() {
        // Without an order the amount labels keep the layout's text, but the password listener is
        // still attached.
        if (order != null) {
            transferView.setText("¥" + order.getTransferDm());
            feeView.setText("额外扣除¥" + order.getFeeDm() + "服务费");
        }
        passwordView.setPasswordListener(new PasswordListenerAdapter(this));
    }

    public interface PasswordVerifier {
        /**
         * Receives the dialog so it can show an error or dismiss it after checking.
         */
        void verify(String password, PayPasswordDialog dialog);
    }
}
