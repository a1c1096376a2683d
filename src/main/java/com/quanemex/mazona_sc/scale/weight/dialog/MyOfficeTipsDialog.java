/*
 * Builds a modal tip dialog that shows a caller-supplied title and message with cancel and ok
 * buttons, using one of three layouts chosen by the app's UiMenu. The Builder collects the texts
 * and two optional listeners. create() inflates the layout, fills the two text views and wires
 * each button. Each button calls its listener, dismisses the dialog, then releases the shared
 * reference. The static myOfficeTipsDialog field holds the newest instance so clearDialog() can
 * close it from elsewhere, and the returned dialog is not yet shown.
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

public class MyOfficeTipsDialog extends Dialog {
    private static final String TAG = "MyOfficeTipsDialog";
    /**
     * Newest instance built by create(). It is set back to null by clearDialog() or when a button
     * on that same instance is tapped.
     */
    public static MyOfficeTipsDialog myOfficeTipsDialog;

    /**
     * Does nothing when nothing is held. An older instance that a later create() replaced can no
     * longer be reached from here.
     */
    public static void clearDialog() {
        if (myOfficeTipsDialog != null) {
            myOfficeTipsDialog.dismiss();
            myOfficeTipsDialog = null;
        }
    }

    public MyOfficeTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener okButtonClickListener;
        /**
         * Package-visible fields, filled only by setContent() and read in create().
         */
        String title, content;

        /**
         * Unlike the button setters, this returns void, so it cannot sit in a call chain. Either
         * value may stay null, and TextView.setText(null) shows empty text.
         */
        public void setContent(String title, String content) {
            this.content = content;
            this.title = title;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the cancel button's listener
         *
         * @param cancelButtonClickListener
         */
        public Builder setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        /**
         * Set the positive button's listener
         *
         * @param okButtonClickListener
         */
        public Builder setOkButton(DialogInterface.OnClickListener okButtonClickListener) {
            this.okButtonClickListener = okButtonClickListener;
            return this;
        }


        /**
         * The final local and the static field start out pointing at the same object. The click
         * handlers use the local so they act on their own instance.
         */
        public MyOfficeTipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyOfficeTipsDialog dialog = new MyOfficeTipsDialog(context, R.style.Dialog);
            myOfficeTipsDialog = dialog;
            View layout = null;
            UiMenu uiMenu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 each have a layout, and any other value uses the third. A null UiMenu
            // throws at the switch.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_offline_tip_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_offline_tip_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_offline_tip_dialog_3_layout, null);
                    break;
            }
            // All three layouts must contain both ids, or the setText calls below throw
            // NullPointerException.
            TextView tvTiltle = (TextView) layout.findViewById(R.id.tv_office_title_dialog);
            TextView tvContent = (TextView) layout.findViewById(R.id.tv_office_content_dialog);
            tvTiltle.setText(title);
            tvContent.setText(content);
            myOfficeTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A button whose listener was never set gets no handler, so tapping it does nothing
            // and the dialog stays open.
            if (cancelButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_cancel))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The cancel listener also receives BUTTON_POSITIVE, so the which
                                // argument is the same for both buttons. Which listener fires is
                                // what tells them apart.
                                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                // The identity check keeps a newer dialog's reference intact when
                                // an older dialog's button is tapped.
                                if (myOfficeTipsDialog == dialog) myOfficeTipsDialog = null;
                            }
                        });
            }
            if (okButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_ok))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                okButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                if (myOfficeTipsDialog == dialog) myOfficeTipsDialog = null;
                            }
                        });
            }
            myOfficeTipsDialog.setContentView(layout);
            // Neither outside touches nor the back key (consumed below) can close the dialog,
            // which leaves the buttons and clearDialog() as the only ways out.
            myOfficeTipsDialog.setCanceledOnTouchOutside(false);
            myOfficeTipsDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returns true for every back-key event, down and up alike, so the default
                    // cancel never runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
            Window dialogWindow = myOfficeTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width in pixels. For example, a getScreenWidth result of 720 gives a width of 480.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);
            return myOfficeTipsDialog;
        }
    }
}
