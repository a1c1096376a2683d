// Stand-in for the androidx.databinding runtime: turns an inflated layout into its generated
// binding; the app's generated mappers extend it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    // Mappers of the libraries whose layouts this mapper's layouts may use.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
