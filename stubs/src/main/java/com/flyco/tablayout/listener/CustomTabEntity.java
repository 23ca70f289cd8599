// Stand-in for FlycoTabLayout's CustomTabEntity (not used from the served AAR): a tab's title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
