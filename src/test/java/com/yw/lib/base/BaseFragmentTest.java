/*
 * Robolectric tests of fragments whose view has gone away. Each test adds a fragment to a
 * FragmentActivity's content view and then detaches it. The tests then check three things: view
 * lookups give null, a visible hint does not reach onShowOnViewPager, and saving state works after
 * the activity is recreated with the fragment still detached.
 */
package com.yw.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yw.lib.base.Presenter.UIFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Counts calls of onShowOnViewPager in shown, so a test can see whether BaseFragment passed on
     * a visibility change.
     */
    public static class PageFragment extends BaseFragment {
        int shown;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare View gives the fragment a view while attached without needing any layout
            // resource.
            return new View(getContext());
        }

        @Override
        public void onShowOnViewPager() {
            shown++;
        }
    }

    /**
     * Uses a framework layout, so UIFragment can inflate without app resources.
     */
    public static class PlainUIFragment extends UIFragment {
        @Override
        public int provideLayout() {
            return android.R.layout.simple_list_item_1;
        }
    }

    /** Adds the fragment, then detaches it: the fragment is kept, its view is destroyed. */
    private static PageFragment detachedPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = new PageFragment();
        // commitNow runs each transaction at once, so the fragment is attached and has its view
        // before the detach below runs; two queued commits would leave that order to the main
        // looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        return page;
    }

    @Test
    public void destroyedViewIsNoLongerReturned() {
        PageFragment page = detachedPage();
        assertNull(page.getView());
        // $ is expected to give null once getView() is null, here asked for android.R.id.content.
        assertNull(page.$(android.R.id.content));
    }

    @Test
    public void visibleHintWithoutViewIsIgnored() {
        PageFragment page = detachedPage();
        page.setUserVisibleHint(true);
        // shown must stay 0: a visible hint on a fragment without a view is expected not to call
        // onShowOnViewPager.
        assertEquals(0, page.shown);
    }

    /**
     * Has no assertion, so it passes as long as pausing, stopping and saving the recreated
     * activity's state raise nothing.
     */
    @Test
    public void stateOfRestoredDetachedFragmentIsSaved() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        UIFragment fragment = new PlainUIFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // recreate destroys the activity and builds a new one from its saved state, which brings
        // back the fragment still detached.
        controller.recreate();
        // The restored fragment is detached, so it is created but never gets a view.
        controller.pause().stop().saveInstanceState(new Bundle());
    }
}
