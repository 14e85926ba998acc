/*
 * Takes the password entered in PayPasswordDialog and sends it as the final withdrawal check,
 * together with the withdrawal type and the id of the record the withdrawal request created.
 * CheckCallback then updates the same dialog.
 */
package com.beldario.app.ui.money;

import com.beldario.app.api.AccountApi;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.money.model.CashBalanceSaveBean;
import com.beldario.app.widget.PayPasswordDialog;

class PasswordListener implements PayPasswordDialog.PasswordVerifier
{
	final CashBalanceSaveBean.EntityBean bean;
	final CashWithdrawalActivity activity;
	
	PasswordListener(CashWithdrawalActivity activity, CashBalanceSaveBean.EntityBean bean)
	{
		this.activity = activity;
		this.bean = bean;
	}
	
	@Override
	public void verify(String password, PayPasswordDialog dialog)
	{
		// The two time strings are seconds and then milliseconds, in the same order as the
		// withdrawal request.
		dialog.showMessage("密码验证中...");
		
		//提现校验
		AccountApi.checkBalanceCash(
				UserSession.getToken(),
				activity.mType,
				password,
				bean.getId(),
				String.valueOf(System.currentTimeMillis() / 1000),
				String.valueOf(System.currentTimeMillis()),
				new CheckCallback(this, dialog));
	}
}
