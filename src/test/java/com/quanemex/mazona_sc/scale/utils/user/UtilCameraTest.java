package com.quanemex.mazona_sc.scale.utils.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilCameraTest {

    @Test
    public void photoSurvivesBase64AndStoredUser() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        String base64 = UtilCamera.getInstance().bitmapToBase64(photo);
        assertFalse(base64.contains("\n"));

        // Stored the way UtilsAuxiliary keeps objects (Base64 NO_WRAP) and read back.
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        ModelUser user = new ModelUser();
        user.photo = base64;
        UtilsAuxiliary.getInstant().putObject("camera_test_user", user);
        ModelUser stored = (ModelUser) UtilsAuxiliary.getInstant().getObject("camera_test_user");

        Bitmap back = UtilCamera.getInstance().base64ToBitmap(stored.photo);
        assertEquals(40, back.getWidth());
        assertEquals(30, back.getHeight());
        int c = back.getPixel(20, 15);
        assertEquals(255, Color.red(c), 8);
        assertEquals(0, Color.green(c), 8);
    }

    @Test
    public void noPhotoIsEmptyText() {
        assertEquals("", UtilCamera.getInstance().bitmapToBase64(null));
        assertNull(UtilCamera.getInstance().base64ToBitmap(""));
        assertNull(UtilCamera.getInstance().base64ToBitmap("not base64!"));
    }
}
