/*
 * Plain holder with just the list of bound device iotIds.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * Answer of the IoT API /uc/scanBindByShareQrCode: the devices bound by the share code.
 */
public class UcScanBindByShareQrCodeBean {

    public List<String> iotIdList;
}
