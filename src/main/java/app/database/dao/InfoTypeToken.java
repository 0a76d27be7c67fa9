package app.database.dao;

import com.google.gson.reflect.TypeToken;
import com.velvenor.app.data.model.vodInfo.Info;

/**
 * Gson type token for {@link Info}.
 */
public final class InfoTypeToken extends TypeToken<Info> {}
