/*
 * Declares the app's main Retrofit service. It covers login and verification codes, the version
 * check, goods categories and lists, user addresses, shop lookup by coordinates or id, cart
 * editing and totals, delivery times, payment signing, order creation, file upload and home page
 * data. Each method becomes an HTTP call only when its Flowable is subscribed, and most responses
 * come wrapped in ResBase. wxPay is still declared but is deprecated at WARNING level, with a
 * replacement that points to addOrderInfo2. Callers get the interface through create(), which
 * caches a single proxy.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo
import com.lanlatro.eighteenfresh.cart.entity.SubmitEntity
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.lanlatro.eighteenfresh.entitys.UserShopAddressVo
import com.lanlatro.eighteenfresh.login.entitys.CodeBean
import com.lanlatro.eighteenfresh.login.entitys.UserBean
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.entity.CaculateEntity
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntityData
import com.lanlatro.eighteenfresh.main.entity.ClassficationEntity
import com.lanlatro.eighteenfresh.main.entity.FirstPage
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.wxpay.ResRechargeMoney
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Paths without a leading slash are resolved against the base URL's path. The few that start with
 * a slash (the first-page bottom info, file upload and picture category calls) are resolved from
 * the host root, following Retrofit's rules. Longitude and latitude, shop, address, goods and
 * category ids, and isNewUser are all passed as strings in path segments. Category info, both
 * goods-by-category lookups and the guess-you-like query return entity types directly instead of
 * ResBase. queryShopInfoByShopId parses into UserShopAddress, while both coordinate lookups parse
 * into ShopInfo.
 */
interface FreshApi {


    /**
     * Sends the access token as a URL path segment. Retrofit percent-encodes it, and it appears in
     * the request line rather than in a body or header.
     */
    @GET("fresh-user/userInfo/oneKeyLogin/{accessToken}")
    fun oneKeyLogin(@Path("accessToken") token: String): Flowable<ResBase<UserBean>>

