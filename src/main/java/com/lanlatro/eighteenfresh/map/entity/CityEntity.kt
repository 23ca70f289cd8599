/*
 * Serializable holder for a city name, which defaults to an empty string and is bound into each
 * city row.
 */
package com.lanlatro.eighteenfresh.map.entity

import java.io.Serializable

class CityEntity:Serializable {
    var cityname:String=""
}
