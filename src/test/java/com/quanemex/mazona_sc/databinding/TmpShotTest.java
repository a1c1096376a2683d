package com.quanemex.mazona_sc.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quanemex.mazona_sc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotTest {
    @Test
    public void shots() throws Exception {
        String[] names = {"activity_user_info_3_layout", "fragment_main_3_layout", "ict_fragment_setting_1_layout", "activity_details_weight_2_layout", "adapter_history_2_item", "activity_login_1_layout", "fragment_measure_tips_1_layout", "activity_baby_model_measure_result_3_layout"};
        for (String n : names) {
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            DataBindingUtil.setContentView(a, R.layout.class.getField(n).getInt(null));
            shadowOf(Looper.getMainLooper()).idle();
            View d = a.getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 480, 1000);
            Bitmap b = Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888);
            d.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream("/tmp/binding-gen/" + n + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        }
    }
}
