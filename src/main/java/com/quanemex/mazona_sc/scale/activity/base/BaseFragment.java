/*
 * Base fragment with shared helpers. It starts activities with optional bundle extras, shows and
 * hides the soft keyboard through the host activity's InputMethodManager, and lazily creates one
 * reusable loading dialog. It also posts a Message to a Handler and converts dp or sp to pixels.
 * Every helper that calls getActivity() needs the fragment to be attached.
 */
package com.quanemex.mazona_sc.scale.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.quanemex.mazona_sc.scale.callback.activity.ActivityCallBack;
import com.quanemex.mazona_sc.scale.weight.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment implements ActivityCallBack {

    private LoadingDialog loadingDialog;


    /**
     * Empty hook for subclasses.
     */
    public void initInstalltion() {

    }

    @Override
    public void startActivity(Class<?> cls, Bundle bundle) {
        // The bundle's contents are copied into the extras only when a bundle is given.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A copy of the intent goes to Fragment's own startActivity(Intent); the argument types
        // differ, so this does not call back into the two-argument override.
        startActivity(new Intent(intent));
    }

    @Override
    public void startActivityForResULt(Class<?> cls, int code, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this fragment's onActivityResult with the given code.
        startActivityForResult(intent, code);
    }

    /**
     * No-op default.
     */
    @Override
    public void setResULtOk(Bundle bundle) {

    }

    /**
     * 软键盘
     */
    public boolean showSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even without an explicit user request; the boolean
        // reports whether the manager accepted the call.
        return imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }


    public boolean hideSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard unconditionally for the window that holds v.
        return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    public void ishideSoftKeyboard() {
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the caller needs no particular focused view.
        im.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean isShowHide() {
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns the manager's no-argument isActive() result, which does not check any particular
        // view.
        return im.isActive();
    }


    public void showLoadingDialog(String msg) {
        // Created once and reused; show() runs before setTip, so the text is set on a dialog that
        // is already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        loadingDialog.setTip(msg);
    }


    public void dissLoadingDialog() {
        // Does nothing if the dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * handler
     */
    public void goToHandler(Handler handler, int what, int arg1, Object obg) {
        // Message.obtain takes a message from the global pool rather than allocating one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obg;
        handler.sendMessage(msg);
    }


    /**
     *  根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public int dp2px(Context con,float dpValue) {
        final float scale = con.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Declared to return float, but the value is already rounded to a whole number.
     */
    public float dp2px(Resources res, float dpValue){
        final float scale = res.getDisplayMetrics().density;
        // The 0.5 is added and then truncated, so 10dp at density 1.5 returns 15.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */

    public float sp2px(Resources res, float spValues) {

        final float fontScale = res.getDisplayMetrics().scaledDensity;

        // No rounding here: 14sp at scaledDensity 3.0 gives 42.0.
        return spValues * fontScale;

    }
}
