/*
 * Rewrites a POST form body as a JSON object of its field names and string values, then lets an
 * optional RequestBuilderModifier adjust the request before it goes on down the OkHttp chain. Two
 * private helpers turn a request body, or a buffered copy of a response body, into text.
 */
package com.norvezo.susuzhuan.base1.network;

import okio.Buffer;
import okio.BufferedSource;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonBodyInterceptor implements Interceptor{
    /**
     * The charset parameter makes OkHttp encode the JSON string as UTF-8.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RetrofitProvider.RequestBuilderModifier builderModifier;

    public JsonBodyInterceptor(RetrofitProvider.RequestBuilderModifier builderModifier) {
        this.builderModifier = builderModifier;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Only a POST form body is converted. Any other body, multipart or not, and a request with
        // no body fail the instanceof checks and pass through unchanged.
        if (request.method().equals("POST") && !(request.body() instanceof MultipartBody) && request.body() instanceof FormBody) {
            // 将表单参数转为 JSON 请求体
            FormBody body = (FormBody) request.body();

            // A HashMap keeps one value per name and no order: for a=1&a=2 the later put wins,
            // giving {"a":"2"}. FormBody.name and value return decoded text, and every value is
            // written as a JSON string, even 1.
            Map<String, String> map = new HashMap<>();
            for(int i = 0; i < body.size(); i++) {
                map.put(body.name(i), body.value(i));
            }

            builder.method(request.method(), RequestBody.create(JSON_TYPE, new Gson().toJson(map)));
        }

        // The modifier runs after the body swap, so it sees the JSON body; it must return a
        // builder, because build() is called on its result.
        Request newRequest = builderModifier == null ? builder.build() : builderModifier.modify(builder).build();
        return chain.proceed(newRequest);
    }

    /**
     * Needs a request with a body; the body is URL-decoded as UTF-8 and split on & into one line
     * per field.
     */
    private void decodeRequestBody(Request request) throws IOException {
        if (!(request.body() instanceof MultipartBody)) {
            Buffer buffer = new Buffer();

            request.body().writeTo(buffer);
            String body = URLDecoder.decode(buffer.readUtf8(), "UTF-8");
            String[] args = body.split("&");

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < args.length; i++) {
                sb.append(args[i] + "\n");
            }
        }
    }

    private void decodeResponseBody(Response response) throws IOException {
        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        // Asks for the whole body so the buffer holds all of it; reading a clone leaves the
        // original bytes for whoever reads the response next.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        Charset UTF8 = Charset.forName("UTF8");

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        // Only a known length of 0 skips the read; an unknown length of -1 still reads.
        if (responseBody.contentLength() != 0) {
            buffer.clone().readString(charset);
        }
    }
}
