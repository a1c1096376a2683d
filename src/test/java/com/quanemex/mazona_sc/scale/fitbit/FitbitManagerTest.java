package com.quanemex.mazona_sc.scale.fitbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FitbitManagerTest {

    private FitbitManager manager;

    @Before
    public void setUp() {
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        manager = FitbitManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void redirectTokenIsStored() {
        Uri redirect = Uri.parse("kainkript://home#access_token=eyJhbGc.iOi%2BJ9&user_id=ABC123&scope=weight&token_type=Bearer&expires_in=604800");
        assertTrue(manager.setAccessToken(redirect));
        assertEquals("eyJhbGc.iOi+J9", UtilsAuxiliary.getInstant().getString("access_token"));
    }

    @Test
    public void redirectWithoutTokenClearsIt() {
        UtilsAuxiliary.getInstant().pullString("access_token", "old");
        assertFalse(manager.setAccessToken(Uri.parse("kainkript://home#error=access_denied&access_token=")));
        assertEquals("", UtilsAuxiliary.getInstant().getString("access_token"));
    }
}
