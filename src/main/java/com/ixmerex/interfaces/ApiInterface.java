/*
 * Declares the Retrofit endpoints of the main backend; each method returns a Call whose raw
 * ResponseBody the caller must parse. Most send form-encoded fields taken from a map. Several
 * share one path, such as login or packages, and differ only in the fields the caller puts in the
 * map.
 */
package com.ixmerex.interfaces;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiInterface {
  @FormUrlEncoded
  @POST("login")
  Call<ResponseBody> login(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("forgot")
  Call<ResponseBody> forgot_passcode(@FieldMap HashMap<String, String> data);


  @FormUrlEncoded
  @POST("login")
  Call<ResponseBody> subAdminLogin(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("signup")
  Call<ResponseBody> signUp(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> getPackages(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> getPackageDetail(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> acceptTermsAndCondition(@FieldMap HashMap<String, String> data);

  /**
   * Sends the map entries as URL query parameters instead of a form body.
   */
  @GET("terms")
  Call<ResponseBody> termsAndCondition(@QueryMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> subscribe(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> checkPackageStatus(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("packages")
  Call<ResponseBody> massageEnd(@FieldMap HashMap<String, String> data);

  /**
   * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
   * the base URL.
   */
  @GET("/pad/getapkversion")
  Call<ResponseBody> updateApp();

  /**
   * Sends the string as the raw request body through the configured converter, without form
   * encoding.
   */
  @POST("massagedetails")
  Call<ResponseBody> userRecord(@Body String data);

  /**
   * Accepts any Map, unlike the other methods, which require a HashMap.
   */
  @FormUrlEncoded
  @POST("checkowner")
  Call<ResponseBody> checkOwner(@FieldMap Map<String,String> data);


  @FormUrlEncoded
  @POST("codematch")
  Call<ResponseBody> singleSession(@FieldMap HashMap<String, String> data);

  @FormUrlEncoded
  @POST("guestmassage")
  Call<ResponseBody> guestAvailability(@FieldMap HashMap<String, String> data);

}
