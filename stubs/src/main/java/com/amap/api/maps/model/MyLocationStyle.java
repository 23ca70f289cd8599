// Stand-in for the AMap 3D map SDK (not served): the look of the location dot, kept as given.
package com.amap.api.maps.model;

/**
 * Values are only stored, while AMap draws the location dot with them.
 */
public class MyLocationStyle {
    private long interval = 1000;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
