/*
 * setUp signs in as rider01, starts CashWithdrawalActivity with CASHTYPE WX and polls until its
 * mAccountId field is set, so each test begins with the balance and account loaded. submit types
 * an amount and taps the withdraw button. A valid amount leads to a PayPasswordDialog showing the
 * net transfer, and typing the password into that dialog is what submits it. The signature test
 * skips the network and hands CashSaveCallback a hand-built answer.
 */
package com.beldario.app.ui.money;

import static com.beldario.app.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.ui.money.model.CashBalanceSaveBean;
import com.beldario.app.widget.PayPasswordDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Withdrawal: balance and account, the amount rules, the signed answer and the pay
 * password, against the backend stand-in signed in as rider01.
 */
@RunWith(RobolectricTestRunner.class)
public class CashWithdrawalActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private CashWithdrawalActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.signIn("rider01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashWithdrawalActivity.class)
                .putExtra("CASHTYPE", "WX");
        activity = Robolectric.buildActivity(CashWithdrawalActivity.class, intent).setup().get();
        // Waiting here keeps taps from racing the account load; the fields the tests read are
        // package-visible members of the activity.
        assertTrue(idleUntil(() -> activity.mAccountId != null));
    }

    @Test
    public void withdrawsWithThePayPassword() throws Exception {
        assertEquals("可用余额：¥ 520.0", activity.mActivityCashWithdrawalBalance.getText().toString());
        assertEquals("wx_rider01", activity.mActivityCashWithdrawalAccount.getText().toString());

        submit("19.99");
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        // Worked through: 1999 × 0.006 = 11.994, taken as 12, and 1999 − 12 = 1987 cents, shown as
        // ¥19.87.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 19.99 arrives as 1999 cents, less the 0.6% fee of 12
        assertEquals("¥19.87", ((TextView) dialog.findViewById(R.id.transfer)).getText().toString());

        EditText password = dialog.findViewById(R.id.pwd_view);
        // No button is tapped: the dialog acts on the typed text, and a rejected password leaves
        // the activity open with the error message.
        password.setText("111111");
        TextView message = dialog.findViewById(R.id.message);
        assertTrue(idleUntil(() -> "支付密码错误".contentEquals(message.getText())));
        assertFalse(activity.isFinishing());

        password.setText("666888");
        assertTrue(idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusesATamperedSignature() {
        // Gson's lenient reader accepts the unquoted keys and single quotes; the sign value 0 is
        // what the callback must refuse, with a toast and no password dialog.
        CashBalanceSaveBean answer = new Gson().fromJson("{errorCode:0,sign:'0',timestamp:'1',nonceStr:'n',"
                + "entity:{id:'cash-1',amount:100,cashon:'TX1',fee:1,transfer:99,status:0}}", CashBalanceSaveBean.class);
        new CashSaveCallback(activity).onResult(answer);
        assertEquals("提现失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
    }

    @Test
    public void refusesEmptyAndNonPositiveAmounts() throws Exception {
        // An empty field, zero, a negative number and a lone dot must each give the same toast.
        // Resetting first ties each toast to its own attempt, and the amount is the assertion
        // message so a failure names it.
        for (String amount : new String[]{"", "0", "-5", "."}) {
            ShadowToast.reset();
            submit(amount);
            assertEquals(amount, "请输入正确的金额", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
    }

    private void submit(String amount) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.activity_cash_withdrawal_money)).setText(amount);
        activity.findViewById(R.id.activity_cash_withdrawal_money_btn).performClick();
        // The condition is already true, so this returns at its first check; callers that need
        // more wait on their own conditions.
        idleUntil(() -> true);
    }
}
