/*
 * Decodes notification frames from a blood-pressure meter into result and operation callbacks.
 * analyze picks one of two frame layouts from the name stored by connectSuccess, so connectSuccess
 * must run before frames arrive. parseBpmName_2 dispatches on frame length and the command byte at
 * index 2, while parseBpmName_1 dispatches on length alone. Both parsers share lastMeasureTime and
 * lastReceiveMesureBytes to drop results that repeat within six seconds or byte for byte. Several
 * branches answer the device through the IctMsgEditor singleton, some after a 300 ms delay on a
 * pooled thread, and isQueryUser2_his carries the two-user history sequence from one frame to the
 * next.
 */
package com.ch20.btblesdk.impl.ict;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleMessageAnalyser;
import com.ch20.btblesdk.impl.ict.callback.IctOrterCallback;
import com.ch20.btblesdk.impl.ict.callback.IctResultCallback;
import com.ch20.btblesdk.impl.ict.model.IctHistoryResult;
import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.TimeUtils;
import com.ch20.btblesdk.util.UtilsThreadPoll;

import java.util.Arrays;
import java.util.List;

/**
 *
 * 血压计的解析
 */
public class IctMsgAnalyser extends BleMessageAnalyser {

    private static final String TAG = "IctMsgAnalyser";
    /**
     * Created lazily by getInstance; every caller shares the parser state below.
     */
    private static IctMsgAnalyser instance;
    private String deviceName;
    /**
     * Both callbacks are called in the parse paths without null checks, so they must be set before
     * device frames arrive.
     */
    private IctResultCallback ictResultCallback;
    private IctOrterCallback orterCallback;
    /**
     * Milliseconds of the last accepted result; both parsers compare against it with a 6000 ms
     * window, and it starts at 0 so the first result always passes.
     */
    private long lastMeasureTime;
    /**
     * Last accepted error or result frame, compared with Arrays.equals to drop exact repeats;
     * parseBpmName_1 clears it on live readings.
     */
    private byte[] lastReceiveMesureBytes;

    /**
     * True means the next completed history run moves on to user index 1; false means that run has
     * just ended and the device history is cleared next.
     */
    private boolean isQueryUser2_his = true;  //轮流查询用户1 用户2的历史数据

    private IctMsgAnalyser(){}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static IctMsgAnalyser getInstance(){
        if(instance==null){
            synchronized (IctMsgAnalyser.class){
                if (instance==null){
                    instance = new IctMsgAnalyser();
                }
            }
        }
        return instance;
    }

    /**
     * 监听血压回调
     * @param ictResultCallback
     */
    public void setIctMeasureCallback(IctResultCallback ictResultCallback){
        this.ictResultCallback = ictResultCallback;
    }

    /**
     * 命令操作回调
     */
    public void setIctOrterCallback(IctOrterCallback orterResultCallback){
        this.orterCallback = orterResultCallback;
    }

    @Override
    protected byte[] decrypt(byte[] bytes) {
        // Frames pass through unchanged, so analyze receives the raw notification bytes.
        return bytes;
    }

    @Override
    public void connectSuccess(String macAddress) {
        this.deviceName = macAddress;
    }

    @Override
    public void connectFail() {

    }

    @Override
    public void getPackagesData(List<Byte> list) {

    }

    @Override
    protected void analyze(byte[] bytes) {

        ULog.i(TAG, "血压 原数据 = " + getArrayString(bytes));

        if (deviceName != null) {
            // Lowercasing writes back into the field, so a name such as "BioKit..." is matched as
            // "biokit...".
            deviceName = deviceName.toLowerCase();
            if (deviceName.equals("eblood-pressure")) {
                parseBpmName_1(bytes);

            } else if (deviceName.equals("belter_bt")) {
                parseBpmName_2(bytes);

            }

            // Runs independently of the exact-name checks above: a name whose first six characters
            // are "biokit" also uses parseBpmName_2, and a name matching nothing is never parsed.
            if(deviceName.length()>=6){
                String dn = deviceName.substring(0,6).toLowerCase();
                if(dn.contains("biokit"))parseBpmName_2(bytes);
            }
        }
    }

