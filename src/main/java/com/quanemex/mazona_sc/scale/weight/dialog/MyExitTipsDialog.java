/*
 * Builds an exit confirmation dialog with a cancel button, a confirm button and no caller-supplied
 * text. The Builder stores two DialogInterface.OnClickListener callbacks. create() inflates the
 * layout for the current UI style, attaches each non-null listener to its button, blocks the back
 * key and outside taps, and narrows the window. The static myExitTipsDialog tracks the newest
 * dialog so clearDialog can dismiss it from elsewhere.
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

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyExitTipsDialog extends Dialog {
    private static final String TAG = "MyUserSexDialog";

    public MyExitTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Replaced by every create(), and nulled by clearDialog or by the tracked dialog's own
     * buttons.
     */
    public static MyExitTipsDialog myExitTipsDialog = null;


    // 设置会话提示框不存在
    public static void clearDialog() {
        // When a dialog is tracked it is dismissed and forgotten; otherwise nothing happens.
        if (myExitTipsDialog != null) {
            myExitTipsDialog.dismiss();
            myExitTipsDialog = null;
        }
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener updateButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Without this listener the cancel view gets no click handler and cannot close the dialog,
         * since back and outside taps are blocked.
         */
        public MyExitTipsDialog.Builder setCancelButton(
                DialogInterface.OnClickListener listener) {

            this.cancelButtonClickListener = listener;
            return this;
        }

        public MyExitTipsDialog.Builder setUpdateButton(
                DialogInterface.OnClickListener listener) {

            this.updateButtonClickListener = listener;
            return this;
        }

        public MyExitTipsDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final MyExitTipsDialog dialog = new MyExitTipsDialog(context, R.style.Dialog);
            myExitTipsDialog = dialog;

            //获取UI
            UiMenu uiMenu = MyBase.app.getUiMenu();

            View layout = null;
            // UI_1 and UI_2 have their own layouts; any other style uses the third, so layout is
            // always set.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_exit_tips_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_exit_tips_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_exit_tips_dialog_3_layout, null);
                    break;
            }
            myExitTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // set the cancel button
            // 设置取消按钮
            if (cancelButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // Cancel reports BUTTON_POSITIVE just as confirm does, and the
                                // listener is called before dismissal.
                                cancelButtonClickListener.onClick(
                                        dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                // Reset only if no newer dialog has replaced this one in the
                                // static field.
                                if (myExitTipsDialog == dialog) {
                                    myExitTipsDialog = null;
                                }
                            }
                        });

            }

            //确认
            if (updateButtonClickListener != null) {
                layout.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        dialog.dismiss();
                        if (myExitTipsDialog == dialog) {
                            myExitTipsDialog = null;
                        }
                    }
                });
            }

            myExitTipsDialog.setContentView(layout);
            // Together with the back-key handler below, this leaves the two buttons and
            // clearDialog as the only ways to close the dialog.
            myExitTipsDialog.setCanceledOnTouchOutside(false);

            //防止物理键
            //屏蔽物理键，返回键
            myExitTipsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 这里由于break会退出，所以我们自己要处理掉 不然会退出
                        return true;
                    } else {
                        return false; // 默认返回 false
                    }
                }
            });


            //宽
            Window dialogWindow = myExitTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Screen width less 240; for example, 1440 gives 1200.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);

            return myExitTipsDialog;
        }
    }
}
