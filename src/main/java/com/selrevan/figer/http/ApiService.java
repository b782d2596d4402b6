package com.selrevan.figer.http;

import com.selrevan.figer.bean.CheckVersionEntity;
import com.selrevan.figer.bean.ClassTypeEntity;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.InvoiceEntity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.LogistInfoEntity;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.bean.OrderDetailEntity;
import com.selrevan.figer.bean.OrderListEntity;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.bean.ProductDetailEntity1;
import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.bean.SearchProductEntity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.selrevan.figer.bean.request.PaymentSaveEntity;
import com.selrevan.networklibrary.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 登录
     */
    @POST("/app/user/v2/login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<String>> getUserInfo(@Body RequestBody data);

    /**
     * 注册
     */
    @POST("/app/user/v2/register")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> register(@Body RequestBody data);
    /**
     * 获取短信验证码
     */
    @GET("/sms/identifyingcode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> getSms(@Query("mobile") String mobile);
    /**
     * 一级分类
     */
    @GET("/app/index/v2/category")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<ClassTypeEntity>>> getCategory();
    /**
     * 首页数据
     */
    @GET("/app/index/query-products")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<HomeProductEntity>> category();

    /**
     * 首页数据-v2
     */
    @GET("/app/index/v2/query-products")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<HomeProductEntity>>>  categoryV2();

    /**
     * 全部分类
     */
    @GET("/app/index/category")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<ClassTypeEntity>>>  getProductClass();
    /**
     * 搜索货品
     */
    @GET("/app/index/search-products")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<SearchProductEntity>> searchProduct(@Query("pageNo") String page_index,@Query("pageRow") String page_size,@Query("type") String type,@Query("sort") boolean sort,@Query("sortType") String sortType,@Query("searchContent") String searchContent);
    /**
     * 热销/全部
     */
    @GET("/app/index/query-more-products")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<SearchProductEntity>> moreProduct(@Query("pageNo") String page_index,@Query("pageRow") String page_size,@Query("type") String type,@Query("sort") boolean sort,@Query("sortType") String sortType);
    //推荐关键字
    @GET("/app/index/v2/recommend-products/{searchContent}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<String>>> recommend(@Path("searchContent") String searchContent);
    /**
     * 推荐分类展示数据
     */
    @GET("/app/index/query-category-products")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<SearchProductEntity>> searchcategoryProduct(@Query("pageNo") String page_index,@Query("pageRow") String page_size,@Query("type") String type,@Query("classNo") String classNo,@Query("sort") boolean sort,@Query("sortType") String sortType);


    /**
     * 分类展示数据-v2
     */
    @GET("/app/index/v2/query-product-list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<SearchProductEntity>> searchProducts(@Query("pageNum") String page_index,@Query("pageSize") String page_size,@Query("classNo") String type,@Query("searchContent") String searchContent,@Query("content") String content,@Query("sort") String sort);

    /**
     * 商品详情
     */
    @GET("/app/index/query-product-detail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<ProductDetailEntity>> getProductDetail(@Query("id") String id);
    /**
     * 商品详情-v2
     */
    @GET("/app/index/v2/query-product-detail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<ProductDetailEntity1>> getProductDetails(@Query("stdProductNo") String id);

    /**
     * 购物车列表
     */
    @GET("/app/shopping-cart/v2/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<ProductItemEntity>>> getProducts();

    @POST("/app/shopping-cart/v2/add")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> addShoppingCart(@Body RequestBody data);

    @DELETE("/app/shopping-cart/v2/delete")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> deleteProduct(@Query("ids") String ids);
    /**
     * 个人信息
     */
    @GET("/app/user/v2/info")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<LoginResponseEntity>> getInfo();
    /**
     * 操作购物车信息
     */
    @PUT("/app/shopping-cart/v2/modify")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> modify(@Query("id") String id,@Query("num") String num);
    /**
     * 退出登录
     */
    @GET("/app/user/v2/logout")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> logout();
    /**
     * 创建订单
     */
    @POST("/app/order/create")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<EnterpriseEntity>> orderCreate(@Body RequestBody data);
    /**
     * 订单列表
     */
    @POST("/app/order/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<OrderListEntity>> getOrderList(@Body RequestBody data);
    /**
     * 订单详情
     */
    @GET("/app/order/detail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<OrderDetailEntity>> getOrderDetail(@Query("orderNo") String oderNo);

    /**
     * 上传附件
     */
    @Multipart
    @POST("/app/attachment/upload")
    Observable<BaseData<Object>> uploadFiles(@Part MultipartBody.Part file);
    /**
     * 上传多个文件到指定地址
     */
    @Multipart
    @POST
    Observable<BaseData<List<String>>> uploadFiles(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * 支付列表
     */
    @GET("/app/payment/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<PaymentSaveEntity>>> getPayList(@Query("orderNo") String orderNo);

    /**
     * 支付登记
     */
    @POST("/app/payment/registration")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> registration(@Body RequestBody data);

    /**
     * 添加地址
     */
    @POST("/app/user/v2/address/add")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> addAddress(@Body RequestBody data);
    /**
     * 地址列表
     */
    @GET("/app/user/v2/address/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<AddressEntity>>> getAdressList();
    /**
     * 修改地址
     */
    @PUT("/app/user/v2/address/update")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> updateAddress(@Body RequestBody data);
    /**
     * 删除地址
     */
    @DELETE("/app/user/v2/address/delete")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> deleteAddress(@Query("id") String ids);

    /**
     * 获取余额
     */
    @GET("/app/payment/balance")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<String>> getBalance();
    /**
     * 查询物流
     */
    @GET("/app/logistics/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<LogistInfoEntity>> queryLogistics(@Query("logisticsNo") String logisticsNo,@Query("logisticsCode") String logisticsCode);
    /**
     * 查询发货单
     */
    @GET("/app/send/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<List<LogisticsInfoEntity>>> queryFahuoOrder(@Query("orderNo") String sn);
    /**
     * 签收
     */
    @POST("/app/send/receipt-confirm")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> receiptConfirm(@Body RequestBody data);

    /**
     * 修改手机号-方式1
     */
    @GET("/app/user/v2/mobile/modify")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> modifyPhone(@Query("mobile") String mobile,@Query("oldMobile") String oldMobile,@Query("confirmCode") String confirmCode,@Query("identifyingCode") String identifyingCode);
    /**
     * 修改登录密码-方式2
     */
    @FormUrlEncoded
    @POST("/app/user/v2/pwd/modify")
    @Headers({"Accept: application/json"})
    Observable<BaseData<Object>> modifyPwd(@Field("oriPwd") String oriPwd,@Field("newPwd") String newPwd);
    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("/app/user/v2/pwd/reset")
    @Headers({"Accept: application/json"})
    Observable<BaseData<Object>> reset(@Field("mobile") String mobile,@Field("newPwd") String newPwd,@Field("identifyingCode") String identifyingCode);
    /**
     * 企业认证信息
     */
    @GET("/app/enterprise/v2/info")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<EnterpriseEntity>> infoEnterprise();
    /**
     * 企业认证信息
     */
    @POST("/app/enterprise/v2/push")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> pushEnterprise(@Body RequestBody data);
    /**
     * 编辑企业认证信息信息
     */
    @PUT("/app/enterprise/v2/edit")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>> editEnterprise(@Body RequestBody data);

    @GET("/api/version/{appId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<CheckVersionEntity>> checkVersion(@Path("appId") String appId);

    /**
     * 发票查询
     */
    @POST("/app/invoice/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<InvoiceEntity>> queryInvoice(@Body RequestBody data);

    /**
     *获取已上传的发票
     */
    @GET("/app/invoice/query-by-order")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<Object>>queryInvoiceByOrder(@Query("orderNo") String orderNo);
}
