/*
 * Declares the app's HTTP API as Retrofit annotations, grouped by area: logistics and addresses,
 * orders and payment signing, products, shopping cart, modules, news, users and verification
 * codes, and system checks. Retrofit turns each method into a request whose relative path is
 * resolved against the base URL of the Retrofit instance it is created from, and it parses the
 * response into the declared entity type. Because each method returns an rx.Observable, an RxJava
 * call adapter is needed; with it, the request runs only when subscribed, and the result or
 * failure arrives through the Observable. GET methods put their arguments in the query string, and
 * most POSTs send them as a form-encoded body.
 */
package cn.jalmetia.yilian.core.data.network.api;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    // LogisticsEntity
    @GET("logistics/trace") Observable<LogisticsEntity> traceLogistics(@Query("order_id") long orderId);

    // AddressEntity
    @GET("logistics/addresses/list") Observable<List<AddressEntity>> getAddresses();

    /**
     * Primitive fields such as is_default are always sent, while Retrofit leaves out any String
     * field passed as null; the response is parsed as an AddressEntity.
     */
    @FormUrlEncoded @POST("logistics/addresses/create") Observable<AddressEntity> createAddress(
            @Field("name") String name,
            @Field("cellphone") String cellphone,
            @Field("province_code") String provinceCode,
            @Field("city_code") String cityCode,
            @Field("area_code") String areaCode,
            @Field("address") String address,
            @Field("is_default") int isDefault
    );

    /**
     * Sends the same fields as createAddress, with the id of the address to change added first.
     */
    @FormUrlEncoded @POST("logistics/addresses/update") Observable<AddressEntity> updateAddress(
            @Field("id") long id,
            @Field("name") String name,
            @Field("cellphone") String cellphone,
            @Field("province_code") String provinceCode,
            @Field("city_code") String cityCode,
            @Field("area_code") String areaCode,
            @Field("address") String address,
            @Field("is_default") int isDefault
    );

    /**
     * Sends only the id; the update/default sub-path keeps it apart from a full update.
     */
    @FormUrlEncoded @POST("logistics/addresses/update/default") Observable<AddressEntity> setDefaultAddress(
            @Field("id") long id
    );

    /**
     * Responds with an AddressEntity, unlike the order actions below, which return a
     * CommonResponseEntity.
     */
    @FormUrlEncoded @POST("logistics/addresses/destroy") Observable<AddressEntity> destroyAddress(
            @Field("id") long id
    );

    // OrderEntity
    @FormUrlEncoded @POST("orders/single/checkout") Observable<OrderEntity> checkSingleOrder(
            @Field("product_id") long productId,
            @Field("sku_id") long skuId,
            @Field("sku_properties") String skuProperties,
            @Field("num") int num
    );

    /**
     * Takes the same product, SKU and quantity fields as checkSingleOrder and adds the address id,
     * a message and a weixin field; sku_properties is passed through as the caller formats it.
     */
    @FormUrlEncoded @POST("orders/single/create") Observable<OrderEntity> createSingleOrder(
            @Field("product_id") long productId,
            @Field("sku_id") long skuId,
            @Field("sku_properties") String skuProperties,
            @Field("num") int num,
            @Field("address_id") long addressId,
            @Field("message") String message,
            @Field("weixin") String weixin
    );

    /**
     * Repeats the product, SKU and quantity of a single order with an address id, but without
     * message or weixin.
     */
    @FormUrlEncoded @POST("orders/single/update") Observable<OrderEntity> updateSingleOrder(
            @Field("product_id") long productId,
            @Field("sku_id") long skuId,
            @Field("sku_properties") String skuProperties,
            @Field("num") int num,
            @Field("address_id") long addressId
    );

    /**
     * Takes the order id and returns an AlipaySignEntity; getWeixinSign below follows the same
     * pattern for the weixin sign.
     */
    @FormUrlEncoded @POST("orders/alipay/sign") Observable<AlipaySignEntity> getAlipaySign(
            @Field("id") long id
    );

    @FormUrlEncoded @POST("orders/weixin/sign") Observable<WeixinSignEntity> getWeixinSign(
            @Field("id") long id
    );

    /**
     * Because this is a GET, product_json travels URL-encoded in the query string next to
     * address_id, so a longer product list makes a longer URL. The result is parsed as an
     * OrderEntity.
     */
    @GET("logistics/delivery/calculate") Observable<OrderEntity> calculateFreight(
            @Query("address_id") long addressId,
            @Query("product_json") String productJson
    );

    /**
     * The cart checkout and create calls send the selected items as one product_json string
     * instead of separate product fields; its format is whatever the caller serialises.
     */
    @FormUrlEncoded @POST("orders/shoppingcart/checkout") Observable<OrderEntity> checkShoppingcartsOrder(
            @Field("product_json") String productJson
    );

    @FormUrlEncoded @POST("orders/shoppingcart/create") Observable<OrderEntity> createShoppingcartsOrder(
            @Field("product_json") String productJson,
            @Field("address_id") long addressId,
            @Field("message") String message,
            @Field("weixin") String weixin
    );

    /**
     * Confirm and cancel take only the order id and return a CommonResponseEntity rather than the
     * order.
     */
    @FormUrlEncoded @POST("orders/confirm") Observable<CommonResponseEntity> confirmOrder(
            @Field("id") long id
    );

    @FormUrlEncoded @POST("orders/cancel") Observable<CommonResponseEntity> cancelOrder(
            @Field("id") long id
    );

    /**
     * Fetches one order by id as a form POST rather than a GET, so the id travels in the request
     * body.
     */
    @FormUrlEncoded @POST("orders/show") Observable<OrderEntity> getOrder(
            @Field("id") long id
    );

    /**
     * Paged listing: page and size choose the slice, type is sent as a filter, and the results
     * come back wrapped in a CursoredList.
     */
    @GET("orders/list") Observable<CursoredList<OrderEntity>> getOrders(
            @Query("page") int page,
            @Query("size") int size,
            @Query("type") int type
    );

    @GET("orders/paytypes") Observable<List<PayTypeEntity>> getPaytypes();

    // ProductEntity
    @GET("products/showcase") Observable<CursoredList<ProductEntity>> getShowcaseProducts(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * categoryId is a primitive and is always sent, while a null orderBy or keyword is left out of
     * the URL by Retrofit.
     */
    @GET("products/list") Observable<CursoredList<ProductEntity>> getProducts(
            @Query("page") int page,
            @Query("size") int size,
            @Query("order_by") String orderBy,
            @Query("category_id") long categoryId,
            @Query("q") String keyword
    );

    @GET("products/show") Observable<ProductEntity> getProduct(
            @Query("id") long id
    );

    /**
     * Specs and SKUs are fetched by the product id in separate requests from getProduct, each
     * returned as a list.
     */
    @GET("products/specs") Observable<List<SpecEntity>> getProductSpecs(
            @Query("id") long id
    );

    @GET("products/skus") Observable<List<SkuEntity>> getProductSkus(
            @Query("id") long id
    );

    // CartItemEntity
    @FormUrlEncoded @POST("shoppingcarts/add") Observable<CartItemEntity> addCartItem(
            @Field("product_id") long productId,
            @Field("sku_id") long skuId,
            @Field("sku_properties") String skuProperties,
            @Field("num") int num
    );

    /**
     * Returns the whole cart as a plain List, not a CursoredList, so there is no paging.
     */
    @GET("shoppingcarts/list") Observable<List<CartItemEntity>> getCartItems();

    @POST("shoppingcarts/invalid/remove") Observable<CommonResponseEntity> removeInvalidCartItems();

    /**
     * Carries the same product, SKU and sku_properties keys as addCartItem, with num sent
     * alongside.
     */
    @FormUrlEncoded @POST("shoppingcarts/update") Observable<CartItemEntity> updateCartItem(
            @Field("product_id") long productId,
            @Field("sku_id") long skuId,
            @Field("sku_properties") String skuProperties,
            @Field("num") int num
    );

    /**
     * Removes by a single id, unlike add and update, which send product and SKU fields.
     */
    @FormUrlEncoded @POST("shoppingcarts/remove") Observable<CartItemEntity> removeCartItem(@Field("id") long id);


    // Modules
    @GET("modules/map") Observable<List<PoiEntity>> getPois(@Query("module_id") long moduleId);

    /**
     * Each module endpoint sends module_id as a query parameter, and ModuleRemoteDataStore
     * forwards to these six methods one to one.
     */
    @GET("modules/about") Observable<AboutEntity> getAbout(@Query("module_id") long moduleId);

    @GET("modules/page") Observable<PageEntity> getPage(@Query("module_id") long moduleId);

    /**
     * Returns the same PageEntity type as getPage, but from the modules/link path.
     */
    @GET("modules/link") Observable<PageEntity> getLink(@Query("module_id") long moduleId);

    /**
     * Module-scoped counterpart of getNewsCategories that adds module_id beside type.
     */
    @GET("modules/news/categories") Observable<List<CategoryEntity>> getModuleNewsCategories(@Query("module_id") long moduleId, @Query("type") int type);

    @GET("modules/products/showcase") Observable<CursoredList<ProductEntity>> getModuleShowcaseProducts(@Query("module_id") long moduleId, @Query("page") int page, @Query("size") int size);




    // NewsEntity
    @GET("news/categories") Observable<List<CategoryEntity>> getNewsCategories(@Query("type") int type);

    /**
     * categoryId and type are primitives and always sent, while a null keyword is dropped from the
     * query.
     */
    @GET("news/list") Observable<CursoredList<NewsEntity>> getNews(@Query("page") int page, @Query("size") int size, @Query("category_id") long categoryId, @Query("type") int type, @Query("q") String keyword);

    /**
     * The three detail calls share the news_id key but hit separate paths and return distinct
     * entity types, so the caller chooses which one fits an item.
     */
    @GET("news/articles/show") Observable<ArticleEntity> getArticle(@Query("news_id") long newsId);

    @GET("news/supplies/show") Observable<SupplyEntity> getSupply(@Query("news_id") long newsId);

    @GET("news/demands/show") Observable<DemandEntity> getDemand(@Query("news_id") long newsId);


    // UserEntity
    @GET("users/check") Observable<UserEntity> getUser(@Query("login") long cellphone);

    /**
     * Overloads getUser: this no-argument form reads users/profile, while the other sends a long
     * as the login query to users/check.
     */
    @GET("users/profile") Observable<UserEntity> getUser();

    /**
     * Credentials go as form fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded @POST("users/login") Observable<UserEntity> login(@Field("login") String cellphone, @Field("password") String password);

    @FormUrlEncoded @POST("users/signup") Observable<UserEntity> signup(
            @Field("cellphone") String cellphone,
            @Field("password") String password,
            @Field("verify_code") String verifyCode
    );

    @FormUrlEncoded @POST("users/profile/update") Observable<UserEntity> updateUser(
            @Field("nickname") String nickname,
            @Field("email") String email
    );

    @FormUrlEncoded @POST("users/cellphone/update") Observable<UserEntity> updateCellphone(
            @Field("cellphone") String cellphone,
            @Field("verify_code") String verifyCode
    );

    /**
     * The part name embeds quote characters, so the generated Content-Disposition header reads
     * name="pic"; filename="image.png", and the body arrives as a file field named pic.
     */
    @Multipart @POST("users/avatar/upload") Observable<UserEntity> uploadAvatar(
            @Part("pic\"; filename=\"image.png\"") RequestBody body
    );

    /**
     * Sends the current password alongside the new one.
     */
    @FormUrlEncoded @POST("users/password/update") Observable<UserEntity> updatePassword(
            @Field("password") String password,
            @Field("new_password") String newPassword
    );

    @FormUrlEncoded @POST("users/password/reset") Observable<UserEntity> resetPassword(
            @Field("cellphone") String cellphone,
            @Field("password") String password,
            @Field("verify_code") String verifyCode
    );

    @FormUrlEncoded @POST("system/verify_code/get") Observable<CommonResponseEntity> getVerifyCode(
            @Field("cellphone") String cellphone,
            @Field("type") int type
    );

    /**
     * Sends the same cellphone and type fields as getVerifyCode, plus the code to be checked.
     */
    @FormUrlEncoded @POST("system/verify_code/check") Observable<CommonResponseEntity> checkVerifyCode(
            @Field("cellphone") String cellphone,
            @Field("type") int type,
            @Field("verify_code") String verifyCode
    );

    // VersionEntity
    @GET("system/version") Observable<VersionEntity> checkVersion();

    /**
     * lastUpdatedAt is a String, so passing null makes Retrofit omit last_updated_at from the
     * query.
     */
    @GET("system/modules/update") Observable<AppConfigEntity> checkModules(
            @Query("last_updated_at") String lastUpdatedAt
    );
}
