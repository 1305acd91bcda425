/*
 * Declares no fields or methods, so it adds nothing to Object.
 */
package com.talrezo.netlib.bean.base;

public class DataObtain {
}
