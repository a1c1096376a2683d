/*
 * Computes the MD5 of a string as lowercase hexadecimal, using one MessageDigest shared by all
 * instances.
 */
package com.quanemex.mazona_sc.scale.utils.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UtilsMd5 {

    private static MessageDigest messageDigest;

    public UtilsMd5() {
    }

    static {
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取String的Md5值
     *
     * @param str
     * @return
     */
    public String getMd5(String str) {
        byte[] digest;
        // The lock serializes use of the shared digest, whose state would mix if two threads
        // hashed at once; digest() also resets it for the next call. The string's bytes use the
        // platform default charset.
        synchronized (UtilsMd5.class) {
            digest = messageDigest.digest(str.getBytes());
        }

        StringBuilder stringBuilder = new StringBuilder(40);
        for (byte aDigest : digest) {
            int i = aDigest & 0xFF;
            // Bytes below 16 get a leading zero, so 0x0A becomes "0a" and the result is always 32
            // characters.
            if (i >> 4 == 0) {
                stringBuilder.append("0").append(Integer.toHexString(i));
            } else {
                stringBuilder.append(Integer.toHexString(i));
            }
        }

        return stringBuilder.toString();
    }

}
