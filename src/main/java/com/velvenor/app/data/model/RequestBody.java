/*
 * Plain carrier for seven request strings: code, mac, uid, appName, deviceType, appver and type.
 * The fields are public and also have getters and setters, so they can be read or changed either
 * way. Nothing is checked, so any field may be null or empty.
 */
package com.velvenor.app.data.model;

public class RequestBody {

    public String code, mac, uid, appName, deviceType, appver, type;

    /**
     * Arguments follow field declaration order. All seven are Strings, so swapped arguments still
     * compile.
     */
    public RequestBody(String code, String mac, String uid, String appName, String deviceType, String appver, String type) {
        this.code = code;
        this.mac = mac;
        this.uid = uid;
        this.appName = appName;
        this.deviceType = deviceType;
        this.appver = appver;
        this.type = type;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppver() {
        return appver;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMac() {
        return mac;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
