/*
 * Lists the Bluetooth devices found while binding a scale and lets the user toggle one selected
 * device. Devices arrive through setData, which keeps one entry per device address. The optional
 * DeviceMenu argument decides how names are shown; if none was ever given, onBindViewHolder reads
 * the stored "selector_device" setting instead. The row layout and the selection tick drawable
 * both follow the app-wide UiMenu. A row click flips that row's selection, clears every other row,
 * redraws the whole list and then reports the device and position to the listener set through
 * setOnItemClick, so the listener must be set before any click.
 */
package com.quanemex.mazona_sc.scale.adapter.bind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.BindDevice;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.util.ArrayList;
import java.util.List;

/**
 * @description BindDevice适配器
 */
public class BindDeviceAdapter extends RecyclerView.Adapter<BindDeviceAdapter.ViewHolder> {

    private final Context context;
    private OnItemClickListener onItemClick;
    /**
     * Final and exposed by getBluetoothDeviceList, so callers see, and can change, the same list
     * the adapter draws.
     */
    private final List<BindDevice> bluetoothDeviceList = new ArrayList<>();
    /**
     * Null until the two-argument setData is called; onBindViewHolder then fills it from stored
     * settings and keeps that value.
     */
    private DeviceMenu deviceMenu;

    public BindDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List<BindDevice> getBluetoothDeviceList() {
        return bluetoothDeviceList;
    }

    /**
     * Deduplicates by MAC address: a device whose address is already listed is neither added nor
     * swapped in for the old entry, while the menu is stored either way.
     */
    public void setData(BindDevice device, DeviceMenu deviceMenu) {
        int isUpdate = 1;
        for (BindDevice device1 : bluetoothDeviceList) {
            if (TextUtils.equals(device1.getDevice().getAddress(), device.getDevice().getAddress())) {
                isUpdate = 0;
                break;
            }
        }
        if (isUpdate == 1) {
            bluetoothDeviceList.add(device);
            notifyItemChanged(bluetoothDeviceList.size(), device);
        }

        this.deviceMenu = deviceMenu;

    }

    /**
     * Same address check as the two-argument form, but leaves the stored device menu unchanged.
     */
    public void setData(BindDevice device) {
        int isUpdate = 1;
        for (BindDevice device1 : bluetoothDeviceList) {
            if (TextUtils.equals(device1.getDevice().getAddress(), device.getDevice().getAddress())) {
                isUpdate = 0;
                break;
            }
        }
        if (isUpdate == 1) {
            bluetoothDeviceList.add(device);
            notifyItemChanged(bluetoothDeviceList.size(), device);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        UiMenu uiMenu = MyBase.app.getUiMenu();

        View view = null;
        // Each UI style has its own row layout, and ViewHolder looks up the same view ids
        // whichever one is inflated.
        switch (uiMenu) {

            case UI_1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bind_device_1_layout, parent, false);
                break;

            case UI_2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bind_device_2_layout, parent, false);
                break;

            case UI_3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bind_device_3_layout, parent, false);
                break;

        }
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BindDevice bindDevice = bluetoothDeviceList.get(position);

        if (deviceMenu == null) {
            deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        }

        // SCALE_1 labels only names containing "90", appending that name; SCALE_2 and SCALE_3
        // label only names without "90", using the fixed "K70" or "K80". ICT always uses one fixed
        // string. Rows matching no case keep whatever text the layout or an earlier binding left.
        switch (deviceMenu) {

            case SCALE_1:

                if (bindDevice.getDevice().getName().contains("90")) {
                    holder.txtName.setText(String.format("%s %s", context.getString(R.string.bind_scale_nike), bindDevice.getDevice().getName()));
                }

                break;

            case SCALE_2:
                if (!bindDevice.getDevice().getName().contains("90")) {
                    holder.txtName.setText(String.format("%s %s", context.getString(R.string.bind_scale_nike), "K70"));
                }

                break;

            case SCALE_3:
                if (!bindDevice.getDevice().getName().contains("90")) {
                    holder.txtName.setText(String.format("%s %s", context.getString(R.string.bind_scale_nike), "K80"));
                }
                break;

            case ICT:
                holder.txtName.setText(context.getString(R.string.ict_belter_bt));
                break;

        }

        // The MAC address is shown for every row whatever the device type.
        holder.txtMac.setText(bindDevice.getDevice().getAddress());
        // The click handler captures this bind's position and device; the notifyDataSetChanged
        // below rebinds all rows, so the captured values are refreshed.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < bluetoothDeviceList.size(); i++) {
                    BindDevice device = bluetoothDeviceList.get(i);
                    // Clicking the row that is already selected deselects it, so at most one row
                    // is selected and possibly none.
                    if (i == position) {
                        device.setSelect(!device.isSelect());
                    } else {
                        device.setSelect(false);
                    }
                }
                notifyDataSetChanged();
                // Called after the list is redrawn, and it receives the device even when this
                // click just deselected it, so the listener has to check isSelect.
                onItemClick.onItemClick(bindDevice, position);
            }
        });

        UiMenu uiMenu = MyBase.app.getUiMenu();

        // Selected rows get the current style's tick drawable; the others have their background
        // cleared so that a recycled row does not keep an old tick.
        switch (uiMenu) {
            case UI_1:
                if (bindDevice.isSelect()) {
                    holder.img_select.setBackground(context.getDrawable(R.drawable.app_search_succeed_1));
                } else {
                    holder.img_select.setBackground(null);
                }
                break;

            case UI_2:
                if (bindDevice.isSelect()) {
                    holder.img_select.setBackground(context.getDrawable(R.drawable.app_search_succeed_2));
                } else {
                    holder.img_select.setBackground(null);
                }
                break;

            case UI_3:
                if (bindDevice.isSelect()) {
                    holder.img_select.setBackground(context.getDrawable(R.drawable.app_search_succeed_3));
                } else {
                    holder.img_select.setBackground(null);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return bluetoothDeviceList.size() == 0 ? 0 : bluetoothDeviceList.size();
    }

    /**
     * Receives row clicks once the selection states have already been updated.
     */
    public interface OnItemClickListener {
        void onItemClick(BindDevice device, int position);
    }

    /**
     * Caches the four views that every row layout must provide: the name text, the MAC text, the
     * clickable root and the selection image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtMac;
        private final ConstraintLayout rootView;
        private final ImageView img_select;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtMac = itemView.findViewById(R.id.txt_mac);
            rootView = itemView.findViewById(R.id.root_view);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }

}
