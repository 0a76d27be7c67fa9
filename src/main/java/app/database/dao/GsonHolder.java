package app.database.dao;

import com.google.gson.Gson;

/**
 * Shared Gson instance.
 */
public final class GsonHolder {
    /**
     * Gson instances are thread-safe, so this one can be shared.
     */
    public static Gson gson = new Gson();
}
