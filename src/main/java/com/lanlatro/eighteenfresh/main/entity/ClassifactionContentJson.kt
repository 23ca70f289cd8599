/*
 * Serializable paging and sorting query for a category, by default page 0 of 20 items in ascending
 * order.
 */
package com.lanlatro.eighteenfresh.main.entity

import java.io.Serializable

class ClassifactionContentJson :Serializable{
    /** 页码 */
    var pageNo:Int =0
    /** 每页数量，默认为20 */
    var pageSize:Int =20
    /** 排序方式 */
    var sortType = "3"
    /** 排序 */
    var sort = "asc"

    /** 分类id*/
    var categoryId:Long? = 0
}
