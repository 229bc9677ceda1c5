/*
 * Declares the server calls as form-encoded POSTs whose relative paths equal the method names.
 * HttpClient builds the implementation, and its Gson converter parses each reply into DataModel
 * objects, mostly as a list. Each returned Call runs once through execute or enqueue; to retry,
 * clone it.
 */
package com.sydarix.ShuvattaKaziOffice.InternetConfig;

import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The office server's calls, each a form post named after the call. The first field of each is
 * the key from DataModel.getServerKey().
 */
public interface Api {

    /**
     * The email and password travel in the request body as form fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("authenticateEmailAndPassword")
    Call<List<DataModel>> authenticateEmailAndPassword(@Field("key") String key, @Field("email") String email,
                                                       @Field("password") String password);

    /**
     * checkMemberShip and checkTrialPeriod send the same three fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("checkMemberShip")
    Call<List<DataModel>> checkMemberShip(@Field("key") String key, @Field("userId") String userId,
                                          @Field("password") String password);

    @FormUrlEncoded
    @POST("checkTrialPeriod")
    Call<List<DataModel>> checkTrialPeriod(@Field("key") String key, @Field("userId") String userId,
                                           @Field("password") String password);

    // A saved record is answered with an empty body.
    @FormUrlEncoded
    @POST("insertUserNote")
    Call<DataModel> insertUserNote(@Field("key") String key, @Field("userId") String userId,
                                   @Field("N") String N, @Field("F") String F, @Field("Vi") String Vi,
                                   @Field("D") String D, @Field("Y") String Y, @Field("V") String V,
                                   @Field("P") String P);

    /**
     * page is an int and is written as its decimal text, for example page=2.
     */
    @FormUrlEncoded
    @POST("fetchingAllData")
    Call<List<DataModel>> fetchingAllData(@Field("key") String key, @Field("userId") String userId,
                                          @Field("page") int page);

    @FormUrlEncoded
    @POST("searchQuery")
    Call<List<DataModel>> searchQuery(@Field("key") String key, @Field("userId") String userId,
                                      @Field("year") String year, @Field("name") String name);

    /**
     * Each updateX call posts newValue for the note field named like the matching insertUserNote
     * field: updateN for N, and so on through P. All seven take key, newValue, noteId, userId in
     * that order, so callers must pass the value before the note id.
     */
    @FormUrlEncoded
    @POST("updateN")
    Call<List<DataModel>> updateN(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateF")
    Call<List<DataModel>> updateF(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateVi")
    Call<List<DataModel>> updateVi(@Field("key") String key, @Field("newValue") String newValue,
                                   @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateD")
    Call<List<DataModel>> updateD(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateY")
    Call<List<DataModel>> updateY(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateV")
    Call<List<DataModel>> updateV(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateP")
    Call<List<DataModel>> updateP(@Field("key") String key, @Field("newValue") String newValue,
                                  @Field("noteId") String noteId, @Field("userId") String userId);

    /**
     * After key, the order here is noteId then userId, unlike the update calls.
     */
    @FormUrlEncoded
    @POST("deleteRecord")
    Call<List<DataModel>> deleteRecord(@Field("key") String key, @Field("noteId") String noteId,
                                       @Field("userId") String userId);

    /**
     * Sends only the key and the user id.
     */
    @FormUrlEncoded
    @POST("deleteAC")
    Call<List<DataModel>> deleteAC(@Field("key") String key, @Field("userId") String userId);

    /**
     * Sends only the key, so every user gets the same plan list.
     */
    @FormUrlEncoded
    @POST("getAllPlan")
    Call<List<DataModel>> getAllPlan(@Field("key") String key);

    /**
     * channelType is sent as given, for example "bKash", "nagad" or "rocket" as passed from
     * PayChanFragment through Transaction.
     */
    @FormUrlEncoded
    @POST("getChannelNumber")
    Call<List<DataModel>> getChannelNumber(@Field("key") String key, @Field("channelType") String channelType);

    // The server stores the transaction and marks the user's plan Pending.
    @FormUrlEncoded
    @POST("insertTransaction")
    Call<List<DataModel>> insertTransaction(@Field("key") String key, @Field("userId") String userId,
                                            @Field("planName") String planName,
                                            @Field("channelType") String channelType,
                                            @Field("transactionId") String transactionId);
}
