/*
 * Drives the home screen by binding the location label, user button, banner, menu list, article
 * list and refresh layout, then issuing three requests for the banner, the menu tree and the first
 * article page. Each response goes to a callback class in this package that writes into the
 * package-private fields here and then calls onRefreshCompleted or onLoadMoreCompleted.
 * Pull-to-refresh repeats all three requests from page 1, while load-more asks only for the next
 * article page. The selected city supplies the region filters and the location label.
 */
package com.beldario.app.ui.home.fragment.home.presenter;

import android.os.Message;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.yw.lib.base.Presenter.ClickHandler;
import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.base.Presenter.Presenter;
import com.yw.lib.base.Presenter.UIFragment;
import com.yw.lib.net.StringCallback;
import com.beldario.app.R;
import com.beldario.app.api.ArticleMenuApi;
import com.beldario.app.image.BannerImageLoader;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.home.fragment.home.adapter.HomeArticleAdapter;
import com.beldario.app.ui.home.fragment.home.adapter.HomeFragmentAdapter;
import com.beldario.app.ui.home.fragment.home.model.HomeBannerBean;
import com.beldario.app.ui.home.fragment.home.model.MenuChildrenBean;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;
import com.beldario.app.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends Presenter<UIFragment> {
    private TextView mHomeLeftLocation;
    private ImageButton mHomeRightUser;
    /**
     * Package-private, like mArticleText and the list and adapter fields below, so BannerCallback,
     * ArticleCallback and HomeTreeCallback can update them directly.
     */
    Banner mHomeBanner;


    private RecyclerView mHomeRecyclerView;
    private RecyclerView mArticleRecyclerView;

    private SmartRefreshLayout mSmartRefreshLayout;
    TextView mArticleText;

     /**
      * Backing list given to mHomeFragmentAdapter; HomeTreeCallback clears and refills it in
      * place, so the instance must not be replaced after initRecyclerView.
      */
     List<MenuChildrenBean> mMenuChildrenBeans;
     HomeFragmentAdapter mHomeFragmentAdapter;
     /**
      * Backing list given to mHomeArticleAdapter; ArticleCallback appends to it on load-more and
      * replaces its contents on refresh.
      */
     List<HomeBannerBean.RowsBean> mArticleList;
     HomeArticleAdapter mHomeArticleAdapter;
    /**
     * Page last requested: starts at 1, is reset to 1 on refresh and raised before each load-more
     * request, e.g. two load-mores after a refresh ask for pages 2 then 3.
     */
    private int mArticlePage = 1;
    /**
     * Read by ArticleCallback when the response arrives, to choose append or replace and which
     * completion to report.
     */
    boolean isLoadMore;
    public HomeFragmentPresenter(UIFragment target) {
        super(target);

        mHomeLeftLocation = $(R.id.flLocation);
        mHomeRightUser = $(R.id.flUser);
        mHomeBanner = $(R.id.banner);
        mHomeRecyclerView = $(R.id.homeRecyclerVier);
        mArticleRecyclerView = $(R.id.articleRecyclerVier);
        mSmartRefreshLayout = $(R.id.smartRefreshLayout);
        mArticleText = $(R.id.homeArticleText);


        SelectCityBean selectedCity = LocationManager.selectedCity;
        // The label keeps its layout text unless a city with a citycode is already chosen.
        if (selectedCity != null && selectedCity.citycode !=null){
            mHomeLeftLocation.setText(selectedCity.name);
        }

        // Refresh fires three independent requests, and each of their callbacks calls
        // onRefreshCompleted on its own.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            mArticlePage = 1;
            loadBanner();
            loadHomeTree();
            loadArticle(mArticlePage);
        });

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            mArticlePage = mArticlePage + 1;
            loadArticle(mArticlePage);
        });



        // The lists and adapters must exist before the loads start, since the callbacks write into
        // them.
        initBanner();
        initClick();
        initRecyclerView();
        loadBanner();
        loadHomeTree();
        loadArticle(mArticlePage);


    }



    private void initBanner(){
        mHomeBanner.setImageLoader(new BannerImageLoader());
        mHomeBanner.setBannerStyle(5);
    }

    private void initClick(){
        // Maps the location and user views to their click actions; the location view opens a web
        // city picker titled with the place_name string.
        List<Pair<Integer, ClickHandler>> handles = new ArrayList<>();
        handles.add(new Pair<Integer, ClickHandler>(R.id.flLocation, new ClickHandler() {
            @Override
            public void handle(View v) {
                WebActivity.startActivity(getContext(),getContext().getString(R.string.place_name),"https://m.portal.example/app/sy/city/index.html",true);
            }
        }));

        handles.add(new Pair<Integer, ClickHandler>(R.id.flUser, new ClickHandler() {
            @Override
            public void handle(View v) {
                getPC().showToast(getContext().getString(R.string.user));
            }
        }));

        setClickHandles(handles);
    }

    private void initRecyclerView(){
        //界面的入口
        mMenuChildrenBeans = new ArrayList<>();
        mHomeFragmentAdapter = new HomeFragmentAdapter(getContext(),mMenuChildrenBeans);
        mHomeRecyclerView.setAdapter(mHomeFragmentAdapter);

        //首页的文章
        mArticleList = new ArrayList<>();
        mHomeArticleAdapter = new HomeArticleAdapter(getContext(),mArticleList);
        mArticleRecyclerView.setAdapter(mHomeArticleAdapter);
        // Each RecyclerView gets its own layout manager, because one manager instance cannot be
        // attached to two views; nested scrolling is turned off on both.
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(getContext());
        articleLayoutManager.setSmoothScrollbarEnabled(true);
        articleLayoutManager.setAutoMeasureEnabled(true);
        mArticleRecyclerView.setLayoutManager(articleLayoutManager);
        mArticleRecyclerView.setHasFixedSize(true);
        mArticleRecyclerView.setNestedScrollingEnabled(false);
        //界面的入口
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mHomeRecyclerView.setLayoutManager(linearLayoutManager);
        mHomeRecyclerView.setHasFixedSize(true);
        mHomeRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Ends the pull-to-refresh state, passing false so the layout can mark the request as failed.
     * The initial loads call it too, when no refresh gesture is active.
     */
    final void onRefreshCompleted(boolean success){
        if (success){
            mSmartRefreshLayout.finishRefresh();
        }else{
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Counterpart of onRefreshCompleted for article load-more responses.
     */
    final void onLoadMoreCompleted(boolean success){
        if (success){
            mSmartRefreshLayout.finishLoadMore();
        }else{
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Articles and banner share one listing call, told apart only by the code string.
     */
    private void loadArticle(int page) {
        loadBannerOrArticleList("appHomeArticle",page,new ArticleCallback(this));
    }

    private void loadBanner() {
         // The banner request always sends page 0, unlike the 1-based article pages.
         loadBannerOrArticleList("appHomeSlider",0,new BannerCallback(this));

    }

    /**
     * Builds the region filters from the selected city: citycode goes as the province, adcode as
     * the city, and location as "longitude,latitude" only when both coordinates are non-zero, e.g.
     * 116.4 and 39.9 give "116.4,39.9". With no selected city all three stay null.
     */
    private void loadBannerOrArticleList(String code,int page, StringCallback callback) {
        String province = null;
        String city = null;
        String location = null;

        SelectCityBean selectedCity = LocationManager.selectedCity;
        if (selectedCity != null){
            province = selectedCity.citycode;
            city = selectedCity.adcode;
            if (selectedCity.longitude !=0 && selectedCity.latitude !=0){
                location = LocationManager.selectedCity.longitude +","+ LocationManager.selectedCity.latitude;
            }
        }
        // getUser() is dereferenced for its token, so a user session must exist before any load.
        ArticleMenuApi.listAdArticles(UserSession.getUser().getToken(),code,province,city,location,"20",page,callback);
    }

    private void loadHomeTree(){
        ArticleMenuApi.getMenuTree(UserSession.getUser().getToken(),new HomeTreeCallback(this));
    }

    /**
     * Messages 1 and 2 reload the menu tree; 101 and 103 refresh the location label from the
     * selected city, without the citycode check the constructor applies.
     */
    @Override
    protected List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        builder.addHandle(1,new MessageHandler(){
            @Override
            public void handle(Message message) {
                loadHomeTree();
            }
        });
        builder.addHandle(2,new MessageHandler(){
            @Override
            public void handle(Message message) {
                loadHomeTree();
            }
        });
        builder.addHandle(101,new MessageHandler(){
            @Override
            public void handle(Message message) {
                SelectCityBean selectedCity = LocationManager.selectedCity;
                if (selectedCity != null){
                    mHomeLeftLocation.setText(selectedCity.name);
                }
            }
        });
        builder.addHandle(103,new MessageHandler(){
            @Override
            public void handle(Message message) {
                SelectCityBean selectedCity = LocationManager.selectedCity;
                if (selectedCity != null){
                    mHomeLeftLocation.setText(selectedCity.name);
                }
            }
        });
        builder.addHandle(102,new MessageHandler(){
            @Override
            public void handle(Message message) {

            }
        });

        return builder.getHandles();
    }
}
