/*
 * Builds and sends the thermometer's fixed command frames over BLE. Each public send method picks
 * one of the static seven-byte arrays, logs its text form from getArrayString at info level
 * through ULog, then hands it to sendBleMessage inherited from BleCommandEditor. Each call sends
 * exactly one frame, and this class enforces no order between calls. A single instance, created
 * when the class loads, is shared through getInstance, so callers never construct their own.
 */
package com.ch20.btblesdk.impl.tmm;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleCommandEditor;
import com.ch20.btblesdk.log.ULog;

public class TmmMsgEditor extends BleCommandEditor {
	private static final String TAG = "TmmMsgEditor";

	private boolean isConnectRequst;

	private static final String desc3 = "设置单位为 C" ;
	private static final String desc4 = "设置单位为 F" ;

	//请求最新（未上传）历史数据
	private static final String desc5 = "请求最新（未上传）历史数据" ;
	//读取版本号
	private static final String desc6 = "读取版本号" ;
	//请求所有历史数据
	private static final String desc7 = "请求所有历史数据" ;
	//请求测温
	private static final String desc8 = "请求测温" ;
	//强制设置为耳温模式
	private static final String desc9 = "强制设置为耳温模式" ;
	private static final String desc10 = "强制设置为额温模式" ;
	private static final String desc11 = "强制设置为物温模式" ;
	private static final String desc12 = "强制设置为室温模式" ;
	private static final String desc13 = "请求设备关机";

    /**
     * Fixed frames written to the device as they are. All twelve are seven bytes long, share the
     * same first five bytes and differ only in the last two.
     */
    public static final byte[]
			ReceiveSuccessAck = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x29, ( byte) 0x2B};
	public static final byte[] setUnitC = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x31, ( byte) 0x33};
	public static final byte[] setUnitF = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x32, ( byte) 0x30};
	public static final byte[] getNewestHistoryData = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x33, ( byte) 0x31};
	public static final byte[] getAllHistoryData = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x35, ( byte) 0x37};
	public static final byte[] getVersionInfo = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x34, ( byte) 0x36};
	public static final byte[] RequestTemperatureMeasurement = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x36, ( byte) 0x34};
	public static final byte[] setEarMould = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x40, ( byte) 0x42};
	public static final byte[] setForeheadMould = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x41, ( byte) 0x43};
	public static final byte[] setObjMould = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x42, ( byte) 0x40};
	public static final byte[] setIndoorMould = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x43, ( byte) 0x41};
	public static final byte[] poweroff = new byte[]{( byte) 0x02, ( byte) 0x20, ( byte) 0xDD, ( byte) 0x02, ( byte) 0xFD, ( byte) 0x30, ( byte) 0x32};

	/**
	 * Created at class load, so getInstance needs no locking and returns the same object on every
	 * call.
	 */
	private static TmmMsgEditor instance = new TmmMsgEditor();

	/**
	 * Private, so the instance above is the only one that can exist.
	 */
	private TmmMsgEditor() {
	}

	public static TmmMsgEditor getInstance() {
		return instance;
	}

	public void setConnectBlueName(String connectBlueName) {

	}

	public void setConnectRequst(boolean connectRequst) {
		isConnectRequst = connectRequst;
	}

	/**
	 * Sends the very same frame as ReceiveSuccessAck, even though the log text here speaks of
	 * stopping the current result.
	 */
	public void sendStopResultAck() {
		byte[] stopResultAck = ReceiveSuccessAck;
		ULog.i(TAG, "停止发送当前结果 = " + getArrayString(stopResultAck));
		sendBleMessage(stopResultAck);
	}

	/**
	 * Every send method from here down follows the same three steps: take one constant frame, log
	 * it with ULog.i, then pass it to sendBleMessage. The log line is written only when ULog's
	 * mode allows info, but the frame is sent either way.
	 */
	public void sentUnitC() {
		byte[] unitC = setUnitC;
		ULog.i(TAG, "设置单位为 C =  " + getArrayString(unitC));
		sendBleMessage(unitC);
	}
	public void sendUnitF() {
		byte[] unitF = setUnitF;
		ULog.i(TAG, "设置单位为 F =  " + getArrayString(unitF));
		sendBleMessage(unitF);
	}
	public void getNoCommitHistoryData() {
		byte[] noCommitHis = getNewestHistoryData;
		ULog.i(TAG, "请求最新（未上传）历史数据 =  " + getArrayString(noCommitHis));
		sendBleMessage(noCommitHis);
	}
	public void getAllHistoryData() {
		// This unqualified name reads the static array and not this method, because Java keeps
		// field names and method names apart.
		byte[] allHis = getAllHistoryData;
		ULog.i(TAG, "请求所有历史数据 =  " + getArrayString(allHis));
		sendBleMessage(allHis);
	}
	public void getVersionInfo() {
		// The class prefix is not required, since the field and the method share a name without
		// clashing; it only makes plain that the array is meant.
		byte[] versionInfo = TmmMsgEditor.getVersionInfo;
		ULog.i(TAG, "读取版本号 =  " + getArrayString(versionInfo));
		sendBleMessage(versionInfo);
	}
	public void sendTemperatureMeasurement() {
		byte[] temperatureMeasurement = RequestTemperatureMeasurement;
		ULog.i(TAG, "请求测温 =  " + getArrayString(temperatureMeasurement));
		sendBleMessage(temperatureMeasurement);
	}
	public void sendEarMould() {
		byte[] earMould = setEarMould;
		ULog.i(TAG, "强制设置为耳温模式 =  " + getArrayString(earMould));
		sendBleMessage(earMould);
	}
	public void sendForeheadMould() {
		byte[] foreheadMould = setForeheadMould;
		ULog.i(TAG, "强制设置为额温模式 =  " + getArrayString(foreheadMould));
		sendBleMessage(foreheadMould);
	}

	public void sendObjMould(){
		byte[] objMould = setObjMould;
		ULog.i(TAG, "强制设置为物温模式 =  " + getArrayString(objMould));
		sendBleMessage(objMould);
	}
	public void sendIndoorMould(){
		byte[] indoorMould = setIndoorMould;
		ULog.i(TAG, "强制设置为室温模式 =  " + getArrayString(indoorMould));
		sendBleMessage(indoorMould);
	}
	public void sendPowerOff(){
		byte[] powerOff = poweroff;
		ULog.i(TAG, "请求设备关机 =  " + getArrayString(powerOff));
		sendBleMessage(powerOff);
	}



	@Override
	protected void onReceiveCommand(Object commandObj) {
	}

}
