/*
 * Builds a confirmation dialog with cancel and update buttons and a title, with a layout chosen by
 * the app's current UiMenu. The Builder gathers both optional listeners and the title, and
 * create() wires them into the inflated layout. create() also blocks back-key and outside-touch
 * closing and narrows the window. The newest dialog is tracked in a static field that either
 * button click resets if it still matches, and that clearDialog dismisses.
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

public class MyBayaResultDelTipsDialog extends Dialog
{

    private static final String TAG = "MyUserSexDialog";

    public MyBayaResultDelTipsDialog( Context context, int theme )
    {
        super( context, theme );
    }

    /**
     * Points at the dialog from the latest create() call, replacing any earlier one.
     */
    public static MyBayaResultDelTipsDialog myOtaTipsDialog;

    /**
     * Dismisses the tracked dialog and nulls the field. It does nothing when the field is already
     * empty.
     */
    public static void clearDialog()
    {
        if( myOtaTipsDialog != null )
        {
            myOtaTipsDialog.dismiss();
            myOtaTipsDialog = null;
        }
    }

    public static class Builder
    {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        /**
         * Unlike the other dialog builders, this title is always written to the title view.
         */
        private String title;

        public Builder( Context context )
        {
            this.context = context;
        }

        public Builder setCancelButton( DialogInterface.OnClickListener cancelButtonClickListener )
        {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }


        /**
         * Without a listener, the update view keeps no click handler and does nothing when tapped.
         */
        private DialogInterface.OnClickListener updateButtonClickListener;

        public Builder setUpdateButton( DialogInterface.OnClickListener updateButtonClickListener )
        {
            this.updateButtonClickListener = updateButtonClickListener;
            return this;
        }

        /**
         * Returns void, so it breaks a builder chain. Call it before create(), which is the only
         * place the title is read.
         */
        public void setTitle( String name )
        {
            title = name;
        }

        /**
         * Reads the two listeners and the title, then builds and returns the dialog without
         * showing it.
         */
        public MyBayaResultDelTipsDialog create()
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // instantiate the dialog with the custom Theme

            final MyBayaResultDelTipsDialog dialog = new MyBayaResultDelTipsDialog( context, R.style.Dialog );
            // Set before the layout is inflated, so the static field already holds this dialog
            // while it is being configured.
            myOtaTipsDialog = dialog;
            View layout;
            UiMenu menu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 get their own layouts; UI_3, UI_4 and anything else use the third.
            switch( menu )
            {
                case UI_1:
                    layout = inflater.inflate( R.layout.widget_del_famil_tips_dialog_1_layout, null );

                    break;
                case UI_2:
                    layout = inflater.inflate( R.layout.widget_del_famil_tips_dialog_2_layout, null );

                    break;
                case UI_3:
                case UI_4:
                default:
                    layout = inflater.inflate( R.layout.widget_del_famil_tips_dialog_3_layout, null );

                    break;
            }
            // The title view is looked up here and filled further down with whatever setTitle
            // stored, replacing the layout's own text.
            TextView tip_title = (TextView) layout.findViewById( R.id.tv_title );

            myOtaTipsDialog.addContentView( layout, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
            //set the title
            tip_title.setText( title );
            if( cancelButtonClickListener != null )
            {
                ( layout.findViewById( R.id.tv_cancel ) ).setOnClickListener( new View.OnClickListener()
                {
                    public void onClick( View v )
                    {
                        // Both buttons pass BUTTON_POSITIVE, so a single listener could not tell
                        // them apart by the code it receives; each button has its own listener
                        // instead.
                        cancelButtonClickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE );
                        dialog.dismiss();
                        // The reference, if it still holds this dialog, is cleared after dismiss,
                        // so clearDialog later finds nothing to close.
                        if( myOtaTipsDialog == dialog )
                        {
                            myOtaTipsDialog = null;
                        }
                    }
                } );
            }
            //set the update button

            if( updateButtonClickListener != null )
            {
                ( layout.findViewById( R.id.tv_update ) ).setOnClickListener( new View.OnClickListener()
                {
                    public void onClick( View v )
                    {
                        // The caller runs first and the dialog is dismissed afterwards, just as
                        // with the cancel button.
                        updateButtonClickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE );
                        dialog.dismiss();
                        // Clears the field only if no newer dialog has been created since this
                        // one.
                        if( myOtaTipsDialog == dialog )
                        {
                            myOtaTipsDialog = null;
                        }

                    }
                } );

            }


            // set the content view
            myOtaTipsDialog.setContentView( layout );
            // Combined with the back-key listener, only the two buttons or clearDialog can close
            // the dialog.
            myOtaTipsDialog.setCanceledOnTouchOutside( false );
            myOtaTipsDialog.setOnKeyListener( new DialogInterface.OnKeyListener()   //捕获返回键按钮监听的代码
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
            Window window = myOtaTipsDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width minus 240 pixels; for example, a 1440-pixel screen
            // gives a 1200-pixel dialog.
            lp.width = UtilUnit.getScreenWidth( context ) - 240;
            window.setAttributes( lp );

            // Returned unshown; the caller decides when to display it.
            return myOtaTipsDialog;
        }
    }
}
