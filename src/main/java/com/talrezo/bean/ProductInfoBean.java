/*
 * Serializable plain holder of a product's name, image and netType strings.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * A product as the IoT product API gives it; netType tells how a device is added.
 */
public class ProductInfoBean implements Serializable {

    public String name;
    public String image;
    public String netType;
}
