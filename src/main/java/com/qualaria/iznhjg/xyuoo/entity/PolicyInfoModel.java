/*
 * Wraps a response of a numeric code, a message and a nested PolicyInfoObjModel, with getters,
 * setters and a toString for logging.
 */
package com.qualaria.iznhjg.xyuoo.entity;

public final class PolicyInfoModel {

   private int code;
    /**
     * msg and obj start non-null (an empty string and a fresh object), so the getters return
     * usable values until a setter stores null.
     */
    private String msg="";
     private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * The nested obj is appended through its own toString, which prints only pageUrl.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PolicyInfoModel(code=");
        sb.append(this.code);
        sb.append(", msg='");
        sb.append(this.msg);
        sb.append("', obj=");
        sb.append(this.obj);
        sb.append(')');
        return sb.toString();
    }
}
