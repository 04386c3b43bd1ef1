/*
 * Response holder with public code, msg and obj fields, named code constants, and an obj carrying
 * only privContent.
 */
package com.qualaria.iznhjg.xyuoo.entity;

public class PolicyModel {

    public int code;
    public String msg;
    public Obj obj;

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public static class Obj {
        public String privContent;
    }
}
