/*
 * Gives ListView adapters a shared base: the item list mList drives the count and item lookup, ids
 * are the positions themselves, and subclasses supply getView. Static helpers fill views from user
 * data, resources and numbers. The numeric setText variants blank the text for zero or negative
 * values, and setText_kg first converts kilograms to pounds when the stored weight unit setting is
 * "lb". The photo helper loads through Glide, decoding a base64 photo string when one is present
 * and falling back to normalPhoto otherwise.
 */
package com.quanemex.mazona_sc.scale.adapter.base;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * @description BaseAdapter基类
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    /**
     * Public, and replaced as a whole by setList, so the adapter holds the caller's list itself
     * rather than a copy.
     */
    public List<T> mList = new ArrayList<T>();

    @Override
    public int getCount() {
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public void setList(List<T> list) {
        mList = list;
    }

    public static void setImageViewResource(ImageView imageView, ModelUser tbUser) {
        // A null or empty photo string falls through to normalPhoto.
        if (tbUser.photo != null && !tbUser.photo.equals("")) {
            Bitmap bitmap = UtilCamera.getInstance().base64ToBitmap(tbUser.photo);
            Glide.with(MyBase.app.context).load(bitmap).into(imageView);
        } else {
            Glide.with(MyBase.app.context).load(tbUser.normalPhoto).into(imageView);
        }
    }

    public static void bindTextColor(TextView view, int colorResId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorResId));
    }

    /**
     * Despite its name, this overload sets the TextView's background rather than an image.
     */
    public static void setImageViewResource(TextView imageView, int resId) {
        imageView.setBackgroundResource(resId);
    }

    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setText(TextView textView, int num) {
        textView.setText(num + "");
        // The text is set first and then cleared for num <= 0, so 0 and -3 both show as empty
        // while 5 shows "5".
        if (num <= 0) {
            textView.setText("");
        }
    }

    public static void setText(TextView textView, float num) {
        textView.setText(num + "");
        if (num <= 0) {
            textView.setText("");
        }
    }

    public static void setText_kg(TextView textView, float kg) {
        // The unit setting is read on every call, and with "lb" the blanking check below tests the
        // converted value, not the original kilograms.
        if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
            kg = new UtilUnit().kgToLb(kg);
        }

        textView.setText(kg + "");
        if (kg <= 0) {
            textView.setText("");
        }
    }

    public static void setText(TextView textView, double num) {
        textView.setText(num + "");
        if (num <= 0) {
            textView.setText("");
        }
    }

}
