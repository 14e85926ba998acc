/*
 * Mutable holder for a login reply that, beyond the profile and role fields, carries an IM token
 * and status, account data, a user type and a location with coordinates. Access goes through
 * getters and setters, except errorCode, which is a public field with a getter and no setter, so
 * code writes it directly. toString renders every field in declaration order for logging or
 * debugging.
 */
package com.beldario.app.ui.login.model;

public class LoginResult {

    /**
     * Public and unguarded: any code can assign it, and it is the only field without a setter.
     * Being an int, it reads 0 when never assigned.
     */
    public int errorCode;
    private String message;
    private String id;
    private String name;
    private String userName;
    private String tel;
    private String email;
    private String token;
    private int status;
    private String headimgurl;
    private int admin;
    private int carowner;
    private int garage;
    private int dealer;
    private int factory;
    /**
     * IM token and its status travel alongside the login token. imStatus defaults to 0 when the
     * reply never sets it.
     */
    private String imToken;
    private int imStatus;
    private String account;
    /**
     * The four m-prefixed fields are exposed by accessors without the prefix: getAccountType maps
     * to mAccountType, and getLocation, getLatitude and getLongitude map to the other three. The
     * field name and the property name differ for each of them.
     */
    private int mAccountType;
    private int usertype;
    private String mLocation;
    /**
     * Coordinates are primitive doubles that default to 0.0. An unset location cannot be told
     * apart from a real point at latitude 0.0, longitude 0.0.
     */
    private double mLatitude;
    private double mLongitude;

    public String getAccount() {
        return account;
    }

    public int getAccountType() {
        return mAccountType;
    }

    public int getAdmin() {
        return admin;
    }

    public int getCarowner() {
        return carowner;
    }

    public int getDealer() {
        return dealer;
    }

    public String getEmail() {
        return email;
    }

    public int getErrorCode() {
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

    public int getImStatus() {
        return imStatus;
    }

    public String getImToken() {
        return imToken;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public String getLocation() {
        return mLocation;
    }

    public double getLongitude() {
        return mLongitude;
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

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(int accountType) {
        this.mAccountType = accountType;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public void setCarowner(int carowner) {
        this.carowner = carowner;
    }

    public void setDealer(int dealer) {
        this.dealer = dealer;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setImStatus(int imStatus) {
        this.imStatus = imStatus;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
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

    /**
     * Concatenation turns a null String into the text null. So a missing message prints as
     * message='null', which looks the same as the literal string "null". Numbers print without
     * quotes, for example errorCode=0 and mLatitude=0.0 on a fresh instance.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order, with String values wrapped in single quotes. The
        // output includes both token and imToken as they are stored.
        return "LoginResult{" +
                "errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", userName='" + userName + '\'' +
                ", tel='" + tel + '\'' +
                ", email='" + email + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", headimgurl='" + headimgurl + '\'' +
                ", admin=" + admin +
                ", carowner=" + carowner +
                ", garage=" + garage +
                ", dealer=" + dealer +
                ", factory=" + factory +
                ", imToken='" + imToken + '\'' +
                ", imStatus=" + imStatus +
                ", account='" + account + '\'' +
                ", mAccountType=" + mAccountType +
                ", usertype=" + usertype +
                ", mLocation='" + mLocation + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
