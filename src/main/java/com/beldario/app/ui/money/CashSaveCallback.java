/*
 * Handles the response to a withdrawal request. The waiting dialog is closed first. A response
 * with error code 0, an entity and a matching signature opens the payment password dialog, and
 * every other outcome shows the same failure toast.
 */
package com.beldario.app.ui.money;

import android.widget.Toast;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.money.model.CashBalanceSaveBean;

class CashSaveCallback extends SimpleCallback<CashBalanceSaveBean>
{
	final CashWithdrawalActivity activity;
	
	CashSaveCallback(CashWithdrawalActivity activity)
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
	public void onResult(CashBalanceSaveBean result)
	{
		super.onResult(result);
		
		// Dismissing before branching keeps the waiting dialog from staying on screen behind the
		// password dialog or the toast.
		activity.dismissWaitingDialog();
		
		if (result.getErrorCode() == 0 && result.getEntity() != null)
		{
			if (activity.checkSign(result))
			{
				activity.showPasswordDialog(result.getEntity());
			} else
			{
				Toast.makeText(activity, "提现失败，请稍后重试！", Toast.LENGTH_SHORT).show();
			}
		} else
		{
			Toast.makeText(activity, "提现失败，请稍后重试！", Toast.LENGTH_SHORT).show();
		}
	}
}
