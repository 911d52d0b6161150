/*
 * A Retrofit endpoint: sendNetworkScanResults POSTs one NetworkOperator as the request body to
 * networkscans/ and returns the call as a Flowable with no payload.
 */
package com.brivilin.networkscan.domain.datasources;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Flowable;
import unnamed.NetworkOperator;

public interface ApiService {
    @POST("networkscans/")
    Flowable<Void> sendNetworkScanResults(@Body NetworkOperator operator);

    /**
     * A stateless singleton exposed as ApiService.INSTANCE.
     */
    final class InstanceHolder {
        static final InstanceHolder INSTANCE;

        private InstanceHolder() {
        }

        static {
            InstanceHolder instance = new InstanceHolder();
            INSTANCE = instance;
        }
    }

    ApiService.InstanceHolder INSTANCE = InstanceHolder.INSTANCE;
}
