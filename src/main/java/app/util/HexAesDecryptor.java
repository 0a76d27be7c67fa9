/*
 * Turns a hex string into bytes, two digits per byte, and decrypts them with AES in CBC mode
 * without padding. The key and IV are fixed in the constructor, and the raw plaintext bytes are
 * returned. One Cipher is created per instance and initialised again on every call.
 */
package app.util;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class HexAesDecryptor {
   public final IvParameterSpec iv;
   public final SecretKeySpec key;
   public Cipher cipher;

   public final byte[] decryptHex(String hex) throws Exception {
      // Empty input is rejected with its own message before the cipher is touched.
      if (hex.length() == 0) {
         throw new Exception("Empty string");
      }
      try {
         Cipher cipher = this.cipher;
         cipher.init(Cipher.DECRYPT_MODE, this.key, this.iv);
         byte[] bytes = null;
         // Each pair of hex digits becomes one byte
         if (hex.length() >= 2) {
            // Integer division drops an odd trailing digit; for example, "abc" yields the single
            // byte 0xab.
            int count = hex.length() / 2;
            bytes = new byte[count];
            for (int index = 0; index < count; index++) {
               int start = index * 2;
               String pair = hex.substring(start, start + 2);
               bytes[index] = (byte) Integer.parseInt(pair, 16);
            }
         }

         return cipher.doFinal(bytes);
      } catch (Exception e) {
         // Every failure, including a bad hex digit or data that is not a whole number of AES
         // blocks, is rethrown with its message prefixed by "[decrypt] " and no cause attached.
         throw new Exception(Intrinsics.stringPlus("[decrypt] ", e.getMessage()));
      }
   }

   public HexAesDecryptor() {
      Charset charset = Charsets.UTF_8;
      byte[] ivBytes = "765c21fba9843ed0".getBytes(charset);
      this.iv = new IvParameterSpec(ivBytes);
      byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
      this.key = new SecretKeySpec(keyBytes, "AES");

      try {
         this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
      }

   }
}
