/*
 * Base class for sending commands to a connected device: sendCommnd hands each command to the
 * subclass's onReceiveCommand. Writes go through the IBleServerWriter set by
 * registerBleMessageWriter, which also marks the editor connected; without a writer, a send only
 * logs. safeguardNewSendData queues requests, and a worker thread sends them in order, 150 ms
 * apart, ending once the queue drains. disPlay stops the worker, marks the editor disconnected and
 * drops pending requests, so a writer must be registered again before queued sending resumes.
 */
package com.ch20.btblesdk.ble.bluetooth.device.impl;

import com.ch20.btblesdk.ble.bluetooth.device.IBleServerWriter;
import com.ch20.btblesdk.ble.bluetooth.device.InternalChannel;
import com.ch20.btblesdk.ble.model.BtRequest;
import com.ch20.btblesdk.log.ULog;

import java.util.LinkedList;

public abstract class BleCommandEditor implements InternalChannel {

    protected static final String TAG = "BleCommandEditor";
    /**
     * Set to the current time on each direct write and each enqueue, so it marks the latest send
     * activity.
     */
    public long sendDataTime = 0;
    private NewRepeatSendThread newRepeatSendThread;
    /**
     * Pending queued requests; this list is also the lock object used when starting and stopping
     * the worker.
     */
    private LinkedList<BtRequest> mRequests = new LinkedList<>();
    private IBleServerWriter mBleMessageWriter;
    protected abstract void onReceiveCommand(Object paramObject);


    @Override
    public void sendCommnd(Object paramObject) {
        onReceiveCommand(paramObject);
    }

    public void registerBleMessageWriter(IBleServerWriter bleMessageWriter) {
        mBleMessageWriter = bleMessageWriter;
        isConnect = true;
    }

    /**
     * Shared buffer reused by getArrayString and cleared on each call.
     */
    StringBuffer sb = new StringBuffer();
    private Channel_child reviceChannel_child;

    protected void sendBleMessage(Channel_child channel, byte[] data) {
        if (mBleMessageWriter != null) {
            sendDataTime = System.currentTimeMillis();
            mBleMessageWriter.writeLlsAlertLevel(channel, data);
        } else {
            ULog.i(TAG, "mBleMessageWriter 为空 下发不了数据");
        }
    }

    /**
     * XOR of all bytes as sign-extended ints, so the result stays in -128..127; for example,
     * {0x01, 0x03} gives 0x02.
     */
    protected int dataXor(byte[] data) {
        int xor = 0;
        for (int i = 0; i < data.length; i++) {
            xor = xor ^ data[i];
        }
        return xor;
    }
    protected void sendBleMessage(byte[] data) {
        if (mBleMessageWriter != null) {
            sendDataTime = System.currentTimeMillis();
            // No channel is given here, so the writer receives null as the channel.
            mBleMessageWriter.writeLlsAlertLevel(null,data);
        } else {
            ULog.i(TAG, "mBleMessageWriter 为空 下发不了数据");
        }
    }

    protected void sendBleMessage_hear(byte[] data) {
        if (mBleMessageWriter != null) {
            sendDataTime = System.currentTimeMillis();
            mBleMessageWriter.writeLlsAlertLevel(null,data);
        } else {
            ULog.i(TAG, "mBleMessageWriter 为空 下发不了数据");
        }
    }

