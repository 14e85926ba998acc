/*
 * Mutable holder for a user's profile, tokens and status values. It has no role flags and no
 * location. Each field has a plain getter and setter, so any caller can change any value at any
 * time. Unset strings read null and unset ints read 0.
 */
package com.beldario.app.ui.login.model;

public class UserInfo {

    private String name;
    private String userName;
    private String tel;
    private String email;
    private String id;
    private String imToken;
    /**
     * imStatus is an int that defaults to 0, so an unset status reads the same as an explicit 0.
     */
    private int imStatus;
    private String token;
    private int status;
    private String headimgurl;
    /**
     * The error code here is an int, so callers compare it as a number. It reads 0 when never
     * assigned.
     */
    private int errorCode;
    private String message;
    /**
     * usertype is a plain int with no range check, and it reads 0 until set.
     */
    private int usertype;

    public String getEmail() {
        return email;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public int getImStatus() {
        return imStatus;
    }

    public String getImToken() {
        return imToken;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImStatus(int imStatus) {
        this.imStatus = imStatus;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }
}
