/*
 * Drives the profile screen. On construction it binds the header views, click handlers and menu
 * list, then fills the header from the session and requests the menu tree. Taps on the avatar,
 * header, name and account all go through startEditInfo, which opens the edit page only after the
 * login check passes. The menu list is shared by reference with MeListFragmentAdapter and
 * rewritten by MenuListCallback, while UserInfoCallback sets the header views directly, so those
 * fields are package-visible. Messages 1 and 2 redraw from the session, and message 501 fetches
 * fresh user data.
 */
package com.beldario.app.ui.home.fragment.me.presenter;

import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yw.lib.base.Presenter.ClickHandler;
import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.base.Presenter.Presenter;
import com.beldario.app.R;
import com.beldario.app.api.UserApi;
import com.beldario.app.session.ImageDisplayHelper;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.home.fragment.home.model.MenuChildrenBean;
import com.beldario.app.ui.home.fragment.me.MeFragment;
import com.beldario.app.ui.home.fragment.me.adapter.MeListFragmentAdapter;
import com.beldario.app.ui.login.model.LoginResult;
import com.beldario.app.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class MePresenter extends Presenter<MeFragment> {

    TextView mMeAccount;

    TextView mMeName;
    SimpleDraweeView mMeHeadImage;

    MeListFragmentAdapter mMeListFragmentAdapter;
    private RecyclerView mRecyclerView;

    private View mHeadView;

    /**
     * Created here and passed by reference to the outer adapter, and the callbacks clear and
     * refill it in place so the adapter sees each change.
     */
    List<MenuChildrenBean> mMenuChildrenBeans = new ArrayList<>();


    public MePresenter(MeFragment fragment) {
        super(fragment);
        // The steps after this block use these fields, so all views are looked up first.
        mHeadView=$(R.id.me_head);
        mMeAccount=$(R.id.me_account);
        mMeHeadImage=$(R.id.me_user_image);
        mMeName=$(R.id.me_name);
        mRecyclerView=$(R.id.me_recyclerview);
        initClick();
        // The adapter must exist before refreshUserInfo starts loadData, because MenuListCallback
        // calls notifyDataSetChanged on it.
        initRecyclerView();
        refreshUserInfo();
    }

    private void initClick() {
        List<Pair<Integer, ClickHandler>> clickHandlers = new ArrayList<>();
        clickHandlers.add(new Pair<>(R.id.me_content,
                view -> UserSession.checkLogin(getContext())));
        clickHandlers.add(new Pair<>(R.id.me_user_image, view -> {
           startEditInfo();
        }));

        clickHandlers.add(new Pair<>(R.id.me_head, view -> {
            startEditInfo();
        }));

        clickHandlers.add(new Pair<>(R.id.me_name, view -> {
           startEditInfo();
        }));
        clickHandlers.add(new Pair<>(R.id.me_account, view -> {
            startEditInfo();
        }));
        setClickHandles(clickHandlers);
    }

    /**
     * 个人中心
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMeListFragmentAdapter=new MeListFragmentAdapter(getContext(),mMenuChildrenBeans);
        mRecyclerView.setAdapter(mMeListFragmentAdapter);
    }

    private void loadData(){
        // The response goes to MenuListCallback, which replaces mMenuChildrenBeans and notifies
        // the adapter.
        UserApi.getMeMenuTree(UserSession.getUser().getToken(), new MenuListCallback(this));
    }

    private void refreshUserInfo(){
        // A logged-in user sees the session's cached record, and a logged-out user sees
        // placeholder texts and the default avatar. In both cases the menu is reloaded afterwards.
        if(UserSession.isLoggedIn()){
            LoginResult loginResult=UserSession.getUser();
            mMeName.setText(loginResult.getName());
            mMeAccount.setText(loginResult.getUserName());
            ImageDisplayHelper.displayImage(mMeHeadImage,loginResult.getHeadimgurl());
        }else{
            mMeName.setText(getPC().getString(R.string.me_user_nologin));
            mMeAccount.setText(getPC().getString(R.string.me_user_nologin_tips));
            ImageDisplayHelper.displayImageResource(mMeHeadImage, R.drawable.avatar);
        }
        loadData();
    }

    private void startEditInfo(){
        if(UserSession.checkLogin(getContext())){
            // The session user's id is appended as the userid query value of the edit page
            // address.
            String url="https://m.jobsite.example/app/sy/setting/edit.html?userid="+UserSession.getUser().getId();
            WebActivity.startActivity(getContext(),"\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599",url);
        }
    }

    /**
     * 获取用户信息刷新界面
     */
    private void getUserInfoUpdateView(){
        if(UserSession.isLoggedIn()){
            // This does nothing while logged out; otherwise UserInfoCallback updates both the
            // views and the stored session.
            UserApi.refreshUser(UserSession.getToken(), new UserInfoCallback(this));
        }
    }


    @Override
    protected List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        // Messages 1 and 2 are handled the same way: the header is redrawn from the session and
        // the menu is reloaded.
        builder.addHandle(1,message -> {
            refreshUserInfo();
        });

        builder.addHandle(2,message -> {
            refreshUserInfo();
        });
        //刷新用户信息
        builder.addHandle(501,msg -> {
            getUserInfoUpdateView();
        });
        return builder.getHandles();
    }
}
