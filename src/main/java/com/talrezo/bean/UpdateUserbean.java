package com.talrezo.bean;

/**
 * Answer of the user update (nick name).
 */
public class UpdateUserbean {
}
