package com.quanemex.mazona_sc.scale.utils;

import android.text.InputFilter;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Locale and text-input rules shared by the login, registration and nickname screens.
 */
public class UtilsPackage {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Language of the phone, e.g. "zh" or "en"; sent to the server as "local" and used for
     * layout choices.
     */
    public static String getLocalStr() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * True for a well-formed email address; login treats any other name as a nickname.
     */
    public static boolean emailFormat(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * Nickname filter: keeps letters, digits, spaces and "_", "-", "."; drops emoji and other
     * symbols as they are typed. Length is checked on submit.
     */
    public static InputFilter getInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') {
                    sb.append(c);
                } else {
                    changed = true;
                }
            }
            // null keeps the input unchanged.
            return changed ? sb.toString() : null;
        };
    }
}
