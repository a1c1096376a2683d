/*
 * Keeps one Gson for the process, created on the first getGson call, and wraps its parsing so that
 * empty input or any parse error returns null instead of throwing. The three-argument fromJson
 * builds a one-parameter generic type at runtime, so JSON can be read into a generic class whose
 * element type is given separately.
 */
package com.quanemex.mazona_sc.scale.utils.http;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UtilsGson {

    private static UtilsGson instance;
    private Gson gson;

    private UtilsGson() {

    }

    public static UtilsGson getInstance() {
        if (instance == null) {
            synchronized (UtilsGson.class) {
                if (instance == null) {
                    instance = new UtilsGson();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return getGson().fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads json as rawType<typeArgument>; for example List.class with a model class gives a List
     * whose elements Gson builds as that model rather than as maps.
     */
    public <T> T fromJson(String json, Class<T> rawType, Class<?> typeArgument) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        ParameterizedType beanType = type(rawType, typeArgument);
        try {
            return getGson().fromJson(json, beanType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Minimal ParameterizedType for Gson: a null owner marks a top-level type, and args are
     * returned as passed, so raw should declare as many type parameters as args holds.
     */
    private static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

}
