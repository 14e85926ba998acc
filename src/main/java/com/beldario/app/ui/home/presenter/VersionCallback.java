/*
 * Callback for HomePresenter's version check. It keeps the presenter only to get a context for the
 * update dialog.
 */
package com.beldario.app.ui.home.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.model.VersionBean;
import com.beldario.app.widget.UpdateDialog;

/**
 * Shows the update dialog when the version check offers a version.
 */
class VersionCallback extends SimpleCallback<VersionBean> {
    final HomePresenter presenter;

    VersionCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(VersionBean result) {
        super.onResult(result);
        // Nothing is shown for a missing answer, a non-zero code or a missing entity.
        if (result != null && result.getErrorCode() == 0 && result.getEntity() != null) {
            new UpdateDialog(presenter.getContext(), result.getEntity(), null).show();
        }
    }
}
