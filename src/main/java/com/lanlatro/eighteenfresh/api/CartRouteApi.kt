/*
 * Empty marker interface for cart routes; it declares no endpoints.
 */
package com.lanlatro.eighteenfresh.api

interface CartRouteApi
