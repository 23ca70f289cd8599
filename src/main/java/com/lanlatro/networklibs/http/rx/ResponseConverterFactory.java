/*
 * Plugs ResponseConverter into Retrofit as the body converter for every return type; create is the
 * only way to build one.
 */
package com.lanlatro.networklibs.http.rx;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response body with ResponseConverter.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for any type, so Retrofit never asks a converter factory added
        // after this one.
        return new ResponseConverter<>(gson, type);
    }
}
