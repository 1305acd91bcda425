/*
 * Plain constants naming network kinds: NET_UNKNOW, NET_4G, NET_3G, NET_2G, WIFI and NOME.
 */
package com.talrezo.netlib.utils;

public enum NetType {
    NET_UNKNOW,
    NET_4G,
    NET_3G,
    NET_2G,
    WIFI,
    NOME
}
