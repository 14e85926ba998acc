/*
 * A BaseDialog.DialogMarker that only keeps a reference to its owning BaseActivity.
 */
package com.yw.lib.base;

import com.yw.lib.widget.dialog.BaseDialog;

class ActivityDialogListener implements BaseDialog.DialogMarker {

	final BaseActivity activity;

	ActivityDialogListener(BaseActivity activity) {
		this.activity = activity;
	}
}
