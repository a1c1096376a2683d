/*
 * Builds a one-button dialog for showing the gap between returned and locally stored baby data,
 * with a layout chosen by the app's current UiMenu. The Builder takes an optional OK listener and
 * an optional title. create() inflates the layout, applies the title if one was given, wires the
 * OK view, blocks back-key and outside-touch closing, and narrows the window. The newest dialog is
 * kept in a static field that the OK click and clearDialog both reset.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

/**
 * @see 用于显示宝宝返回数据与本地差值
 */


public class MyBabyWeightDifferenceDialog extends Dialog
{
    private static final String TAG = "MyBabyWeightDifferenceDialog";

    public MyBabyWeightDifferenceDialog( Context context, int theme )
    {
        super( context, theme );
    }

    /**
     * Replaced on each create() call. The OK click nulls it only when it still holds the clicked
     * dialog.
     */
    public static MyBabyWeightDifferenceDialog myWeightDifferenceDialog;

    /**
     * Safe to call repeatedly; a second call finds the field null and returns.
     */
    public static void clearDialog()
    {
        if( myWeightDifferenceDialog != null )
        {
            myWeightDifferenceDialog.dismiss();
            myWeightDifferenceDialog = null;
        }
    }

    public static class Builder
    {
        private Context context;
        private DialogInterface.OnClickListener okButtonClickListener;
        /**
         * Null until setTitle is called. A null title leaves the layout's own title text in place.
         */
        private String title;

        public Builder( Context context )
        {
            this.context = context;
        }

        public Builder setOkButton( DialogInterface.OnClickListener okButtonClickListener )
        {
            this.okButtonClickListener = okButtonClickListener;
            return this;
        }

        /**
         * Returns nothing, so it cannot be chained with setOkButton. It only takes effect if
         * called before create().
         */
        public void setTitle( String name )
        {
            title = name;
        }

        /**
         * Reads the listener and title set earlier and returns the dialog without showing it.
         */
        public MyBabyWeightDifferenceDialog create()
        {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // instantiate the dialog with the custom Theme

            final MyBabyWeightDifferenceDialog dialog = new MyBabyWeightDifferenceDialog( context, R.style.Dialog );
            myWeightDifferenceDialog = dialog;
            View layout;
            UiMenu menu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 have dedicated layouts, and UI_3, UI_4 and any other value use the
            // third.
            switch( menu )
            {
                case UI_1:
                    layout = inflater.inflate( R.layout.widget_baby_weight_difference_1_layout, null );

                    break;
                case UI_2:
                    layout = inflater.inflate( R.layout.widget_baby_weight_difference_2_layout, null );

                    break;
                case UI_3:
                case UI_4:
                default:
                    layout = inflater.inflate( R.layout.widget_baby_weight_difference_3_layout, null );

                    break;
            }
            TextView tip_title = (TextView) layout.findViewById( R.id.tv_title );
            if( title != null )
            {
                tip_title.setText( title );
            }

            myWeightDifferenceDialog.addContentView( layout, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
            //set the ok button

            if( okButtonClickListener != null )
            {
                ( layout.findViewById( R.id.tv_ok ) ).setOnClickListener( new View.OnClickListener()
                {
                    public void onClick( View v )
                    {
                        // The caller is told about BUTTON_POSITIVE before the dialog is dismissed,
                        // so the listener still sees an open dialog.
                        okButtonClickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE );
                        dialog.dismiss();
                        // Skips clearing when a later create() has already replaced the field with
                        // a newer dialog.
                        if( myWeightDifferenceDialog == dialog )
                        {
                            myWeightDifferenceDialog = null;
                        }
                    }
                } );
            }

            // set the content view
            myWeightDifferenceDialog.setContentView( layout );
            // With the back key also consumed below, only the OK view or clearDialog can close
            // this dialog.
            myWeightDifferenceDialog.setCanceledOnTouchOutside( false );
            myWeightDifferenceDialog.setOnKeyListener( new DialogInterface.OnKeyListener()   //捕获返回键按钮监听的代码
            {
                public boolean onKey( DialogInterface dialog, int keyCode, KeyEvent event )
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        return true;

                    }
                    return false;
                }
            } );

            // set the dialog width
            Window window = myWeightDifferenceDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The screen width minus 240 pixels; for example, a 720-pixel screen gives a
            // 480-pixel-wide dialog.
            lp.width = UtilUnit.getScreenWidth( context ) - 240;
            window.setAttributes( lp );
            return myWeightDifferenceDialog;
        }
    }
}
