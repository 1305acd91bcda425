package com.talrezo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MD5UtilsTest {
    @Test
    public void passwordHashIsLowerCaseHexOf32Characters() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.encrypt32("123456"));
    }
}
