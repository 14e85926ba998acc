/*
 * A thin tab fragment. The base UIFragment takes its layout id and its presenter from the two
 * overrides, and the presenter does the tab's work.
 */
package com.beldario.app.ui.home.fragment.home;

import android.support.annotation.NonNull;

import com.yw.lib.base.Presenter.UIFragment;
import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.presenter.HomeFragmentPresenter;

/**
 * Home feed tab; banner, menu entries and articles are handled by HomeFragmentPresenter.
 */
public class HomeFragment extends UIFragment<HomeFragmentPresenter> {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @NonNull
    @Override
    protected HomeFragmentPresenter providePresenter() {
        // Each call builds a new presenter bound to this fragment.
        return new HomeFragmentPresenter(this);
    }

    @Override
    public int provideLayout() {
        return R.layout.home_fragment_home;
    }
}
