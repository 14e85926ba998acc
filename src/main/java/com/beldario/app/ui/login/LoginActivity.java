/*
 * The login button sends the texts of the two fields to LoginApi with a LoginCallback bound to
 * this activity. On success that callback hands the result to UserSession and finishes the page.
 * The close button only finishes it.
 */
package com.beldario.app.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.yw.lib.base.BaseActivity;
import com.beldario.app.R;
import com.beldario.app.api.LoginApi;

/**
 * 登录页：账号密码登录，成功后由UserSession保存用户
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    //账号
    private EditText usernameEdit;

    //密码
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login, true);

        usernameEdit = findViewById(R.id.login_edit_username);
        passwordEdit = findViewById(R.id.login_edit_password);

        findViewById(R.id.login_button_login).setOnClickListener(this);
        findViewById(R.id.login_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button_login:
                // Each tap sends a new request with the field texts as typed.
                LoginApi.login(usernameEdit.getText().toString(), passwordEdit.getText().toString(),
                        new LoginCallback(this));
                break;
            case R.id.login_close:
                // Closes the page without logging in; UserSession.checkLogin has already returned
                // false to the code that opened it.
                finish();
                break;
        }
    }
}
