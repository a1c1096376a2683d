/*
 * Fills a grid of family member tiles, each showing an avatar, a name and a delete icon, and
 * passes taps on a tile to a FamilyCallback. Child views are looked up once into a ViewHolder
 * stored as the view tag, and recycled tiles reuse it. setVisiDel switches delete mode and
 * refreshes the grid, and that flag decides which tiles show the delete icon. setData and
 * setFamilyCallback must both be called before tiles are drawn or tapped, because getView and the
 * click handler use those values directly.
 */
package com.quanemex.mazona_sc.scale.adapter.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter;
import com.quanemex.mazona_sc.scale.callback.family.FamilyCallback;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;

import java.util.List;

public class MyGridViewAdapter extends MyBaseAdapter {

    private Context context;
    private static final String TAG = "MyGridViewAdapter";
    private List<ModelUser> list = null;
    private boolean isVisiDel = false;
    private ModelUser modelUser_now;
    /**
     * Locale string read once in the constructor; it only decides the name width limit in getView.
     */
    private String lan = "";
    private FamilyCallback familyCallback;
    public ViewDataBinding viewDataBinding;


    public MyGridViewAdapter(Context context) {
        this.context = context;
        lan = UtilsPackage.getLocalStr();
    }

    public void setData(List<ModelUser> data) {
        this.list = data;
    }

    /**
     * modelUser_now must be non-null whenever delete mode is on, because getView compares each
     * tile's userId against it.
     */
    public void setVisiDel(boolean isVisiDel, ModelUser modelUser_now) {
        this.isVisiDel = isVisiDel;
        this.modelUser_now = modelUser_now;
        notifyDataSetChanged();
    }

    public void setFamilyCallback(FamilyCallback familyCallback) {
        this.familyCallback = familyCallback;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            UiMenu UiMenu = MyBase.app.getUiMenu();
            switch (UiMenu) {
                case UI_1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_family_1_layout, parent, false);
                    break;
                case UI_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_family_2_layout, parent, false);
                    break;
                default:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adapter_family_1_layout, parent, false);
                    break;
            }
            holder = new ViewHolder();
            holder.rl_family_groud = convertView.findViewById(R.id.rl_family_groud);
            holder.imageView = convertView.findViewById(R.id.item_family_img);
            holder.del = convertView.findViewById(R.id.item_family_del);
            holder.textView = convertView.findViewById(R.id.item_family_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ModelUser modelUser = list.get(position);
        // A user without a name is shown as an empty slot: the text is cleared and the background
        // comes from the model's normalPhoto resource.
        if (modelUser.nike == null || modelUser.nike.equals("")) {
            holder.imageView.setImageDrawable(null);
            holder.textView.setText("");
            holder.imageView.setBackgroundResource(modelUser.normalPhoto);
        } else {

            // The drawable is cleared first, so a recycled tile's old bitmap does not cover the
            // background icon.
            if (modelUser.photo == null || modelUser.photo.equals("")) {
                holder.imageView.setImageDrawable(null);
                // The fallback icon is checked in order: identity 1 picks the baby drawable,
                // otherwise sex 0 picks the nan icon and any other sex the nv icon.
                if (modelUser.identity == 1) {
                    holder.imageView.setBackgroundResource(R.drawable.user_family_baby_normal_icon_1);
                } else if (modelUser.sex == 0) {
                    holder.imageView.setBackgroundResource(R.drawable.user_normal_middle_nan_icon_1);
                } else {
                    holder.imageView.setBackgroundResource(R.drawable.user_normal_middle_nv_icon_1);
                }
            } else {
                holder.imageView.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
            }
            holder.textView.setText(modelUser.nike);
            // Names are limited to 8 ems under the zh locale and to 10 otherwise, then cut with an
            // ellipsis on a single line.
            if (lan.equals("zh")) {
                holder.textView.setMaxEms(8);
            } else {
                holder.textView.setMaxEms(10);
            }
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.textView.setSingleLine(true);
        }

        if (isVisiDel) {
            // The delete icon appears only in delete mode, only for users with a non-zero mainId,
            // and never for the user given as modelUser_now. For example, with
            // modelUser_now.userId 5, a tile with userId 5 stays hidden.
            if (modelUser.mainId != 0 && modelUser_now.userId != modelUser.userId) {
                holder.del.setVisibility(View.VISIBLE);
            } else {
                holder.del.setVisibility(View.GONE);
            }
        } else {
            holder.del.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so a recycled tile reports its current position
        // and model rather than the ones from its earlier use.
        holder.rl_family_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                ULog.i(TAG, "DDDDDDDDDDDDDDDDD = " + modelUser.toString());
                familyCallback.onClickListener(isVisiDel, position, modelUser);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView del;
        ImageView imageView;
        TextView textView;
        RelativeLayout rl_family_groud;
    }
}
