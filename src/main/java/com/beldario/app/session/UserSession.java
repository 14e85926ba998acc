package com.beldario.app.session;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yw.lib.component.ComponentLoader;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.HandlerRegistry;
import com.beldario.app.database.AppDatabase;
import com.beldario.app.database.UserDatabase;
import com.beldario.app.database.bean.AccountInfo;
import com.beldario.app.database.table.CommonInfoTable;
import com.beldario.app.database.table.UserInfoTable;
import com.beldario.app.support.ImManager;
import com.beldario.app.ui.login.LoginActivity;
import com.beldario.app.ui.login.model.LoginResult;

/**
 * 当前登录用户
 *
 * The account is stored under the user id: CommonInfoTable keeps the id with status 1 while logged
 * in, and UserDatabase(id) holds the user row. Logged out, the user is an empty LoginResult whose
 * token is null, so getUser() never returns null.
 */
public class UserSession {

    private static volatile LoginResult user = new LoginResult();

    public static LoginResult getUser() {
        return user;
    }

    public static String getToken() {
        return user.getToken();
    }

    public static String getImToken() {
        return user.getImToken();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(user.getToken());
    }

    /**
     * 检查登录，未登录时打开登录页
     */
    public static boolean checkLogin(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    /**
     * 登录成功：保存用户，连接IM，发送消息1
     */
    public static void login(Context context, LoginResult loginResult) {
        user = loginResult;
        ThreadManager.executeDb(() -> {
            ComponentLoader.register(new UserDatabase(context.getApplicationContext(), loginResult.getId()));
            saveUserAsync();
            AccountInfo info = new AccountInfo();
            info.account = loginResult.getId();
            info.accountType = loginResult.getAccountType();
            ComponentLoader.get(AppDatabase.class, CommonInfoTable.class).saveLoggedInAccount(info);
        });
        ImManager.connect(loginResult.getImToken());
        HandlerRegistry.sendEmpty(1);
    }

    /**
     * Takes the user stored in the registered UserDatabase into the session. On the database
     * thread the row is read before this returns.
     */
    public static void loadUser() {
        LoginResult loginResult = new LoginResult();
        ComponentLoader.get(UserDatabase.class, UserInfoTable.class).loadLoginUser(loginResult);
        user = loginResult;
    }

    /**
     * 在数据库线程保存当前用户
     */
    public static void saveUserAsync() {
        ComponentLoader.get(UserDatabase.class, UserInfoTable.class).saveLoginUser(user);
    }

    /**
     * 退出登录：账号标记为退出，清空用户，断开IM，发送消息2
     */
    public static void logout(String userId, int accountType) {
        AccountInfo info = new AccountInfo();
        info.account = userId;
        info.accountType = accountType;
        ComponentLoader.get(AppDatabase.class, CommonInfoTable.class).updateAccount(info);
        user = new LoginResult();
        ImManager.disconnect();
        HandlerRegistry.sendEmpty(2);
    }
}
