/*
 * A NumberPicker that restyles its text field as soon as the field is added as a child. Each
 * addView overload first lets the superclass add the child and then passes it to updateView. That
 * method picks a text colour from the app's current UiMenu and sets a fixed text size.
 * setNumberPickerDividerColor separately uses reflection on NumberPicker's private fields to
 * replace the selection divider drawable and its height on any picker passed in.
 */
package com.quanemex.mazona_sc.scale.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

import java.lang.reflect.Field;

/**
 * desc：修改字体颜色
 */


public class QNumberPicker extends NumberPicker {


    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All three overloads behave the same way, so a child is styled no matter which overload is
     * used to add it.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index,
                        ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * Update the style of the text view
     *
     * @param view The displayed child of the NumberPicker.
     */
    public void updateView(View view) {
        // Only EditText children are changed; every other child keeps its default look.
        if (view instanceof EditText) {
            int mBaby3TextColor;
            UiMenu menu = MyBase.app.getUiMenu();
            // UI_2 gets its own text colour, and every other menu value, including UI_1, UI_3 and
            // UI_4, falls through to the shared dark default.
            switch (menu) {
                case UI_2:
                    mBaby3TextColor = Color.parseColor("#0CFAF1");
                    break;
                case UI_1:
                case UI_3:
                case UI_4:
                default:
                    mBaby3TextColor = Color.parseColor("#ff221815");
                    break;
            }
            ((EditText) view).setTextColor(mBaby3TextColor);
            ( (EditText) view ).setTextSize( 30 );
        }
    }

    /**
     * Works on the picker passed in rather than on this one, but reads the colour from this view's
     * resources. Each private field is looked up by its exact name. If no such field exists, its
     * loop finds no match and that part is silently skipped.
     */
    public void setNumberPickerDividerColor( NumberPicker numberPicker )
    {


        // getDeclaredFields returns only the fields declared on NumberPicker itself. Both loops
        // below scan this same array.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for( Field pf : pickerFields )
        {
            if( pf.getName().equals( "mSelectionDivider" ) )
            {
                pf.setAccessible( true );
                try
                {
                    // Builds a ColorDrawable from the white colour resource and stores it in the
                    // picker's divider field in place of the existing drawable.
                    ColorDrawable colorDrawable = new ColorDrawable( getResources().getColor( R.color.white ) );

                    pf.set( numberPicker, colorDrawable );
                } catch( IllegalArgumentException e )
                {
                    // Failures are only printed, so the picker keeps its original divider.
                    e.printStackTrace();
                } catch( Resources.NotFoundException e )
                {
                    e.printStackTrace();
                } catch( IllegalAccessException e )
                {
                    e.printStackTrace();
                }
                // Stops at the first field with a matching name, since field names are unique
                // within one class.
                break;
            }
        }

        for( Field pf : pickerFields )
        {
            if( pf.getName().equals( "mSelectionDividerHeight" ) )
            {
                pf.setAccessible( true );
                try
                {
                    // Stores 1 as the divider height, boxed to an Integer for the reflective write
                    // into the int field.
                    pf.set( numberPicker, 1 );
                } catch( Exception e )
                {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
