/*
 * Base64-decodes the input and decrypts it with AES in CBC mode with PKCS5 padding, using a key
 * and IV built once in the static block. It then Base64-decodes the resulting UTF-8 text a second
 * time to give the returned string.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class AesDecryptor {
    public static final AesDecryptor INSTANCE = new AesDecryptor();

    public static final AlgorithmParameterSpec iv;

    public static final Key key;

    public final String decrypt(String src) {
        try {
            // A new Cipher for each call keeps cipher state from being shared between callers of
            // the shared INSTANCE.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            byte[] decryptedBytes = cipher.doFinal(Base64.decode(src, Base64.DEFAULT));
            String decrypted = new String(decryptedBytes, Charsets.UTF_8);
            byte[] bytes = decrypted.getBytes(StandardCharsets.UTF_8);
            // The decrypted text is itself Base64-encoded
            byte[] decoded = Base64.decode(bytes, Base64.DEFAULT);
            return new String(decoded, Charsets.UTF_8);
        } catch (Exception e) {
            // Every failure, such as malformed Base64, bad padding or a key length AES rejects, is
            // rethrown unchecked with the original exception as cause.
            throw new RuntimeException(e);
        }
    }

    static {
        // Key and IV are the UTF-8 bytes of the literals, so the literals' lengths fix the IV size
        // and the AES key size.
        byte[] ivBytes = "0000000000000000".getBytes(StandardCharsets.UTF_8);
        iv = new IvParameterSpec(ivBytes);
        byte[] keyBytes = "YOUR_AES_256_KEY_PLACEHOLDER_32B".getBytes(Charsets.UTF_8);
        key = new SecretKeySpec(keyBytes, "AES");
    }
}
