/*
 * Typed response whose data is the list of top-level category heads.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.lanlatro.networklibs.http.base.ResBase

class ClassficationEntity(code: Int, msg: String, data: List<ClassficationItemHeadEntity>):ResBase<List<ClassficationItemHeadEntity>>(code, msg, data)
