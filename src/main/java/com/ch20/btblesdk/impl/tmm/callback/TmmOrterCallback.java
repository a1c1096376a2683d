/*
 * Interface a listener implements to receive two version strings, an integer error code and four
 * argument-less device notifications.
 */
package com.ch20.btblesdk.impl.tmm.callback;

public interface TmmOrterCallback {
	void tmm_bleVersion(String info);

	void tmm_firmwareVersion(String softInfo);

	void tmm_unitSettingSuccess();
	//没有历史数据
	void tmm_noHis();
	//错误信息返回
	void tmm_error(int code);

	void tmm_temperatureModelSuccess();

	void tmm_poweroff();




}
