/*
 * Runs a cash withdrawal as three server requests. onInitData reads the type, labels the screen
 * and asks for the balance, which BalanceCallback writes into the package-visible views and
 * mAccountId. The submit button validates the amount, converts it to hundredths and sends the
 * withdrawal. CashSaveCallback checks the response with checkSign and opens the password dialog,
 * whose PasswordListener sends the final check. mType and mAccountId are the state these steps
 * share.
 */
package com.beldario.app.ui.money;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.api.AccountApi;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.SignUtil;
import com.beldario.app.ui.money.model.CashBalanceSaveBean;
import com.beldario.app.widget.PayPasswordDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CashWithdrawalActivity extends UIActivity implements View.OnClickListener
{
	private EditText         mActivityCashWithdrawalMoney;
	private TextView         mActivityCashWithdrawalBottomTips;
	private RelativeLayout   mActivityCashWithdrawalTypeLayout;
	private TextView         mActivityCashWithdrawalTypeName;
	private TextView         mActivityCashWithdrawalRmb;
	private Button           mActivityCashWithdrawalMoneyBtn;
	      TextView           mActivityCashWithdrawalAccount;
	      TextView           mActivityCashWithdrawalUsername;
	      TextView           mActivityCashWithdrawalBalance;
	
	      /**
	       * Null until the balance response supplies an account; onClick refuses to submit while
	       * it is null.
	       */
	      String  mAccountId;
	      /**
	       * Withdrawal type from the "CASHTYPE" extra, "ALIPAY" when absent; it is sent with both
	       * the withdrawal and the password check.
	       */
	      String             mType;
	
	/**
	 * 检测签名
	 *
	 * @param bean 提现后的模型
	 * @return true 验证通过
	 */
	final boolean checkSign(CashBalanceSaveBean bean)
	{
		// Rebuilds the signature from six entity fields plus the response timestamp and nonce,
		// then compares it with the sign returned. Any field that differs gives false, and the
		// password dialog is then not shown. The entity must be non-null, which CashSaveCallback
		// checks before calling.
		String sign = bean.getSign();
		CashBalanceSaveBean.EntityBean entity = bean.getEntity();
		
		Map<String, Object> map = new HashMap<>();
		map.put("id", entity.getId());
		map.put("amount", entity.getAmount());
		map.put("cashon", entity.getCashon());
		map.put("fee", entity.getFee());
		map.put("transfer", entity.getTransfer());
		map.put("status", entity.getStatus());
		map.put("timestamp", bean.getTimestamp());
		map.put("nonceStr", bean.getNonceStr());
		
		String localSign = SignUtil.sign(map, "YOUR_SIGN_KEY");
		
		return sign.equals(localSign);
	}
	
	/**
	 * 获取余额
	 *
	 * @param id 提现类型
	 */
	private void getBalance(String id)
	{
		// Opened here and closed by BalanceCallback on both error and result.
		showWaitingDialog("请稍后", 0);
		AccountApi.getBalance(UserSession.getToken(), id, new BalanceCallback(this));
	}

	/**
	 * 判断用户输入的金额是否为空或不大于0
	 *
	 * @return boolean
	 */
	private boolean isEmptyWithMoney()
	{
		boolean result = false;
		
		// Empty text, text that is no number such as a lone ".", "0" and negative amounts all
		// count as empty.
		if (mActivityCashWithdrawalMoney.getText().length() == 0)
		{
			result = true;
		} else
		{
			try
			{
				if (Double.valueOf(mActivityCashWithdrawalMoney.getText().toString()) <= 0)
				{
					result = true;
				}
			} catch (NumberFormatException e)
			{
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * 根据提现类型，获取余额信息
	 *
	 * @param id 提现类型
	 */
	private void requestData(String id)
	{
		getBalance(id);
	}
	
	/**
	 * 设置标题和icon
	 *
	 * @param type 类型
	 */
	private void setTitle(String type)
	{
		// Unknown types fall to the default, which shows the same label and icon as "ALIPAY". A
		// null type would make the switch throw, which onInitData rules out by defaulting mType.
		switch (type)
		{
			case "BANK":
				mActivityCashWithdrawalTypeName.setText("转账到银行卡");
				mActivityCashWithdrawalTypeName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bank_48, 0, 0, 0);
				break;
			
			case "WX":
				mActivityCashWithdrawalTypeName.setText("转账到微信");
				mActivityCashWithdrawalTypeName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wx_48, 0, 0, 0);
				break;
			
			case "ALIPAY":
				mActivityCashWithdrawalTypeName.setText("转账到支付宝");
				mActivityCashWithdrawalTypeName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alipay_48, 0, 0, 0);
				break;
			
			default:
				mActivityCashWithdrawalTypeName.setText("转账到支付宝");
				mActivityCashWithdrawalTypeName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alipay_48, 0, 0, 0);
				break;
		}
	}
	
	/**
	 * 显示密码弹窗
	 *
	 * @param entityBean bean
	 */
	final void showPasswordDialog(CashBalanceSaveBean.EntityBean entityBean)
	{
		// The PasswordListener is bound to this activity and to the returned entity, so the
		// password check refers to the same withdrawal id.
		Dialog dialog = new PayPasswordDialog(this, entityBean, new PasswordListener(this, entityBean));
		dialog.show();
		
		if (dialog.getWindow() != null)
		{
			// Clearing FLAG_ALT_FOCUSABLE_IM and forcing the soft input visible lets the keyboard
			// open for the dialog as soon as it shows.
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.activity_cash_withdrawal_money_btn:
				if (isEmptyWithMoney())
				{
					Toast.makeText(this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
				} else if (mAccountId != null)
				{
					// The amount is sent in hundredths: "12.34" becomes 1234, and "12.345" also
					// becomes 1234 because longValue drops the remaining fraction.
					long money = new BigDecimal(mActivityCashWithdrawalMoney.getText().toString()).movePointRight(2).longValue();
					
					showWaitingDialog("提现请求中...", 0);
					
					// The last two strings are the current time in seconds and then in
					// milliseconds, from separate clock reads.
					AccountApi.saveBalanceCash(
							UserSession.getToken(),
							mType,
							money,
							mAccountId,
							String.valueOf(System.currentTimeMillis() / 1000),
							String.valueOf(System.currentTimeMillis()),
							new CashSaveCallback(this));
				} else
				{
					Toast.makeText(this, "获取用户绑定信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cash_withdrawal, true);
		initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeader().getTitleText().setText("提现");
	}
	
	@Override
	protected void onInitData()
	{
		super.onInitData();
		
		mType = getIntent().getStringExtra("CASHTYPE");
		mType = mType == null ? "ALIPAY" : mType;
		
		// setTitle and the balance callback write to views that onInitView looks up, so those
		// lookups must already be done.
		setTitle(mType);
		requestData(mType);
	}
	
	@Override
	protected void onInitView()
	{
		super.onInitView();
		
		mActivityCashWithdrawalAccount         = findViewById(R.id.activity_cash_withdrawal_account);
		mActivityCashWithdrawalMoneyBtn        = findViewById(R.id.activity_cash_withdrawal_money_btn);
		mActivityCashWithdrawalUsername        = findViewById(R.id.activity_cash_withdrawal_username);
		mActivityCashWithdrawalMoney           = findViewById(R.id.activity_cash_withdrawal_money);
		mActivityCashWithdrawalTypeName        = findViewById(R.id.activity_cash_withdrawal_type_name);
		mActivityCashWithdrawalBottomTips      = findViewById(R.id.activity_cash_withdrawal_bottom_tips);
		mActivityCashWithdrawalRmb             = findViewById(R.id.activity_cash_withdrawal_rmb);
		mActivityCashWithdrawalTypeLayout      = findViewById(R.id.activity_cash_withdrawal_type_layout);
		mActivityCashWithdrawalBalance         = findViewById(R.id.activity_cash_withdrawal_balance);
		
		mActivityCashWithdrawalMoneyBtn.setOnClickListener(this);
	}
}
