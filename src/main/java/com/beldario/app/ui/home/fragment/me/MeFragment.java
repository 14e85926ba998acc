/*
 * Hosts the user profile screen and hands a MePresenter to the base fragment class, which then
 * owns view lookup, clicks and messaging. Once the view exists, it builds a header with no left
 * control, a text title and a right icon, and the right icon opens the settings screen.
 */
package com.beldario.app.ui.home.fragment.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.yw.lib.base.Presenter.UIFragment;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.support.ActivityNavigator;
import com.beldario.app.ui.home.fragment.me.presenter.MePresenter;

public class MeFragment extends UIFragment<MePresenter> {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected MePresenter providePresenter() {
        return new MePresenter(this);
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is built here, after super.onViewCreated, and the next two lines fill it
        // through getHeader().
        initHeader(view, HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.ICON);
        getHeader().getTitleText().setText(getString(R.string.setting));
        getHeader().getRightIconButton().setImageResource(R.drawable.icon_setting);
    }

    @Override
    public void onHeaderRightButtonClick(View v) {
        super.onHeaderRightButtonClick(v);
        // The base handler runs first, then the settings screen is opened with the fragment's
        // current context.
        ActivityNavigator.openSettings(getContext());
    }
}
