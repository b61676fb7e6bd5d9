/*
 * Converts between JSON text and objects with Gson, creating a fresh Gson for each call. The
 * TypeToken overload serves generic types such as lists, whose element type a plain Class cannot
 * carry.
 */
package pritatec.zcoonet.com.pritatec.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * json转换类
 */
public class JsonUtil
{
    public static <T> T fromJson(String json, TypeToken<T> typeToken)
    {
        Gson gson = new Gson();
        Type reference = typeToken.getType();

        return gson.fromJson(json, reference);
    }

    public static <T> T fromJson(String json, Class<T> clazz)
    {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object dto)
    {
        Gson gson = new Gson();
        return gson.toJson(dto);
    }
}
