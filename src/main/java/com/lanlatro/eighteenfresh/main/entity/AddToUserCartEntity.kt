/*
 * Empty class with no members; only its type carries meaning.
 */
package com.lanlatro.eighteenfresh.main.entity

class AddToUserCartEntity
