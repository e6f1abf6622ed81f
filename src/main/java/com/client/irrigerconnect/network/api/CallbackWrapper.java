/*
 * Records the outcome of a Retrofit call as a status string plus the parsed body, which subclasses
 * read through the protected fields. A successful reply takes its status from the body, an HTTP
 * error reparses the error body through App's Retrofit converter, and a transport failure uses the
 * throwable's message. Neither callback leaves status null.
 */
package com.client.irrigerconnect.network.api;

import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.network.api.model.Default;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CallbackWrapper<T extends Default<?>> implements Callback<T> {

    public static final String ERROR_ON_CONVERT_ERROR = "CONNECTION_ERROR";
    private static final String NO_STATUS_ERROR = "NO_STATUS_DATA_ERROR";

    protected String status;
    protected T body;


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        body = response.body();

        // An empty string stands for "no body", so an error reply starts with status "" before the
        // error branch below.
        status = body != null ? body.getStatus() : "";
        if (status == null) {
            status = "";
        }

        ResponseBody errorBody = response.errorBody();
        // A failed reply without an error body keeps whatever status was set above.
        if (!response.isSuccessful() && errorBody != null) {
            try {
                Converter<ResponseBody, Default> defaultConverter =
                        App.getRetrofit().responseBodyConverter(Default.class, new Annotation[0]);
                Default error = defaultConverter.convert(errorBody);
                status = error.getStatus();
                if (status == null) {
                    status = NO_STATUS_ERROR;
                }
            } catch (Exception e) {
                // Any conversion failure ends here, including a converter that returns null, since
                // error.getStatus() then throws.
                status = ERROR_ON_CONVERT_ERROR;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        status = t.getMessage();
        if (status == null) {
            status = "";
        }
        if (t instanceof IOException) {
            // connection failures get no special handling
        }
    }
}
