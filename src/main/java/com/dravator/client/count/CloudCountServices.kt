/*
 * Exposes two CloudCountApi proxies, one per host, built when an instance is constructed. Each
 * reuses the Retrofit cached in CloudCountHttp, creating it on first use with the shared client
 * and a Gson converter, so the host read at that moment is kept from then on.
 */
package com.dravator.client.count

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CloudCountServices {

    /**
     * Both branches end in create(); only the first fills the cache, so later instances ignore
     * changes to ryHost. Retrofit rejects a base URL that does not end in a slash, which would
     * make this constructor throw.
     */
    val ryApi: CloudCountApi = if (CloudCountHttp.retrofitRyHost == null) {
        CloudCountHttp.retrofitRyHost = Retrofit.Builder()
            .baseUrl(XYCloudCountManager.ryHost)
            .client(CloudCountHttp.getHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        CloudCountHttp.retrofitRyHost!!.create(CloudCountApi::class.java)
    } else {
        CloudCountHttp.retrofitRyHost!!.create(CloudCountApi::class.java)
    }

    val mkApi = if (CloudCountHttp.retrofitMkHost == null) {
        CloudCountHttp.retrofitMkHost = Retrofit.Builder()
            .baseUrl(XYCloudCountManager.mkHost)
            .client(CloudCountHttp.getHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        CloudCountHttp.retrofitMkHost!!.create(CloudCountApi::class.java)
    } else {
        CloudCountHttp.retrofitMkHost!!.create(CloudCountApi::class.java)
    }
}