    /**
     * 解析接收数据
     * @param b
     */
    private void parseBpmName_2(byte[] b) {

        if (b == null || b.length == 0) return;

        //测量过程中数据
        if( b.length==7 && b[0]==0x02 && b[2]==(byte)0xD0){
             // Live cuff reading taken from b[5] alone, paired with a zero byte.
             int i = get2ByteValue((byte) 0x00,b[5]);
             orterCallback.ict_dynamicValue(i);
             return;
        }

        //测量结果出错
        if( b.length==9 && b[0]==0x02 && b[2]==(byte)0xD3 ){

            // The stop command and the history request for user index 0, sent 300 ms later, both
            // happen before the duplicate test, so a repeated error frame still triggers them.
            IctMsgEditor.getInstance().sendStopReviceData();

            new UtilsThreadPoll().addCachedThreadPoll(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                   IctMsgEditor.getInstance().sendGetHistory(0);

                }
            });

             if(Arrays.equals(lastReceiveMesureBytes,b)){
                 ULog.i(TAG,"接收到重复出错结果 return");
                 return;
             }

             lastReceiveMesureBytes = b;

            ULog.i(TAG,"测量结果出错"+b[7]);
            int i = get2ByteValue((byte) 0x00,b[7]);
            orterCallback.ict_error(i);
        }

        //测量结果
        if( b.length==17 && b[0]==0x02 && b[2]==(byte)0xD1 ){
            // The stop command goes out even if the frame is rejected below.
            IctMsgEditor.getInstance().sendStopReviceData();
            long time = System.currentTimeMillis();

            // Example: last result at 10000 ms and this one at 15500 ms gives 5500, which is at
            // most 6000, so the frame is dropped without scheduling history or moving
            // lastMeasureTime.
            if(( time-lastMeasureTime)<=6000){
                ULog.i(TAG, "测量时间太近 return lastMeasureTime="+ TimeUtils.formatTime1(lastMeasureTime)+"--这次time="+ TimeUtils.formatTime1(time));
                return;
            }

            new UtilsThreadPoll().addCachedThreadPoll(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    IctMsgEditor.getInstance().sendGetHistory(0);
                }
            });

            // The timestamp is updated before the duplicate test, so an identical frame arriving
            // more than six seconds later still restarts the window even though it is dropped.
            lastMeasureTime = time;
            if(Arrays.equals(lastReceiveMesureBytes,b)){
                ULog.i(TAG,"接收到重复的測量結果 return");
                return;
            }else lastReceiveMesureBytes = b;

            IctMeasureResult mr = new IctMeasureResult();
            //测定单元（压力）
            int unit = getByteHLByIndex(b[4],4);
            mr.unit = unit;

            int station = getByteHLByIndex(b[4],5);
            mr.station = station;
            int gaoya = getByteHLByIndex(b[4],6);
            if(gaoya==1){
                mr.isArrhythmia = true;
            }

            //收缩压
            int shousuo = get2ByteValue(b[5],b[6]);
            mr.systolicPressurel = shousuo;

            //心跳
            int xinTiao = get2ByteValue(b[11],b[12]);
            mr.pulse = xinTiao;

            //舒张压
            int shuzhang = get2ByteValue(b[7],b[8]);
            mr.diastolicPressure = shuzhang;
            // The time is the phone's current time, not a value carried in the frame.
            mr.measureTime = TimeUtils.getCurrentTime1();
            ULog.i(TAG, "接收到了测量结果数据 = " + mr.toString());
            ictResultCallback.ict_measureResult(mr);

        }

        // The D1 and D3 blocks above do not return on success, so control reaches here, but their
        // command codes match none of the branches below; this guard keeps the b[2] reads in
        // range.
        if(b.length<4) return ;

        // 同步时间、状态回应处理
        if( (b[2]&0xff)==0xd2 ){

            // In a 9-byte frame, b[6] equal to 1 is a time request answered with sendSysTime, and
            // 2 is a status whose code sits in b[7]; codes 0x06 and 0x07 are the same values
            // sendSwitUnit writes.
            if(b.length==9){

                if( (b[6]&0xff)==0x01 ){
                    ULog.i(TAG,"设备请求更新时间");
                    IctMsgEditor.getInstance().sendSysTime();
                }else if( (b[6]&0xff)==0x02 ){
                    switch (b[7]){
                        case 0x01: ULog.i(TAG,"更新时间成功");
                            break;
                        case 0x02: ULog.i(TAG, "更新时间失敗");
                            break;
                        case 0x03:  ULog.i(TAG,"没有历史数据");
                            // With no history stored, the device history is cleared and the caller
                            // is told.
                            IctMsgEditor.getInstance().sendClearHistory();
                            orterCallback.ict_noHistory();
                            break;
                        case 0x04:  ULog.i(TAG,"血压计收到关机");
                            orterCallback.ict_shutDown();
                            break;
                        case 0x06:  ULog.i(TAG,"切换单位mmHg  成功");
                            orterCallback.ict_mmHgSuccess();
                            break;
                        case 0x07:  ULog.i(TAG,"切换单位kpa  成功");
                            orterCallback.ict_kpaSuccess();
                            break;
                    }
                }

            }else if(b.length==10){
                // A 10-byte frame counts only with the 0xA5 marker at b[8]; b[7] then chooses
                // start or stop.
                if( (b[8]&0xff)==0xA5 ){

                    if( (b[7]&0xff)==0x01 ){ //start Measure
                        ULog.i(TAG,"收到血压计开始测量");
                        orterCallback.ict_start_measure();
                    }else if( (b[7]&0xff)==0x02 ){ //stop Measure
                        ULog.i(TAG,"收到血压计停止测量");
                        orterCallback.ict_stop_measure();
                    }

                }
            }
        }else if( (b[2]&0xff)==0xdd ){

            // Matches the 0x02 0x08 payload that sendOffDisplay sends.
            if( b.length>=8 && (b[6]&0xff)==0x02 && (b[7]&0xff)==0x08 ){  //血压计要关屏
                ULog.i(TAG,"血压计收到关屏");
                orterCallback.ict_closeTheScreen();
            }
        //电量
        }else if( (b[2]&0xff)==0xd4 ){

            if(b.length<8) return;
            // Battery level read as an unsigned value from 0 to 255.
            int value = (b[7]&0xff);
            ULog.i(TAG,"设备电量信息 = "+value);
            orterCallback.ict_electricQuantity(value);

        //历史数据
        }else if( (b[2]&0xff)==0xd5 ){

            // At least 23 bytes are needed because the date fields reach b[22].
            if(b.length<23) return;
            int total = b[5]&0xff;
            int pointer = b[6]&0xff;
            ULog.i(TAG,"收到了用户 "+getByteHLByIndex(b[15],0)+" 的历史数据 总条数 = "+total +"  当前为第 "+pointer +" 条数据");

            IctHistoryResult hr = new IctHistoryResult();
            //收缩压
            int shouSuo = get2ByteValue( b[7], b[8]);
            hr.systolicPressurel = shouSuo;

            //舒张压
            int shuzhang = get2ByteValue( b[9], b[10]);
            hr.diastolicPressure = shuzhang;

            //---心跳
            int xinTiao = get2ByteValue(b[13],b[14]);
            hr.pulse = xinTiao;

             //---心跳不齐（0:否,1:是）
            int buqi = getByteHLByIndex(b[15],4);
            if(buqi==1){
                hr.isArrhythmia = true;
            }

            // 0~99  小于10 前面加0  如 06
            String year = ""+(b[18]&0xff);
            String month = ""+(b[19]&0xff);
            String day = ""+(b[20]&0xff);
            String hour = ""+(b[21]&0xff);
            String min = ""+(b[22]&0xff);

            String dataDate = "20"+year;
            if(month.length()<=1) dataDate+="-"+"0"+month;
                                      else dataDate+="-"+month;

            if(day.length()<=1) dataDate+="-"+"0"+day;
            else dataDate+="-"+day;

            if(hour.length()<=1) dataDate+=" "+"0"+hour;
            else dataDate+=" "+hour;

            if(min.length()<=1) dataDate+=":"+"0"+min;
            else dataDate+=":"+min;

            hr.measureTime = dataDate;
            hr.zongNum = total;
            hr.indexNum = pointer;

            ULog.i(TAG,"历史数据  = "+hr.toString());
            // A stop command is sent for every record, before the callback runs.
            IctMsgEditor.getInstance().sendStopReviceData();
            ictResultCallback.ict_historyResult(hr);

            // The pointer equal to the total marks the last record; a total of 0 with a pointer of
            // 0 also counts.
            if(pointer==total){   //最后一条
                ULog.i(TAG,"历史记录上传完毕");

                // The first finished run asks for user index 1 after 300 ms; the second clears the
                // device history and resets the flag, so the next run starts the cycle again.
                if(isQueryUser2_his){
                    isQueryUser2_his = false;
                    new UtilsThreadPoll().addCachedThreadPoll(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            IctMsgEditor.getInstance().sendGetHistory(1);
                        }
                    });
                }else {
                    isQueryUser2_his = true;
                    IctMsgEditor.getInstance().sendClearHistory();
                }
            }
        }
    }

    /**
     * 解析接收数据
     * @param bytes
     */
    private void parseBpmName_1( byte[] bytes) {

        if (bytes == null || bytes.length == 0) return;

        // Live reading in bytes[1] as an unsigned value; clearing the stored frame keeps the next
        // result from being taken as a duplicate.
        if( bytes.length==2 ){

            if( bytes[0]==0x20 ){
                lastReceiveMesureBytes = null;
                 orterCallback.ict_dynamicValue( (bytes[1]&0xff) );
                return;
            }

        }else if( bytes.length==4 ) {
            // This 4-byte frame is only recorded for the duplicate test and raises no callback.
            if (bytes[0] == (byte) 0xff && bytes[1] == (byte) 0xfe && bytes[2] == (byte) 0xff) {

                if (Arrays.equals(lastReceiveMesureBytes, bytes)) {
                    ULog.i(TAG, "parseBpmName_1 接收到重复的数据被摒弃掉");
                } else lastReceiveMesureBytes = bytes;
                return;
            }

        }else if( bytes.length==12 ){

            // The current time goes through TimeUtils formatting and parsing before the same 6000
            // ms test, sharing lastMeasureTime with parseBpmName_2.
            long time = TimeUtils.parseFormatter1Time( TimeUtils.getCurrentTime1() ).getTime();

            ULog.i(TAG,"----接收到了测量数据："+time);

            if( ( time-lastMeasureTime)<=6000){
                ULog.i(TAG, "测量时间太近 被屏蔽掉 lastMeasureTime="+TimeUtils.formatTime1(lastMeasureTime)+"--这次time="+TimeUtils.formatTime1(time));
                return;
            }
            lastMeasureTime = time;
            if(Arrays.equals(lastReceiveMesureBytes,bytes)){
                ULog.i(TAG,"BPMBytesAnalysis接收到重复的数据被摒弃掉");
                return;
            }else lastReceiveMesureBytes = bytes;

            IctMeasureResult mr = new IctMeasureResult();
            //测定单元（压力）
            int unit = getByteHLByIndex(bytes[0],0);
            mr.unit = unit;

            int station = getByteHLByIndex(bytes[0],5);
            mr.station = station;
            int gaoya = getByteHLByIndex(bytes[0],6);
            if(gaoya==1){
                mr.isArrhythmia = true;
            }

            //收缩压
            int shousuo = get2ByteValue(bytes[1],bytes[2]);
            mr.systolicPressurel = shousuo;

            //心跳
            int xinTiao = get2ByteValue(bytes[7],bytes[8]);
            mr.pulse = xinTiao;

            //舒张压
            int shuzhang = get2ByteValue(bytes[3],bytes[4]);
            mr.diastolicPressure = shuzhang;
            mr.measureTime = TimeUtils.getCurrentTime1();
            ictResultCallback.ict_measureResult(mr);

        }
    }

    @Override
    public void onRelease() {
        // This class resets none of its own fields here, so state such as lastMeasureTime and
        // isQueryUser2_his stays in the singleton.
        super.onRelease();


    }
}
