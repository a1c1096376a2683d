/*
 * Builds a two-button tip dialog whose layout depends on the app's current UiMenu. The Builder
 * collects optional listeners for a top and a below button. create() inflates the matching layout,
 * wires only the buttons that have listeners, blocks back-key and outside-touch closing, and
 * narrows the window. The most recently created dialog is stored in a static field. A button click
 * clears that field only if it still points at the clicked dialog, and clearDialog dismisses
 * whatever it holds.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyBabyTipsDialog extends Dialog
{
    private static final String TAG = "MyBabyTipsDialog";

    public MyBabyTipsDialog( Context context, int theme )
    {
        super( context, theme );
    }

    /**
     * Overwritten by every create() call, so it always refers to the newest dialog, even if an
     * older one is still showing.
     */
    public static MyBabyTipsDialog myBabyTipsDialog;

    /**
     * Dismisses and forgets the tracked dialog. It does nothing if a button click has already
     * cleared the field.
     */
    public static void clearDialog()
    {
        if( myBabyTipsDialog != null )
        {
            myBabyTipsDialog.dismiss();
            myBabyTipsDialog = null;
        }
    }


    public static class Builder
    {
        private Context context;
        private DialogInterface.OnClickListener topButtonClickListener;

        /**
         * 设置弹窗点击监听类
         */
        public static OnCustomDialogChangedListener listener;

        public Builder( Context context )
        {
            this.context = context;
        }

        /**
         * Set the top button's listener
         *
         * @param topButtonClickListener
         * @return
         */
        public Builder setTopButton( DialogInterface.OnClickListener topButtonClickListener )
        {
            this.topButtonClickListener = topButtonClickListener;
            return this;
        }


        /**
         * Stays null unless setBelowButton is called. In that case the cancel view gets no click
         * handler and tapping it does nothing.
         */
        private DialogInterface.OnClickListener belowButtonClickListener;

        public Builder setBelowButton( DialogInterface.OnClickListener belowButtonClickListener )
        {
            this.belowButtonClickListener = belowButtonClickListener;
            return this;
        }


        /**
         * Must be called after the setters, because the listeners are read only here. It returns
         * the dialog without showing it.
         */
        public MyBabyTipsDialog create()
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // instantiate the dialog with the custom Theme

            final MyBabyTipsDialog dialog = new MyBabyTipsDialog( context, R.style.Dialog );
            // The static field is set before the layout exists, so any later access through it
            // already sees this dialog.
            myBabyTipsDialog = dialog;
            View layout;
            UiMenu menu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 each have their own layout, and UI_3, UI_4 and any other value share
            // the third layout.
            switch( menu )
            {
                case UI_1:
                    layout = inflater.inflate( R.layout.widget_baby_tips_dialog_1_layout, null );

                    break;
                case UI_2:
                    layout = inflater.inflate( R.layout.widget_baby_tips_dialog_2_layout, null );

                    break;

                case UI_3:
                case UI_4:
                default:
                    layout = inflater.inflate( R.layout.widget_baby_tips_dialog_3_layout, null );

                    break;
            }

            //set the top button
            if( topButtonClickListener != null )
            {
                ( (TextView) layout.findViewById( R.id.tv_baby_model_measure ) ).setOnClickListener( new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v )
                    {
                        // Order on the top button: the caller's listener with BUTTON_POSITIVE,
                        // then the static Builder listener, which is shared by every builder and
                        // fires only for this button, then dismissal.
                        topButtonClickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE );
                        if( listener != null )
                        {
                            listener.onCustomDialogChanged();
                        }

                        dialog.dismiss();
                        // Guards against clearing a newer dialog created after this one. In that
                        // case the static field belongs to the newer dialog and is left alone.
                        if( myBabyTipsDialog == dialog )
                        {
                            myBabyTipsDialog = null;
                        }


                    }
                } );
            }

            //set the below button
            if( belowButtonClickListener != null )
            {
                ( (TextView) layout.findViewById( R.id.tv_baby_model_cancel ) ).setOnClickListener( new View.OnClickListener()
                {
                    public void onClick( View v )
                    {
                        // The below button reports BUTTON_NEGATIVE and skips the static change
                        // listener.
                        belowButtonClickListener.onClick( dialog, DialogInterface.BUTTON_NEGATIVE );
                        dialog.dismiss();
                        if( myBabyTipsDialog == dialog )
                        {
                            myBabyTipsDialog = null;
                        }
                    }
                } );
            }
            // set the content view
            myBabyTipsDialog.setContentView( layout );

            // Together with the key listener below, this leaves the buttons, or clearDialog, as
            // the only ways to close the dialog.
            myBabyTipsDialog.setCanceledOnTouchOutside( false );
            myBabyTipsDialog.setOnKeyListener( new DialogInterface.OnKeyListener()   //捕获返回键按钮监听的代码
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
            Window window = myBabyTipsDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width minus 240 pixels; for example, a 1080-pixel-wide
            // screen gives an 840-pixel dialog.
            lp.width = UtilUnit.getScreenWidth( context ) - 240;
            window.setAttributes( lp );

            return myBabyTipsDialog;
        }

        /**
         * Callback run after the top button's own listener and before the dialog is dismissed.
         */
        public interface OnCustomDialogChangedListener
        {
            void onCustomDialogChanged();
        }

    }
}
