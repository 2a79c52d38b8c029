/*
 * Defines one Retrofit PUT to auth that sends the key in the Authorization header and the request
 * as the body, returning an AuthResponse.
 */
package com.ixmerex.interfaces;

import com.ixmerex.models.CardConnectModel.AuthRequest;
import com.ixmerex.models.CardConnectModel.AuthResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface CardConnectApi {

    @PUT("auth")
    Call<AuthResponse> authorize(@Header("Authorization") String apiKey, @Body AuthRequest authRequest);

}
