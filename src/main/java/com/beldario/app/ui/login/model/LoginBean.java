/*
 * Mutable holder for login reply fields. Every field is read and written through a plain getter
 * and setter, with no validation, conversion or defaults beyond Java's zero for ints and null for
 * strings. No equals, hashCode or toString is overridden, so two instances with equal fields still
 * compare as different objects and print in the default Object form.
 */
package com.beldario.app.ui.login.model;

public class LoginBean {
    /**
     * admin, carowner, dealer, factory and garage are plain ints and stay 0 until a setter assigns
     * them. An unset value therefore reads the same as an explicit 0.
     */
    private int admin;
    private int carowner;
    /**
     * Kept as an opaque String; nothing here parses it, so any structure inside is left to the
     * caller.
     */
    private String data;
    private int dealer;
    private String email;
    /**
     * The error code is a String here, not a number. Callers must compare it as text, and it is
     * null when never set.
     */
    private String errorCode;
    private int factory;
    private int garage;
    private String headimgurl;
    private String id;
    private String message;
    private String name;
    private int status;
    private String tel;
    /**
     * Stored and returned exactly as set, with no check that it is present or non-empty.
     */
    private String token;
    private String userName;

    public int getAdmin() {
        return admin;
    }

    public int getCarowner() {
        return carowner;
    }

    public String getData() {
        return data;
    }

    public int getDealer() {
        return dealer;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getFactory() {
        return factory;
    }

    public int getGarage() {
        return garage;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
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

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public void setCarowner(int carowner) {
        this.carowner = carowner;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDealer(int dealer) {
        this.dealer = dealer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFactory(int factory) {
        this.factory = factory;
    }

    public void setGarage(int garage) {
        this.garage = garage;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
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
}
