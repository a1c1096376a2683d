/*
 * Base activity that the app's screens extend to share setup, theming, navigation and display
 * helpers. On creation it registers with the app-wide state list, opens the "shared" preferences
 * store, seeds default units and device, and subscribes to theme-change events that feed
 * switchTheme. switchTheme colours the status and navigation bars from a UiMenu value, and onStart
 * and updateUi call it as well. startLogin fills device and version fields into a login model,
 * sends it through the view model, and each callback outcome dismisses the reusable loading
 * dialog. Static setText helpers format numbers, dates and coded flags into TextViews.
 */
package com.quanemex.mazona_sc.scale.activity.base;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsPackage;
import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
import com.quanemex.mazona_sc.scale.callback.activity.ActivityCallBack;
import com.quanemex.mazona_sc.scale.callback.activity.AppStateInterface;
import com.quanemex.mazona_sc.scale.callback.http.CallbackLogin;
import com.quanemex.mazona_sc.scale.googlefit.GoogleFitManager;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ActivityBase extends FragmentActivity implements AppStateInterface, ActivityCallBack
{
	private static final String TAG = ActivityBase.class.getSimpleName();

	/**
	 * Event-bus key for theme refreshes; the value posted on it is passed to switchTheme as
	 * isMain.
	 */
	public static final String KEY_UPDATE_THEME = "UPDATE_THEME";

	/**
	 * Created lazily by showLoadingDialog and reused afterwards, so each activity has at most one.
	 */
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The preferences store must be opened before the unit and device lookups below, because
		// they read from it.
		super.onCreate(savedInstanceState);
		// 加入观察者，随着当前应用activity 的 什么状态被观察到，然后相应作出相应操作
		MyBase.app.getBaseStateSend().appState.addAppState(this);
		//初始化 SharedPreferences，判断相关缓存数据
		UtilsAuxiliary.getInstant().initSharedPreferences(this, "shared");

		String heightUnit = UtilsAuxiliary.getInstant().getString("app_height_unit");
		String weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

		// cm and kg are passed as the defaults only when the stored value is empty, so a unit the
		// user has chosen is kept.
		if(UtilsText.isTextEmpty(heightUnit))
		{
			UtilsAuxiliary.getInstant().pullString("app_height_unit","cm");
		}
		if(UtilsText.isTextEmpty(weightUnit))
		{
			UtilsAuxiliary.getInstant().pullString("app_weight_unit","kg");
		}
		//默认选择第一款设备
		if(UtilsAuxiliary.getInstant().getObject("selector_device")==null)
		{
			UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.SCALE_1);
		}

		LiveDataBus.get().with(KEY_UPDATE_THEME).observe(this, new Observer<Object>()
		{
			@Override
			public void onChanged(Object object)
			{
				// The posted value is cast to Boolean and unboxed, so posting a non-Boolean or
				// null on this key throws here.
				switchTheme(null, (Boolean) object);
			}
		});

	}
 //可以直接判断主题风格
	@Override
	protected void onStart()
	{
		super.onStart();
		switchTheme(null,false);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result is forwarded to the Google Fit manager, so subclasses that override this
		// must call super to keep that path working.
		GoogleFitManager.getInstance(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume()
	{
		ULog.i(TAG, " 当前在哪个界面 = " + getClass().getName());
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public void finish()
	{
		super.finish();
	}

	@Override
	protected void onDestroy()
	{
		// The dialog is dismissed directly, without the isValidActivity check, because isFinishing
		// is already true during destroy.
		if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
		super.onDestroy();
		// Unregisters from the app state list that onCreate joined, so destroyed activities no
		// longer receive state callbacks.
		MyBase.app.getBaseStateSend().appState.removeAppState(this);
	}
	protected void switchTheme(UiMenu uiMenu, boolean isMain)
	{
		// A null uiMenu falls back to the app's current theme, which is how onStart and the event
		// bus call this.
		if(uiMenu == null) uiMenu = MyBase.app.getUiMenu();

		ImmersionBar immersionBar = ImmersionBar.with(this);

		switch (uiMenu) {
			case UI_1:
				// The match is on the runtime subclass's simple name, so renaming ActivityLogin or
				// ActivityMain silently drops them into the default branch.
				if(TextUtils.equals(getClass().getSimpleName(), "ActivityLogin"))
				{
					immersionBar.statusBarColor(R.color.transparent);
				}else if(TextUtils.equals(getClass().getSimpleName(), "ActivityMain") && isMain)
				{
					immersionBar.statusBarColor(R.color.main_setting_bg);
				}else
				{
					immersionBar.statusBarColor(R.color.title_1);
				}

				if(ImmersionBar.hasNavigationBar(this)) immersionBar.navigationBarColor(R.color.white);

				immersionBar.statusBarDarkFont(true);
				break;
			case UI_2:
				immersionBar.statusBarColor(R.color.theme_2);
				if(ImmersionBar.hasNavigationBar(this)) immersionBar.navigationBarColor(R.color.theme_2);

				immersionBar.statusBarDarkFont(false);
				break;
			case UI_3:
				if(TextUtils.equals(getClass().getSimpleName(), "ActivityMain") && isMain)
				{
					immersionBar.statusBarColor(R.color.main_setting_bg);
				}else
				{
					immersionBar.statusBarColor(R.color.white);
				}

				if(ImmersionBar.hasNavigationBar(this)) immersionBar.navigationBarColor(R.color.white);
				immersionBar.statusBarDarkFont(true);
				break;
		}

		final ImmersionBar finalImmersionBar = immersionBar;
		// fitsSystemWindows and init are applied on the UI thread, so updateUi or bus events may
		// call this from any thread.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				finalImmersionBar.fitsSystemWindows(true);
				finalImmersionBar.init();
			}
		});
	}

	/**
	 * Returns true only when the package of the top running task's top activity equals the
	 * context's package; a null context or an empty task list gives false.
	 */
	protected boolean isForeground(Context context) {
		if (context != null) { //获取activity管理
			ActivityManager am = (ActivityManager) context.
					getSystemService(context.ACTIVITY_SERVICE);//拿到最上层的一个任务
			List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);//判断任务不能为空
			if (list != null && !list.isEmpty()) {//拿到项目
				  String cmdName = list.get(0).topActivity.getPackageName();//判断包名和项目包名一致状态
				if (!TextUtils.isEmpty(cmdName) && cmdName.equals(context.getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	public void clearTask()
	{
		ActivityLifeManager.popAll();
	}

	public void removeTopActivity(String tag)
	{
		ActivityLifeManager.popActivity(tag);
	}

	@Override
	public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);

		// Each level is only logged; nothing is released here.
		switch (level)
		{
			case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
			//表示手机目前内存已经有点低了，系统可能会开始根据LRU缓存规则来去杀死进程了。
				ULog.i(TAG, "目前手机的内存已经有点低了，系统可能会开始根据LRU缓存规则来去杀死进程了");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
				ULog.i(TAG, "但是目前手机的内存已经非常低了，我们应该去释放掉一些不必要的资源以提升系统的性能，同时这也会直接影响到我们应用程序的性能");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
				ULog.i(TAG, "应用程序仍然正常运行，但是系统已经根据LRU缓存规则杀掉了大部分缓存的进程了。这个时候我们应当尽可能地去释放任何不必要的资源，不然的话系统可能会继续杀掉所有缓存中的进程，并且开始杀掉一些本来应当保持运行的进程，比如说后台运行的服务");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
				ULog.i(TAG, "程序不可见");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
				ULog.i(TAG, "表示手机目前内存已经很低了，系统准备开始根据LRU缓存来清理进程。这个时候我们的程序在LRU缓存列表的最近位置，是不太可能被清理掉的，但这时去释放掉一些比较容易恢复的资源能够让手机的内存变得比较充足，从而让我们的程序更长时间地保留在缓存当中，这样当用户返回我们的程序时会感觉非常顺畅，而不是经历了一次重新启动的过程");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
				ULog.i(TAG, "表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的中间位置，如果手机内存还得不到进一步释放的话，那么我们的程序就有被系统杀掉的风险了");
				break;
			case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
				ULog.i(TAG, "表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的最边缘位置，系统会最优先考虑杀掉我们的应用程序，在这个时候应当尽可能地把一切可以释放的东西都进行释放");
				break;

		}

	}
	public int getWindowWh(int argb)
	{
		int window_ = 0;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// An argument of 1 selects the width in pixels, and any other value selects the height.
		if (argb == 1)
		{//宽
			window_ = dm.widthPixels;
		} else
		{//高
			window_ = dm.heightPixels;
		}
		return window_;
	}
	public void goToHandler(Handler mhandler, int message_,int arg1, Object obj)
	{
		// A fresh Message carries the code in what, the number in arg1 and the payload in obj; the
		// handler must not be null.
		Message message = new Message();
		message.obj = obj;
		message.what=message_;
		message.arg1 = arg1;
		mhandler.sendMessage(message);
	}

	@Override
	public void updateUi(UiMenu uiMenu)
	{
		switchTheme(uiMenu, false);
	}

	@Override
	public void startActivity(Class<?> clazz, Bundle bundle)
	{
		// A null bundle starts the activity with no extras.
		Intent intent = new Intent(this, clazz);
		if (bundle != null)
		{
			intent.putExtras(bundle);
		}
		startActivity(new Intent(intent));
	}
	public void startActivity(Class<?> clazz, String key, Parcelable parcelable)
	{
		Intent intent = new Intent(this, clazz);
		// A null key skips the extra entirely, even when a parcelable is supplied.
		if (key != null)
		{
			intent.putExtra(key, parcelable);
		}
		startActivity(new Intent(intent));
	}

	@Override
	public void startActivityForResULt(Class<?> clazz, int requestCode, Bundle bundle)
	{
		Intent intent = new Intent(this, clazz);
		if (bundle != null)
		{
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void setResULtOk(Bundle bundle)
	{
		// The result intent is never null, even without a bundle, so callers always receive
		// RESULT_OK with a non-null data intent.
		Intent intent = new Intent();
		if (bundle != null)
		{
			intent.putExtras(bundle);
		}
		setResult(RESULT_OK, intent);
		finish();
	}
	/**
	 * Empty hook that startLogin calls after a successful login; subclasses override it to
	 * continue.
	 */
	public void userLoginSouck()
	{

	}

	public int dp2px(float dipValue)
	{
		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel; for example, 1.5dp at density
		// 1.5 gives 2.25 + 0.5 = 2.75, which truncates to 2.
		return (int) (dipValue * scale + 0.5f);
	}
	public int dp2px(Context context, float dipValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
	public float dp2px(Resources resources, float dp)
	{
		final float scale = resources.getDisplayMetrics().density;
		// The 0.5 is added and then truncated, so 10dp at density 2.0 gives 20.
		return (int) (dp * scale + 0.5f);
	}

	public float sp2px(Resources resources, float sp)
	{
		final float scale = resources.getDisplayMetrics().scaledDensity;
		// No rounding is applied, so 14sp at a scaledDensity of 2.0 returns 28.0.
		return sp * scale;
	}
	public void showLoadingDialog(String hintText)
	{
		if(loadingDialog == null) loadingDialog = new LoadingDialog(this);

		// The dialog is shown before the tip is set, so the text is applied to a dialog that is
		// already visible.
		loadingDialog.show();
		loadingDialog.setTip(hintText);
	}

	public void dissLoadingDialog()
	{
		// Dismissal is skipped once the activity is finishing or destroyed, because the dialog's
		// window is then being torn down.
		if(loadingDialog != null && loadingDialog.isShowing() && isValidActivity()) loadingDialog.dismiss();
	}

	private boolean isValidActivity()
	{
		return !isDestroyed() && !isFinishing();
	}

	public void startLogin(ViewModel_Regist viewModelRegist, ModelLogin modelLogin)
	{
		ULog.i(TAG, "厂家 = " + android.os.Build.BRAND + "  "
				+ "型号 = " + android.os.Build.MODEL);

		ULog.i(TAG, "系统版本 = " + android.os.Build.VERSION.RELEASE);
		try
		{
			modelLogin.phoneProvider = android.os.Build.BRAND;
			modelLogin.phoneModel = android.os.Build.MODEL;
		} catch (Exception e)
		{
			ULog.i(TAG, "获取厂家或型号抛了异常 e = " + e.getMessage());
			modelLogin.phoneModel = "no band,no model";
		}

		try
		{
			// The app version string keeps only the characters after the first ten; a shorter name
			// throws and lands in the catch below.
			String ver = new UtilsPackage().getVerName(this);

			modelLogin.systemVersion = "android" + ":" + android.os.Build.VERSION.RELEASE;
			modelLogin.appVersion = "app" + ":" + ver.substring(10, ver.length());
		} catch (Exception e)
		{
			ULog.i(TAG, "获取系统版本或app 版本抛了异常 e = " + e.getMessage());
			modelLogin.appVersion = "android" + ":null" + "," + "app" + ":null";
		}
		// startLogin never shows the loading dialog itself; every callback branch dismisses it
		// first, then either calls userLoginSouck or shows the matching error toast.
		viewModelRegist.loginRequest(modelLogin, new CallbackLogin()
		{
			@Override
			public void loginSouck()
			{
				dissLoadingDialog();
				userLoginSouck();
			}

			@Override
			public void emailOrNikeInvalid()
			{
				dissLoadingDialog();
				UToast.ShowShort(ActivityBase.this, ActivityBase.this.getResources().getString(R.string.login_account_not));
			}

			@Override
			public void pwdError()
			{
				dissLoadingDialog();
				UToast.ShowShort(ActivityBase.this, ActivityBase.this.getResources().getString(R.string.login_pwd_error));
			}

			@Override
			public void serverError()
			{
				dissLoadingDialog();
				UToast.ShowShort(ActivityBase.this, ActivityBase.this.getResources().getString(R.string.login_server_error));
			}

			@Override
			public void netError()
			{
				dissLoadingDialog();
				UToast.ShowShort(ActivityBase.this, ActivityBase.this.getResources().getString(R.string.login_net_error));
			}
		});
	}

	public static void setText(TextView mTextView, String date)
	{
		String birthday_date="";
		// The date is split on "-" and reordered as part1-part2-part0, so "1990-05-21" becomes
		// "05-21-1990"; fewer than three parts throws, and null or empty input shows a blank.
		if(date!=null&&!date.equals("")){
			String []temp=date.split("-");
			birthday_date=temp[1]+"-"+temp[2]+"-"+temp[0];
		}
		mTextView.setText(birthday_date);
	}

	public static void setText(TextView mTextView, int number)
	{
		mTextView.setText(number+"");

		// Zero and negative values overwrite the text just set with a blank, so 0 displays as
		// nothing.
		if(number<=0)
		{
			mTextView.setText("");
		}
	}
	public static void setText(TextView mTextView, float number)
	{
		mTextView.setText(number+"");

		if(number<=0)
		{
			mTextView.setText("");
		}
	}

	public static void setText_targWeight(TextView mTextView, int number)
	{
		mTextView.setText(number+"");
	}

	public static void setText_baby_kg(TextView mTextView, float number)
	{
		// When the stored unit is "lb" the kilogram value is converted first, so the non-positive
		// check below applies to the converted number.
		if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals(
				"lb")){
			number=new UtilUnit().kgToLb(number);//kg->lb
		}
		mTextView.setText(number+"");

		if(number<=0)
		{
			// Unlike setText_kg, a non-positive value shows the text_normal string instead of a
			// blank.
			mTextView.setText(MyBase.app.getResources().getString(R.string.text_normal));
		}
	}
	public static void setText_kg(TextView mTextView, float number)
	{
		if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals(
				"lb")){
			number=new UtilUnit().kgToLb(number);//kg->lb
		}
		mTextView.setText(number+"");

		if(number<=0)
		{
			mTextView.setText("");
		}
	}

	public static void text_float_kg_baby_result(TextView mTextView, float data)
	{
		// No unit conversion is done here, so the value is shown exactly as passed.
		mTextView.setText(data+"");

		if(data<=0)
		{
			mTextView.setText("");
		}
	}
	public static void setText(TextView mTextView, double number)
	{
		mTextView.setText(number+"");

		if(number<=0)
		{
			mTextView.setText("");
		}
	}
	public static void setText_sex(TextView mTextView, int number)
	{
		// 0 selects user_nan; every other value, including negatives, selects user_nv.
		if(number==0){
			mTextView.setText(R.string.user_nan);
		}else{
			mTextView.setText(R.string.user_nv);
		}
	}
	public static void setText_sport(TextView mTextView, int number)
	{
		// 1 shows yes, 0 and 2 show no, and any other value leaves the existing text unchanged.
		if(number==1){
			mTextView.setText(R.string.yes);
		}else if(number==0){
			mTextView.setText(R.string.no);
		}else if(number==2){
			mTextView.setText(R.string.no);
		}
	}
	public static void setText_woman(TextView mTextView, int number)
	{
		// Only 2 shows yes; every other value shows no.
		if(number==2){
			mTextView.setText(R.string.yes);
		}else{
			mTextView.setText(R.string.no);
		}
	}
}
