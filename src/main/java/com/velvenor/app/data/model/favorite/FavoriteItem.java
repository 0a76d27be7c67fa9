/*
 * Favourite movie entry whose string fields are filled through setters and start out null.
 * getMovieStreamUrl builds a stream address in two steps. First it gets a base URL by passing a
 * fixed string to HexAesDecryptor.decryptHex, reading the result as UTF-8 and Base64-decoding
 * that. Then it appends "/movie/user/password/id.extension". Any failure in the first step leaves
 * the base empty, so the result then starts with "/movie/".
 */
package com.velvenor.app.data.model.favorite;

import android.util.Base64;
import android.util.Log;

import app.util.HexAesDecryptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

public final class FavoriteItem {

  private String categoryId;

  private String containerExtension;

  private String id;

  private String img;

  private String name;

  private String num;

  private String type;

  public final String getCategoryId() {
    return categoryId;
  }

  public final String getMovieStreamUrl(String userName, String password) {
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(password, "Password");
    StringBuilder sb = new StringBuilder();

    // base URL: decrypted, then Base64-decoded; empty when anything fails
    String baseUrl;
    try {
      byte[] decrypted = new HexAesDecryptor().decryptHex("/api/active-codes/actions/get-data");
      // Intrinsics.checkNotNull throws when decrypt returns null. That is caught below, and the base URL is left
      // empty.
      Intrinsics.checkNotNull(decrypted);
      Charset charset;
      String encoded = new String(decrypted, charset = Charsets.UTF_8);
      byte[] decoded;
      // Empty decrypted text skips Base64.decode and gives an empty base URL without raising an
      // exception.
      if (encoded.length() == 0) {
        decoded = new byte[0];
      } else {
        decoded = Base64.decode(encoded, Base64.NO_WRAP);
      }
      // The decoded bytes are read with the same UTF-8 charset as the decrypted text.
      baseUrl = new String(decoded, charset);
    } catch (Exception e) {
      e.printStackTrace();
      baseUrl = "";
    }
    // Logs the base URL at error level on every call.
    Log.e("aasaaas", baseUrl);

    // Example: an empty base, user "u", password "p", id "12" and extension "mp4" give
    // "/movie/u/p/12.mp4". An unset id or extension appears as "null".
    sb.
            append(
                    baseUrl
            ).append("/movie/")
            .append(userName).append('/').append(password).append('/')
            .append(id).append('.').append(containerExtension);
    return sb.toString();
  }

  public final String getId() {
    return id;
  }

  public final String getImg() {
    return img;
  }


  public final String getName() {
    return name;
  }

  public final String getNum() {
    return num;
  }

  public final String getType() {
    return type;
  }


  public final void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public final void setContainerExtension(String containerExtension) {
    this.containerExtension = containerExtension;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setImg(String img) {
    this.img = img;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setNum(String num) {
    this.num = num;
  }

  public final void setType(String type) {
    this.type = type;
  }
}
