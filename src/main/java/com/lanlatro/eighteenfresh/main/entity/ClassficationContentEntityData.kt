/*
 * Typed response whose data is an inner ContentDataBean holding a nullable list of content
 * records. Because the bean is inner, each one keeps a reference to an outer response.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.lanlatro.networklibs.http.base.ResBase

import java.io.Serializable
import java.util.ArrayList

 class ClassficationContentEntityData(code: Int, msg: String, data: ContentDataBean) : ResBase<ClassficationContentEntityData.ContentDataBean>(code, msg, data), Serializable{

    inner class  ContentDataBean(): Serializable{

        var records:ArrayList<ClassficationContentEntity> ?=null
    }

}