    /**
     * Requests a verification code for the given telephone. The number travels in the path, and
     * the reply is parsed as a CodeBean inside ResBase.
     */
    @GET("fresh-user/userInfo/getVerificationCode/{telephone}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getcode(@Path("telephone") telephone: String): Flowable<ResBase<CodeBean>>

    /**
     * Posts the phone login body to the same path that login uses. The two are separate Kotlin
     * methods: this one carries a JSON RequestBody, and the other sends only an X-token header.
     * userCartSettleAccounts is paired the same way. The overload taking a body returns
     * ResBase<SubmitEntity>, and the no-argument overload hits the same path but parses
     * ResBase<String>. The overload chosen therefore decides how the response is read.
     */
    @POST("fresh-user/userInfo/login")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun loginbyPhone(@Body body: RequestBody): Flowable<ResBase<UserBean>>

    //通过X-token头登录
    @POST("fresh-user/userInfo/login")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun login(@Header("X-token") token: String): Flowable<ResBase<UserBean>>

    /**
     * 微信登录绑定手机号
     */
    @POST("fresh-user/userInfo/wxBindingTelephone")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun wxBindingTelephone(@Body body: RequestBody): Flowable<ResBase<UserBean>>

    /**
     * 微信登录解绑手机号
     */
    @POST("fresh-user/userInfo/wxUnBindingTelephone")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun wxUnBindingTelephone(@Body body: RequestBody): Flowable<ResBase<UserBean>>

    //检查app是否需要更新
    @POST("fresh-assist/appInfo/checkIsNeedUpdate")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun checkIsNeedUpdate(@Body body: RequestBody): Flowable<ResBase<SysAppVersionBo>>

    //获取商品类别信息
    @FormUrlEncoded
    @POST("fresh-goods/goodsInfo/getGoodsCategoryInfo")
    fun getGoodsCategoryInfo(@Field("") body: String): Flowable<ClassficationEntity>

    //通过类别id获取类别内的商品的基本信息
    @POST("fresh-goods/goodsInfo/getGoodsInfoByCategoryId")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getGoodsInfoByCategoryId(@Body body: RequestBody): Flowable<ClassficationContentEntityData>

    //会员分类请求
    @POST("fresh-goods/goodsInfo/getGoodsInfoByCategoryIdForMember")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getGoodsInfoByCategoryIdForMember(@Body body: RequestBody): Flowable<ClassficationContentEntityData>


    /**
     * 获取所有用户地址信息
     */
    @POST("fresh-user/userAddress/queryAddressList")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryAddressList(@Body body: RequestBody): Flowable<ResBase<List<UserAddress>>>

    /**
     * 根据经纬度获取最近商圈
     */
    @GET("fresh-user/userInfo/getUserShopAddress/{longitude}/{latitude}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getUserShopAddress(@Path("longitude") longitude: String, @Path("latitude") latitude: String): Flowable<ResBase<UserShopAddressVo>>

    /**
     * 通过地址id获取地址详细信息
     */
    @POST("fresh-user/userAddress/queryAddressById/{addressId}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryAddressById(@Path("addressId") addressId: String): Flowable<ResBase<UserAddress>>

    /**
     * 新增或更新用户地址信息
     */
    @POST("fresh-user/userAddress/addOrUpdateAddress")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun addOrUpdateAddress(@Body requestBody: RequestBody): Flowable<ResBase<UserAddress>>


    /**
     * 查询商品
     */
    @GET("fresh-goods/goodsInfo/{id}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getGoodsInfoById(@Path("id") id: String): Flowable<ResBase<GoodsInfo>>


    /**
     * 购物车添加商品
     */
    @POST("fresh-cart/userCart/addToUserCart")//购物车添加商品
    @Headers("Content-Type:application/json;charset=utf-8")
    fun addToUserCart(@Body body: RequestBody): Flowable<ResBase<Int>>

    /**
     * 购物车
     */
    @GET("fresh-cart/userCart/queryCart/{shopId}")//购物车
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryCart(@Path("shopId") shopId: String): Flowable<ResBase<CartListBean>>

    /**
     * 修改购物车中商品数量
     */
    @POST("fresh-cart/userCart/updateCartGoodsNum")//修改购物车中商品数量
    @Headers("Content-Type:application/json;charset=utf-8")
    fun updateCartGoodsNum(@Body body: RequestBody): Flowable<ResBase<String>>

    /**
     * 无效商品清理
     */
    @POST("fresh-cart/userCart/emptyInvalidGoodsInfo")//无效商品清理
    @Headers("Content-Type:application/json;charset=utf-8")
    fun emptyInvalidGoodsInfo(@Body body: RequestBody): Flowable<ResBase<String>>

    /**
     * 删除购物车中商品
     */
    @POST("fresh-cart/userCart/delCartgoodsInfo")//删除购物车中商品
    @Headers("Content-Type:application/json;charset=utf-8")
    fun delCartgoodsInfo(@Body body: RequestBody): Flowable<ResBase<String>>

    /**
     * 删除所选商品
     */
    @POST("fresh-cart/userCart/deleteSelectGoodsInfo")//删除购物车中商品
    @Headers("Content-Type:application/json;charset=utf-8")
    fun deleteSelectGoodsInfo(@Body body: RequestBody): Flowable<ResBase<String>>


    /**
     * 根据坐标查询用户所在商圈的服务信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-shop/shopInfo/queryHomePageShopInfoByXY/{longitude}/{latitude}")
    fun queryHomePageShopInfoByXY(@Path("longitude") longitude: String, @Path("latitude") latitude: String): //动态路径 采用@Path  来传入
            Flowable<ResBase<ShopInfo>>

    /**
     * 首页信息
     */
    @POST("/fresh-goods/frontInfo/getFirstPageBottomH5Info")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getFirstPageBottomH5Info(@Body body: RequestBody):
            Flowable<ResBase<List<ActivityH5PageCategoryVo>>>

    /**
     * 根据坐标查询用户所在商圈的服务信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-shop/shopInfo/queryShopInfoByXY/{longitude}/{latitude}")
    fun queryShopInfoByXY(@Path("longitude") longitude: String, @Path("latitude") latitude: String): //动态路径 采用@Path  来传入
            Flowable<ResBase<ShopInfo>>

    /**
     * 根据商圈id查询商圈详细信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-shop/shopInfo/queryShopInfoByShopId/{shopId}")
    fun queryShopInfoByShopId(@Path("shopId") shopId: String): Flowable<ResBase<UserShopAddress>> //动态路径 采用@Path  来传入

    /**
     * 查询默认商圈信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-shop/shopInfo/queryShopInfoByDefault/")
    fun queryShopInfoByDefault(): Flowable<ResBase<ShopInfo>>


    /**
     * 获取猜你喜欢商品
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-goods/goodsInfo/queryGuestULike")
    fun queryGuestULike(): Flowable<MayLikeEntity>

    /**
     * 获取配送时间信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-order/orderInfo/getOrderScheduledTime/{type}")
    fun getOrderScheduledTime(@Path("type") type: String): Flowable<ResBase<OrderScheduledTimeListVo>>

    /**
     * 购物车结算
     */
    @POST("fresh-cart/userCart/userCartSettleAccounts")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun userCartSettleAccounts(@Body body: RequestBody): Flowable<ResBase<SubmitEntity>>

    /**
     * 获取支付宝支付加签
     */
    @POST("fresh-pay/aliPay/appPay")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun aliPay(@Body body: RequestBody): Flowable<ResBase<ResRechargeMoney>>

    /**
     * 获取微信支付加签
     */
    @Deprecated(message = "方法丢弃，直接调用添加购物车接口", replaceWith = ReplaceWith("addOrderInfo2(@Body body: RequestBody)"), level = DeprecationLevel.WARNING)
    @POST("fresh-pay/wxPay/appPay")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun wxPay(@Body body: RequestBody): Flowable<ResBase<ResRechargeMoney>>

    /**
     * 添加订单信息（生成订单）
     */
    @POST("fresh-order/orderInfo/addOrderInfo")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun addOrderInfo2(@Body body: RequestBody): Flowable<ResBase<String>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/fresh-user/fileInfo/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Flowable<ResBase<String>>

    /**
     * 清空购物车
     */
    @POST("fresh-cart/userCart/emptyCart")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun emptyCart(): Flowable<ResBase<String>>


    /**
     * 计算购物车中商品的总金额
     */
    @POST("fresh-cart/userCart/calculateGoodsMoney")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun calculateGoodsMoney(@Body body: RequestBody): Flowable<ResBase<CaculateEntity>>

    /**
     * 购物车结算
     */
    @POST("fresh-cart/userCart/userCartSettleAccounts")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun userCartSettleAccounts(): Flowable<ResBase<String>>

    /**
     * 删除用户地址信息
     */
    @POST("fresh-user/userAddress/deleteAddressById")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun deleteAddressByld(@Body body: RequestBody): Flowable<ResBase<String>>

    /**
     * 分类页面大类
     */
    @POST("/fresh-goods/frontInfo/getPictureCategoryGoodsListByCategoryId")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getPictureCategoryGoodsListByCategoryId(@Body body: RequestBody): Flowable<ResBase<List<GoodsInfoListVo>>>


    /**
     * 分类页面小类爆品
     */
    @GET("/fresh-goods/frontInfo/getPictureCategoryGoodsListByCategoryIdForH/{categoryId}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getPictureCategoryGoodsListByCategoryIdForH(@Path("categoryId") categoryId: String): Flowable<ResBase<List<ClassficationContentEntity>>>


    /**
     * 分类页面会员内容接口
     */
    @GET("/fresh-goods/frontInfo/getPictureCategoryAndGoodsByImageId/{imageId}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getPictureCategoryAndGoodsByImageId(@Path("imageId") imageId: String): Flowable<ResBase<List<ActivityH5PageCategoryVo>>>

    /**
     * 首页接口
     */
    @GET("fresh-goods/frontInfo/getFirstPageH5Info/{isNewUser}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getFirstPageH5Info(@Path("isNewUser") isNewUser: String): Flowable<ResBase<FirstPage>>


    /**
     * Holds the cached proxy for this interface. Companion members are static on the JVM, so every
     * caller in the process shares the same freshapi value.
     */
    companion object {

        // Public and mutable. Setting it to null makes the next create() build a new proxy, and
        // setting any FreshApi implementation makes create() return that object unchanged.
        var freshapi: FreshApi? = null

        // Returns the cached proxy and creates it on the first call. Each method call on the proxy
        // yields a new Flowable, and subscribing to the same Flowable again repeats the HTTP
        // request.
        fun create(): FreshApi {
            if (null == freshapi) {
                // Retrofit generates the proxy from the annotations above. The base URL,
                // converters and RxJava call adapter come from whatever Http.getRetrofit() returns
                // at that moment. Later changes to that Retrofit do not reach a proxy that is
                // already cached.
                freshapi = Http.getRetrofit().create(FreshApi::class.java)
            }
            // The assertion holds because the branch above has just left freshapi non-null.
            return freshapi!!
        }
    }
}
