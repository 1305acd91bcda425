// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions): one runtime permission and
// whether it is granted.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /**
     * The library's Permission also carries shouldShowRequestPermissionRationale, which this stub
     * leaves out; it has only name and granted.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
