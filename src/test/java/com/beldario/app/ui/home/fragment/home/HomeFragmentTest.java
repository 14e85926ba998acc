/*
 * Tests the home tab inside HomeActivity, against the Backend rule. setUp clears both cities,
 * shows the activity and waits until the page is fully loaded: articles have rows, the menu has
 * its two sections and the banner is visible. The tests then check the loaded content, that
 * load-more appends the next page, and that a failed refresh keeps the shown lists while hiding
 * the banner. The last test checks that tapping an article or a menu entry opens WebActivity with
 * the expected url.
 */
package com.beldario.app.ui.home.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.session.LocationManager;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;
import com.beldario.app.ui.home.HomeActivity;
import com.beldario.app.ui.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final Backend backend = new Backend();
    private HomeActivity home;
    private RecyclerView menu;
    private RecyclerView articles;

    @Before
    public void setUp() throws Exception {
        // Both cities are cleared, so the page loads with no city and the entry url below reflects
        // only the city set there.
        LocationManager.selectedCity = null;
        LocationManager.locatedCity = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        menu = home.findViewById(R.id.homeRecyclerVier);
        articles = home.findViewById(R.id.articleRecyclerVier);
        assertTrue(TestSupport.idleUntil(() -> articles.getChildCount() > 0 && menu.getChildCount() == 2
                && home.findViewById(R.id.banner).getVisibility() == View.VISIBLE));
    }

    @Test
    public void openingTheTabFillsBannerMenuAndArticles() {
        Banner banner = home.findViewById(R.id.banner);
        // The banner's first child is a ViewPager whose adapter holds three pages; its second
        // child holds the caption text.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("新用户专享", ((TextView) banner.getChildAt(1)).getText().toString());
        RecyclerView firstSection = menu.getChildAt(0).findViewById(R.id.item_fragment_recyclerview);
        // The first menu section holds four entries and the second holds two.
        assertEquals(4, firstSection.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) menu.getChildAt(1).findViewById(R.id.item_fragment_recyclerview)).getAdapter().getItemCount());
        assertEquals(20, articles.getAdapter().getItemCount());
        assertEquals("配送服务说明", ((TextView) articles.getChildAt(0).findViewById(R.id.item_home_article_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeArticleText).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefreshLayout);
        assertTrue(refresh.autoLoadMore());
        // The list grows from 20 to 23 rows, so the second page adds 3 items after the first 20.
        assertTrue(TestSupport.idleUntil(() -> articles.getAdapter().getItemCount() == 23));
        assertTrue(refresh.autoLoadMore()); // the first one has ended
    }

    @Test
    public void errorKeepsWhatIsShownAndEndsTheRefresh() throws Exception {
        // Changing api.host after the initial load makes the following refresh fail.
        System.setProperty("api.host", "http://127.0.0.1:1");
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefreshLayout);
        assertTrue(refresh.autoRefresh());
        String failure = home.getString(R.string.query_failure);
        assertTrue(TestSupport.idleUntil(() -> failure.equals(ShadowToast.getTextOfLatestToast())
                && home.findViewById(R.id.banner).getVisibility() == View.GONE));
        // The banner hides, but the two menu sections and 20 articles already shown stay. A new
        // autoRefresh returning true shows the failed refresh has ended.
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals(20, articles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeArticleText).getVisibility());
        assertTrue(refresh.autoRefresh());
    }

    @Test
    public void tapsOpenWebActivity() {
        articles.getChildAt(0).performClick();
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The article's url and title are passed on unchanged as the url and title extras.
        assertEquals("https://m.shop.example/article/1.html", article.getStringExtra("url"));
        assertEquals("配送服务说明", article.getStringExtra("title"));

        // The entry's url has a query already; the city code joins it after "&".
        LocationManager.selectedCity = new SelectCityBean("广州", "020", "440100");
        RecyclerView firstSection = menu.getChildAt(0).findViewById(R.id.item_fragment_recyclerview);
        // The first entry of the first section is the one tapped, with city code 020 from the city
        // set just above.
        firstSection.getChildAt(0).performClick();
        Intent entry = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), entry.getComponent().getClassName());
        // Only the start of the url is compared, so any parameters after the city code are not
        // checked.
        assertTrue(entry.getStringExtra("url").startsWith("https://m.shop.example/order/create.html?from=home&citycode=020"));
    }
}