    /**
     * Produces lowercase hex without zero padding, separated by spaces: {0x0A, 0xFF} gives "a ff",
     * and an empty array gives "".
     */
    protected String getArrayString(byte[] array) {
        sb.setLength(0);
        for (int i = 0; i < array.length; i++) {
            sb.append(Integer.toHexString(array[i] & 0xFF )).append(" ");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Appends two CRC bytes, low byte first; getCRC skips the last two slots, so the checksum
     * covers only the original n bytes of the n + 2 result.
     */
    public byte[] byteFill(byte[] arrays) {
        byte[] buff = new byte[arrays.length + 2];
        System.arraycopy(arrays, 0, buff, 0, arrays.length);
        int crcCode = getCRC(buff);
        buff[buff.length - 2] = (byte) (crcCode & 0xFF);
        buff[buff.length - 1] = (byte) ((crcCode >> 8) & 0xFF);
        return buff;
    }

    /**
     * Big-endian pair: (0x12, 0x34) gives 0x1234 = 4660; the masks stop sign extension of negative
     * bytes.
     */
    protected int get2ByteValue(byte b1, byte b2) {
        return (b1 & 0xff) << 8 | (b2 & 0xff);
    }

    /**
     * Builds a fixed 20-byte frame: the input, then 0xFF up to byte 18, then the CRC of the first
     * 18 bytes in the last two, low byte first. Input longer than 18 bytes has its tail
     * overwritten by the CRC, and input longer than 20 throws ArrayIndexOutOfBoundsException.
     */
    public byte[] byteFillOta(byte[] arrays) {
        byte[] buff = new byte[20];
        int count = 0;
        for (byte b : arrays) {
            buff[count] = b;
            count++;
        }
        for (; count < buff.length - 2; count++) {
            buff[count] = (byte) 0xFF;
        }
        int crcCode = getCRC(buff);
        buff[buff.length - 2] = (byte) (crcCode & 0xFF);
        buff[buff.length - 1] = (byte) ((crcCode >> 8) & 0xFF);
        return buff;
    }

    /**
     * CRC-16 with reflected polynomial 0xA001 and start value 0xFFFF (the Modbus form), shifting
     * low bit first over all but the last two bytes, which are reserved for the checksum. An array
     * of two or fewer bytes returns 0xFFFF.
     */
    public int getCRC(byte[] bytes) {
        int crc_value = 0xffff;
        int poly = 0xa001;
        for (int i = 0; i < bytes.length - 2; i++) {
            crc_value ^= bytes[i] & 0xff;
            for (int j = 0; j < 8; j++) {
                if ((crc_value & 0x01) != 0) {
                    crc_value = (crc_value >> 1) ^ poly;
                } else {
                    crc_value = crc_value >> 1;
                }
            }
        }
        return crc_value;
    }



    /*
     *停止发送线程并清空待发队列
     */
    public void disPlay(){
        ULog.i(TAG, "调用一次已销毁");
        synchronized (mRequests) {
            if(newRepeatSendThread != null){
                // The worker sees isRunning false only at its next loop check, so a request it has
                // already polled is still sent after its delay.
                newRepeatSendThread.isRunning = false;
                newRepeatSendThread = null;
            }
            isConnect = false;
            mRequests.clear();
        }
    }

    @Override
    public void updateChannel_child(Channel_child channel_child) {
        reviceChannel_child = channel_child;
    }

    /**
     * Sends at once on the caller's thread, bypassing the queue, the delay and the isConnect
     * check.
     */
    public void safeguardSendData(Channel_child channel, byte[] data){
        sendBleMessage(channel, data);
    }

    private boolean isRunning;
    /**
     * Delay in milliseconds that the worker sleeps before each queued write, spacing writes at
     * least 150 ms apart.
     */
    private int timeout = 150;
    /**
     * isConnect is set when a writer is registered and cleared by disPlay; while it is false the
     * data is dropped with only a log line. Requests are sent in FIFO order.
     */
    public void safeguardNewSendData(Channel_child channel, byte[] data){
        ULog.i(TAG, "是否已连接 isConnect = " + isConnect);
        if (isConnect) {
            sendDataTime = System.currentTimeMillis();
            BtRequest btRequest = new BtRequest(channel, data);
            synchronized (mRequests) {
                mRequests.add(btRequest);
                // Starts a thread only when none is running; the worker clears this reference
                // itself when the queue drains.
                if (newRepeatSendThread == null) {
                    newRepeatSendThread = new NewRepeatSendThread();
                    newRepeatSendThread.isRunning = true;
                    // Clears the channel recorded by updateChannel_child each time a new worker
                    // starts.
                    reviceChannel_child = null;
                    newRepeatSendThread.start();
                }
            }
        }
    }

    private boolean isConnect;
    /**
     * Runs on its own thread, taking requests in FIFO order until the queue is empty or disPlay
     * stops it.
     */
    class NewRepeatSendThread extends Thread {
        private volatile boolean isRunning = true;

        @Override
        public void run() {
            while (isRunning) {
                // This size check runs without the lock, so the locked poll below can still return
                // null.
                if (mRequests.size() >= 1) {
                    BtRequest btRequest;
                    synchronized (mRequests) {
                        btRequest = mRequests.poll();
                    }
                    if (btRequest != null) {
                        Channel_child channel = btRequest.getChannel_child();
                        byte[] byteData = btRequest.getData();
                        if (byteData != null) {
                            try {
                                // An interrupt only cuts the wait short; the request is still
                                // sent.
                                Thread.sleep(timeout);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            sendBleMessage(channel, byteData);
                        }
                    }
                } else {
                    synchronized (mRequests) {
                        // Rechecks under the lock: a request added after the unlocked size check
                        // keeps this worker running instead of being left with no worker to send
                        // it.
                        if (mRequests.isEmpty()) {
                            isRunning = false;
                            newRepeatSendThread = null;
                        }
                    }
                }
            }
        }
    }
}
