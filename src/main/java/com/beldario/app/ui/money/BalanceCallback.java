/*
 * Fills the withdrawal screen from a balance response. On success it shows the available amount
 * and takes the first bound account, whose id becomes mAccountId for the later withdrawal request.
 * The waiting dialog opened by getBalance is dismissed on error and after every result.
 */
package com.beldario.app.ui.money;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.money.model.BalanceBean;

class BalanceCallback extends SimpleCallback<BalanceBean>
{
	final CashWithdrawalActivity activity;
	
	BalanceCallback(CashWithdrawalActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onError(Throwable e, boolean isOnCallback)
	{
		super.onError(e, isOnCallback);
		activity.dismissWaitingDialog();
	}
	
	@Override
	public void onResult(BalanceBean result)
	{
		super.onResult(result);
		if (result.getErrorCode() == 0 && result.getEntity() != null)
		{
			activity.mActivityCashWithdrawalBalance.setText("可用余额：¥ " + result.getEntity().getAmountDm());
			
			// Only the first account is used; with none, mAccountId stays null and the submit
			// button shows a failure toast instead of sending.
			if (result.getEntity().getAccounts() != null && result.getEntity().getAccounts().size() > 0)
			{
				BalanceBean.EntityBean.AccountsBean accountsBean = result.getEntity().getAccounts().get(0);
				
				activity.mAccountId = accountsBean.getId();
				
				activity.mActivityCashWithdrawalAccount.setText(accountsBean.getAccount());
				activity.mActivityCashWithdrawalUsername.setText(accountsBean.getName());
			}
		}

        activity.dismissWaitingDialog();
	}
}
