/*
 * A UserInfo marked Serializable, adding no members of its own.
 */
package com.lanlatro.eighteenfresh.login.entitys

import com.lanlatro.eighteenfresh.entitys.UserInfo

import java.io.Serializable

class UserBean: UserInfo(), Serializable {
}
