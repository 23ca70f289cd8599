/*
 * Wraps an AMap location client to get a single fix. init builds the client and registers this
 * object as its listener, and setGetAddressLisener sets who is told. choiceLocation starts
 * locating, and onLocationChanged stops the client and passes on a successful location or null.
 */
package com.lanlatro.eighteenfresh.utils

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * Takes one location fix for the home page and reports it, or null when no fix could be had.
 */
class HomeLocationHelper : AMapLocationListener {
    private var locationClient: AMapLocationClient? = null
    private var getAddressLisener: GetAddressLisener? = null

    interface GetAddressLisener {
        fun getZDandAddress(amaplocation: AMapLocation?)
    }

    fun init(context: Context) {
        // Built on the application context, so the client never holds the context that was passed
        // in.
        locationClient = AMapLocationClient(context.applicationContext).apply {
            setLocationListener(this@HomeLocationHelper)
            setLocationOption(AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                // Fixes would repeat every 2000 ms, but the first answer stops the client.
                setInterval(2000L)
            })
        }
    }

    fun setGetAddressLisener(lisener: GetAddressLisener) {
        getAddressLisener = lisener
    }

    /**
     * Starts locating; without init() the listener hears null at once.
     */
    fun choiceLocation() {
        val client = locationClient
        if (client == null) {
            getAddressLisener?.getZDandAddress(null)
            return
        }
        client.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // One fix is enough for the home page, so locating stops after the first answer.
        locationClient?.stopLocation()
        // Any nonzero errorCode is reported as null, the same as a missing location.
        getAddressLisener?.getZDandAddress(if (location != null && location.errorCode == 0) location else null)
    }
}
