package com.zenmetor.happymoddance.utils;

import l6.ThemeListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each call sends all three query parameters as strings on a GET to getallthemes.
 */
public interface APIClient$ApiInterface {
    @GET("getallthemes")
    Call<ThemeListResponse> doGetUserList(@Query("Application_Id") String str, @Query("page") String str2, @Query("languages") String str3);
}
