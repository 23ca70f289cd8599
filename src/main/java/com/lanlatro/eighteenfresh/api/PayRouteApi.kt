/*
 * Holds only the cached Retrofit proxy factory; the interface declares no endpoints, so the proxy
 * has no request methods.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.networklibs.http.Http

interface PayRouteApi {
    companion object {
        var freshapi: PayRouteApi? = null

        fun create(): PayRouteApi {
            if (freshapi == null) {
                freshapi = Http.getRetrofit().create(PayRouteApi::class.java)
            }
            return freshapi!!
        }
    }
}
