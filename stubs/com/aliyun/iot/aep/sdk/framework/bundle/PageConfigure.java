package com.aliyun.iot.aep.sdk.framework.bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun IoT app SDK's page configuration: the app's navigation entries.
 */
public class PageConfigure {
    public List<NavigationConfigure> navigationConfigures = new ArrayList<>();

    public static class NavigationConfigure {
        public String navigationCode;
        public String navigationIntentUrl;
        public String navigationIntentAction;
        public String navigationIntentCategory;
    }
}
