package com.quanemex.mazona_sc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.BR;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IctFragmentTrend1LayoutBindingTest {

    @Test
    public void contentViewIsBoundAndTheTrendHeaderFollowsItsModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.ict_fragment_trend_1_layout);

        IctFragmentTrend1LayoutBindingImpl impl = (IctFragmentTrend1LayoutBindingImpl) binding;
        assertSame(activity.findViewById(R.id.rg_trend_value_groud), impl.rgTrendValueGroud); // by id
        assertSame(activity.findViewById(R.id.tv_trend_avg_data), impl.tvTrendAvgData); // by binding_N tag

        ModelTrendListData header = new ModelTrendListData();
        header.dataValue = "118";
        header.unit = "mmHg";
        header.updateTime = "2024-05-01 08:30";
        assertTrue(binding.setVariable(BR.ModelTrendListData, header));
        shadowOf(Looper.getMainLooper()).idle(); // the posted rebind runs executeBindings

        assertEquals("118", impl.tvTrendAvgData.getText().toString());
        assertEquals("mmHg", impl.tvTrendAvgUnit.getText().toString());
        assertEquals("2024-05-01 08:30", impl.tvTrendAvgDataTime.getText().toString());
    }
}
