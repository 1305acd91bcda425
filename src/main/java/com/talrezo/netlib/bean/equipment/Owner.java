package com.talrezo.netlib.bean.equipment;

/**
 * Read-only ownership row; account is filled only when own is 1.
 */
public class Owner {

    /**
     * id : 1
     * rid : 65f23cd4d7ffda5b2392b69de715002d
     * userId : 1366
     * own : 0
     * ownerId : 0
     * status : 1
     * createTime : 1517925156353
     */

    public String rid;
    public int userId;
    public int own;
    public int ownerId;
    public String status;
    public long createTime;
    public String equipment_sn;
    // 类型 1 006B  2 模拟用户
    /**
     * account	String		当own为1时返回，账号
     */
    public String account;

    public String getAccount() {
        return account;
    }
}
