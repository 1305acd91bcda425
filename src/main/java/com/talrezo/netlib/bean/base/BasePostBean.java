/*
 * Empty Serializable type with no fields or methods.
 */
package com.talrezo.netlib.bean.base;

import java.io.Serializable;

public class BasePostBean implements Serializable {
}
