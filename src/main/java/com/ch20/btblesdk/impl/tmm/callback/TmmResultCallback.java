/*
 * Listener interface with two methods: one receives a single measurement and the other one history
 * record, each as a model object.
 */
package com.ch20.btblesdk.impl.tmm.callback;

import com.ch20.btblesdk.impl.tmm.model.TemHistoryResult;
import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;

public interface TmmResultCallback {
	/**
	 * 测量结果
	 */
	void tmm_measureResult(TemMesureResult result);

	/**
	 * 历史数据结果
	 */
	void tmm_historyResult(TemHistoryResult historyResult);
}
