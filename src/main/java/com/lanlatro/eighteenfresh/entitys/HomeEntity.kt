/*
 * Declares an empty class with no fields or behavior.
 */
package com.lanlatro.eighteenfresh.entitys

class HomeEntity {
}
