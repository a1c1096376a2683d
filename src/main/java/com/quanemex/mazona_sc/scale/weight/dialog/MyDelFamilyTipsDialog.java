/*
 * Builds a confirmation dialog with two lines of text, a cancel button and a confirm button, each
 * wired to a DialogInterface.OnClickListener supplied through the Builder. The static
 * myDelFamilyTipsDialog points at the most recently created dialog, so clearDialog can dismiss it
 * from elsewhere. Each button runs its listener and then dismisses the dialog. It clears the
 * static reference only if it still points at that same dialog, so a newer dialog stays tracked.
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

public class MyDelFamilyTipsDialog extends Dialog {
    private static final String TAG = "MyDelFamilyTipsDialog";

    public MyDelFamilyTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds only the latest dialog from create(); creating another replaces it, after which
     * clearDialog can no longer reach the earlier one.
     */
    public static MyDelFamilyTipsDialog myDelFamilyTipsDialog = null;

    // 设置会话提示框不存在
    public static void clearDialog() {
        // Does nothing when no dialog is tracked; otherwise it dismisses the dialog and drops the
        // reference, so a second call has no effect.
        if (myDelFamilyTipsDialog != null) {
            myDelFamilyTipsDialog.dismiss();
            myDelFamilyTipsDialog = null;
        }
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener updateButtonClickListener;
        private String title_1,title_2;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A button whose listener is left null gets no click handler. With back and outside
         * touches blocked, that button cannot close the dialog.
         */
        public MyDelFamilyTipsDialog.Builder setCancelButton(
                DialogInterface.OnClickListener listener) {

            this.cancelButtonClickListener = listener;
            return this;
        }

        public MyDelFamilyTipsDialog.Builder setUpdateButton(
                DialogInterface.OnClickListener listener) {

            this.updateButtonClickListener = listener;
            return this;
        }

        /**
         * Unlike the button setters this returns void and cannot be chained; create() shows the
         * two strings in tv_title_1 and tv_title_2.
         */
        public void setTitle(String title_1,String title_2) {
            this.title_1 = title_1;
            this.title_2 = title_2;
        }

        public MyDelFamilyTipsDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            myDelFamilyTipsDialog = new MyDelFamilyTipsDialog(context, R.style.Dialog);
            // Kept in a local so the click handlers act on this dialog even after the static field
            // is reassigned or cleared.
            final MyDelFamilyTipsDialog thisDialog = myDelFamilyTipsDialog;

            //获取UI
            UiMenu uiMenu = MyBase.app.getUiMenu();

            View layout = null;
            // The layout follows the app's current UI style; whichever variant is used must
            // contain tv_title_1, tv_title_2, tv_cancel and tv_update.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_2_layout, null);
                    break;
                case UI_3:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_3_layout, null);
                    break;
            }
            final TextView textView_1 = ((TextView) layout.findViewById(R.id.tv_title_1));
            final TextView textView_2 = ((TextView) layout.findViewById(R.id.tv_title_2));
            myDelFamilyTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            textView_1.setText(title_1);
            textView_2.setText(title_2);


            // set the cancel button
            // 设置取消按钮
            if (cancelButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // Cancel also reports BUTTON_POSITIVE, so a shared listener cannot
                                // tell the buttons apart by the which argument. The listener runs
                                // before dismiss and gets this dialog.
                                cancelButtonClickListener.onClick(
                                        thisDialog,
                                        DialogInterface.BUTTON_POSITIVE);
                                thisDialog.dismiss();
                                // Clearing only on a match keeps clearDialog able to reach a
                                // dialog created while this one was open.
                                if (myDelFamilyTipsDialog == thisDialog) {
                                    myDelFamilyTipsDialog = null;
                                }
                            }
                        });

            }

            //确认
            if (updateButtonClickListener != null) {
                layout.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateButtonClickListener.onClick(thisDialog, DialogInterface.BUTTON_POSITIVE);
                        thisDialog.dismiss();
                        if (myDelFamilyTipsDialog == thisDialog) {
                            myDelFamilyTipsDialog = null;
                        }
                    }
                });
            }

            myDelFamilyTipsDialog.setContentView(layout);
            // Outside touches and, through the key listener below, the back key are both ignored,
            // so the dialog closes only through a button or clearDialog.
            myDelFamilyTipsDialog.setCanceledOnTouchOutside(false);

            //防止物理键
            //屏蔽物理键，返回键
            myDelFamilyTipsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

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
            Window dialogWindow = myDelFamilyTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is the screen width minus 240, in the units getScreenWidth returns; for
            // example, 1080 gives 840.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);

            return myDelFamilyTipsDialog;
        }
    }
}
