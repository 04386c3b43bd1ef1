/*
 * Holds a status response as a numeric code, a message, two int flags and a string-to-string map,
 * each read and written through plain getters and setters.
 */
package com.qualaria.iznhjg.xyuoo.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * These constants are only declared here; a fresh instance has code 0, which equals ERRORCODE
     * until setCode is called.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    private int code;
    private String msg;
    private int vacation;
    private int closeAd;
    /**
     * Stays null until setObj is called, and getObj returns that same map reference.
     */
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
