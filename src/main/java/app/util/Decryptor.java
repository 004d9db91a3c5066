/*
 * Turns a hex string into bytes and decrypts them with AES under the fixed key below. The
 * plaintext bytes are returned as a String in the platform default charset. A bad-padding or
 * block-size failure is printed and leaves the output empty, so the method returns an empty string
 * in those cases.
 */
package app.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {

    /**
     * Sixteen bytes, so the AES key spec built from it is a 128-bit key.
     */
    public static final byte key[] = {(byte) 'R',
            (byte) 'E',
            (byte) 'P',
            (byte) 'L',
            (byte) 'A',
            (byte) 'C',
            (byte) 'E',
            (byte) '_',
            (byte) 'W',
            (byte) 'I',
            (byte) 'T',
            (byte) 'H',
            (byte) '_',
            (byte) 'K',
            (byte) 'E',
            (byte) 'Y'};

    public static String decrypt(String message) {

        // Two hex digits make one byte, and an odd trailing character is dropped; e.g. "0aF" gives
        // the single byte 0x0A.
        byte[] encrypted = new byte[message.length() / 2];

        for (int i = 0; i < encrypted.length; i++) {

            // Each pair is parsed in base 16 and narrowed to a byte, so "ff" becomes -1. A non-hex
            // pair throws NumberFormatException.
            encrypted[i] = Integer.valueOf(message.substring(2 * i, 2 * i + 2), 16).byteValue();
        }

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        byte[] decrypted = new byte[0];
        try {
            // A bare "AES" leaves the mode and padding to the provider's defaults.
            cipher = Cipher.getInstance("AES");
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
            try {
                // The input must be a whole number of 16-byte blocks with padding the cipher
                // accepts, or decrypted stays empty.
                decrypted = cipher.doFinal(encrypted);
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e2) {
                e2.printStackTrace();
            }
            try {
                decrypted = cipher.doFinal(encrypted);
            } catch (BadPaddingException e2) {
                e2.printStackTrace();
            } catch (IllegalBlockSizeException e2) {
                e2.printStackTrace();
            }
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e2) {
                e2.printStackTrace();
            }
            try {
                decrypted = cipher.doFinal(encrypted);
            } catch (BadPaddingException e2) {
                e2.printStackTrace();
            } catch (IllegalBlockSizeException e2) {
                e2.printStackTrace();
            }
        }
        // Decodes the plaintext with the platform default charset.
        return new String(decrypted);
    }
}
