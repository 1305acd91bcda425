/*
 * Declares IPCameraTFPresneter, a class with no fields, methods or superclass beyond Object.
 */
package com.talrezo.base.mvp.presenter.player;

public class IPCameraTFPresneter {
}
