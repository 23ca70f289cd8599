/*
 * Retrofit converter that parses a response body with Gson into the requested type, reporting
 * malformed JSON as a JsonFormatException that keeps the raw text.
 */
package com.lanlatro.networklibs.http.rx;

import com.lanlatro.networklibs.http.exception.JsonFormatException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class ResponseConverter<T> implements Converter<ResponseBody, T> {

    public static final String TAG = "ResponseConverter";
    private final Gson gson;
    private final Type type;

    ResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response;
        try {
            // If the body cannot be read, the converter returns null instead of throwing.
            response = value.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            return gson.fromJson(response, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // These defaults are used when the raw text is not JSON with code and msg; if only msg
            // is missing, the parsed code is kept with an empty message.
            int code = 1;
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject(response);
                code = jsonObject.getInt("code");
                message = jsonObject.getString("msg");
            }catch (JSONException e1){
            }
            throw new JsonFormatException(code, message,response);
        } finally {
            // Runs after parsing, whether it succeeded or threw.
            value.close();
        }
    }
}
