/*
 * Declares the server's endpoints for Retrofit. Each is a POST with a JSON body, and the
 * DataResponse return type sends each call through the blocking adapter in HttpUtils. HTTP and
 * network failures come back as a DataResponse whose success() is false, not as exceptions.
 */
package com.ralmelia.net.net.common;

import com.ralmelia.net.net.BaseDto;
import com.ralmelia.net.net.DataResponse;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.LoginDto;
import com.ralmelia.net.net.common.dto.OrderStatusDto;
import com.ralmelia.net.net.common.dto.PayDto;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.dto.SearchVideoDto;
import com.ralmelia.net.net.common.dto.SendSmsCodeDto;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.net.net.common.vo.LoginVO;
import com.ralmelia.net.net.common.vo.OrderVO;
import com.ralmelia.net.net.common.vo.ProductVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.common.vo.UserFeatureVO;
import com.ralmelia.net.net.common.vo.VideoSourceVO;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's API. Each call blocks until the answer is in: call it off the main thread.
 */
public interface CommonApiService {

    /**
     * Called by loadConfigs before any login, with only the application in the body.
     */
    @POST("common/config")
    DataResponse<Map<String, String>> getConfigs(@Body BaseDto dto);

    @POST("common/countries")
    DataResponse<List<CountryVO>> getCountryList(@Body BaseDto dto);

    /**
     * Answers one page; PagedList also gives the count over all pages.
     */
    @POST("common/scenicSpots")
    DataResponse<PagedList<ScenicSpotVO>> getSearchScenicSpotList(@Body SearchScenicSpotDto dto);

    @POST("common/videoSources")
    DataResponse<PagedList<VideoSourceVO>> getVideoSourceList(@Body SearchVideoDto dto);

    @POST("user/sendSmsCode")
    DataResponse<Object> sendSmsCode(@Body SendSmsCodeDto dto);

    @POST("user/register")
    DataResponse<Object> register(@Body LoginDto dto);

    @POST("user/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("user/delete")
    DataResponse<Object> deleteUser(@Body LoginDto dto);

    /**
     * The body holds only the application, so the user is identified by nothing but the token
     * header.
     */
    @POST("user/features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    @POST("pay/products")
    DataResponse<List<ProductVO>> getProducts(@Body BaseDto dto);

    /**
     * Places the order; the orderNo in its answer is what orderStatus later asks about.
     */
    @POST("pay/order")
    DataResponse<OrderVO> pay(@Body PayDto dto);

    /**
     * Answers the same order again, with its current payStatus.
     */
    @POST("pay/orderStatus")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);
}
