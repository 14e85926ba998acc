package com.beldario.app.ui.home.presenter;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.yw.lib.base.Presenter.Presenter;
import com.beldario.app.R;
import com.beldario.app.api.VersionApi;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.AppUtils;
import com.beldario.app.ui.home.HomeActivity;
import com.beldario.app.ui.home.fragment.home.HomeFragment;
import com.beldario.app.ui.home.fragment.me.MeFragment;
import com.beldario.app.ui.home.fragment.message.MessageFragment;

/**
 * Presenter of the home screen: three tabs (home feed, messages, me) shown one at a time in
 * home_frame, and the version check once at start.
 */
public class HomePresenter extends Presenter<HomeActivity> {

    private BottomNavigationView mBottomNavigation;
    /**
     * In tab order. A tab's fragment is added on its first showing and only hidden afterwards.
     */
    private Fragment[] mFragments;
    private int mCurrentTab = -1;

    public HomePresenter(HomeActivity activity) {
        super(activity);
        mBottomNavigation = $(R.id.home_bottom_navigation);
        mFragments = new Fragment[]{HomeFragment.newInstance(), MessageFragment.newInstance(), MeFragment.newInstance()};
        mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showTab(0);
                    return true;
                case R.id.navigation_message:
                    showTab(1);
                    return true;
                case R.id.navigation_me:
                    showTab(2);
                    return true;
            }
            return false;
        });
        showTab(0);
        checkVersion();
    }

    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.home_frame, mFragments[index]);
        }
        // Run at once, so a quick second tap sees the fragment as added.
        transaction.commitNow();
        mCurrentTab = index;
    }

    /**
     * Sends this build's version code; the server answers with an entity only for a newer version.
     */
    private void checkVersion() {
        VersionApi.getVersion(UserSession.getUser().getId(), AppUtils.getVersionCode(getContext()), new VersionCallback(this));
    }
}
