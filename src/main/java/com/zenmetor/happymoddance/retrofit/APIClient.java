package com.zenmetor.happymoddance.retrofit;

import android.os.Handler;
import android.os.Looper;

import model.ThemeListResponse;
import response.VideoListResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class APIClient {

    public static Retrofit retrofit = null;
    /**
     * Each call builds a new instance and overwrites the shared field. Earlier references keep
     * their own instance. The system property content.baseUrl, when set, replaces the address
     * (tests and local runs point it at the stand-in server of stubs/server).
     */
    public static Retrofit createRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("content.baseUrl", "http://content.example/master/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device; on a plain JVM
                // (Robolectric) it would otherwise call back on its network thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit;
    }

    public interface ApiInterface {
        /**
         * Both values are sent as form-encoded body fields, not as query parameters.
         */
        @FormUrlEncoded
        @POST("GetSingleCagoryFrame")
        Call<VideoListResponse> getWallpaper(@Field("FrameCategory_Id") String FrameCategory_Id, @Field("Horizontal") String Horizontal);


        /**
         * Relative path, resolved against the base URL, which must end with a slash.
         */
        @GET("v2/getvideos")
        Call<VideoListResponse> getVideoList(@Query("category_id") int category_id);

        /**
         * Each call sends all three query parameters as strings on a GET to getallthemes.
         */
        @GET("getallthemes")
        Call<ThemeListResponse> doGetUserList(@Query("Application_Id") String applicationId, @Query("page") String page, @Query("languages") String languages);

    }
}
