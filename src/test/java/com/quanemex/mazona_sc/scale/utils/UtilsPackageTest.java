package com.quanemex.mazona_sc.scale.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsPackageTest {

    @Test
    public void emailFormatTellsEmailsFromNicknames() {
        for (String ok : new String[]{"a@b.co", "first.last+tag@mail.example.com", "x_1@host-name.org"}) {
            assertTrue(ok, UtilsPackage.emailFormat(ok));
        }
        for (String bad : new String[]{null, "", "nickname", "a@b", "a@.com", "@b.com", "a b@c.com", "a@b..com"}) {
            assertFalse(String.valueOf(bad), UtilsPackage.emailFormat(bad));
        }
    }

    @Test
    public void nicknameFilterDropsEmojiAndSymbols() {
        CharSequence typed = "Ann \uD83D\uDE00<b>_1.";
        CharSequence kept = UtilsPackage.getInputFilter().filter(typed, 0, typed.length(), new SpannableStringBuilder(), 0, 0);
        assertEquals("Ann b_1.", kept.toString());
        // Plain input is left as typed.
        assertNull(UtilsPackage.getInputFilter().filter("Li Wei", 0, 6, new SpannableStringBuilder(), 0, 0));
    }
}
