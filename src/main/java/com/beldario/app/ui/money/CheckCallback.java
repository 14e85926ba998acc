/*
 * Handles the server's answer to the payment password. Error code 0 closes the dialog and finishes
 * the withdrawal activity with RESULT_OK. Any other code shows the server message inside the
 * dialog, leaving it open. A network error only shows a toast and also leaves the dialog open.
 */
package com.beldario.app.ui.money;

import android.app.Activity;
import android.widget.Toast;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.money.model.CashCheckInfo;
import com.beldario.app.widget.PayPasswordDialog;

class CheckCallback extends SimpleCallback<CashCheckInfo>
{
	final PayPasswordDialog dialog;
	final PasswordListener parent;
	
	CheckCallback(PasswordListener parent, PayPasswordDialog dialog)
	{
		this.parent = parent;
		this.dialog = dialog;
	}
	
	@Override
	public void onError(Throwable e, boolean isOnCallback)
	{
		super.onError(e, isOnCallback);
		Toast.makeText(parent.activity, "验证失败，请稍后重试！", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onResult(CashCheckInfo result)
	{
		super.onResult(result);
		
		if (result.getErrorCode() == 0)
		{
			dialog.showMessage("验证成功");
			dialog.dismiss();
			// The result is set before finish so whatever started this screen receives RESULT_OK.
			parent.activity.setResult(Activity.RESULT_OK);
			parent.activity.finish();
		}
		else
		{
			dialog.showError(result.getMessage());
		}
	}
}
