package app.database.dao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import f.d.d.z.b_2;

/**
 * Shared Gson instance.
 */
public final class GsonHolder {
    /**
     * Gson instances are thread-safe, so this one can be shared.
     */
    public static Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();
}
