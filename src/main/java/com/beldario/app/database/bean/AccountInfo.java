package com.beldario.app.database.bean;

/**
 * 账户信息
 */
public class AccountInfo {

    /**
     * 账号
     */
    public String account;

    /**
     * 状态：0 = 退出账号；1 = 登录账号
     */
    public int status;

    /**
     * 账号类型
     */
    public int accountType;
}
