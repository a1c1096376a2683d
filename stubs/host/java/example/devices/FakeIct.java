// Stand-in for the upper-arm blood-pressure monitor "Belter_BT": a fake device on Robolectric's
// Bluetooth shadows. It speaks the frames IctMsgAnalyser reads (02 40 type len … xor, 16-bit values
// big-endian): it asks for the time on connecting, answers the SDK's time, unit, battery, screen,
// start/stop, power and clear-history commands, and sends a measurement as live cuff pressures and
// the result, an error, or its stored D5 records.
package example.devices;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FakeIct extends FakeDevice {

    public static final String NAME = "Belter_BT";
    private static long lastResult;
    public int battery = 80;
    /** Unit the SDK last set: 0 mmHg, 1 kPa. */
    public int unit;
    private final List<byte[]> history = new ArrayList<>(); // D5 bodies from b7 on

    public FakeIct(String mac) {
        super(mac, NAME, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected void onConnected() {
        post(frame(0xD2, 0, 0, 0x01, 0)); // asks for the time
    }

    /**
     * A measurement: start notice, cuff pressures rising by 20 mmHg, then the result. The SDK drops
     * a result within 6 s (wall clock) of the last one; a real cuff takes longer than that, so a
     * second measurement first waits out the rest of those 6 s.
     */
    public void measure(int sys, int dia, int pulse, boolean arrhythmia) {
        waitUntil(lastResult + 6100);
        List<byte[]> f = new ArrayList<>();
        f.add(frame(0xD2, 0, 0, 0, 0x01, 0xA5));
        for (int p = 0; p <= Math.min(sys + 20, 255); p += 20) {
            f.add(frame(0xD0, 0, p));
        }
        f.add(frame(0xD1, unit << 4 | (arrhythmia ? 0x40 : 0), sys >> 8, sys, dia >> 8, dia, 0, 0, pulse >> 8, pulse, 0, 0, 0));
        send(f.toArray(new byte[0][]));
        lastResult = System.currentTimeMillis();
    }

    /** A measurement that failed with the device's error code. */
    public void error(int code) {
        send(frame(0xD3, 0, 0, 0, code));
    }

    /** Keeps a reading (user 0 or 1) for history(). */
    public synchronized void store(int sys, int dia, int pulse, int user, Calendar at) {
        history.add(new byte[]{(byte) (sys >> 8), (byte) sys, (byte) (dia >> 8), (byte) dia, 0, 0, (byte) (pulse >> 8),
                (byte) pulse, (byte) user, 0, 0, (byte) (at.get(Calendar.YEAR) % 100), (byte) (at.get(Calendar.MONTH) + 1),
                (byte) at.get(Calendar.DAY_OF_MONTH), (byte) at.get(Calendar.HOUR_OF_DAY), (byte) at.get(Calendar.MINUTE)});
    }

    /** Sends the stored readings as D5 records (total, index), or "no history". */
    public void history() {
        List<byte[]> f = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < history.size(); i++) {
                byte[] r = history.get(i), body = new byte[19];
                body[1] = (byte) history.size();
                body[2] = (byte) (i + 1);
                System.arraycopy(r, 0, body, 3, r.length);
                f.add(frame(0xD5, body));
            }
        }
        send(f.isEmpty() ? new byte[][]{status(0x03)} : f.toArray(new byte[0][]));
    }

    @Override
    protected void reply(byte[] f) {
        int type = f[2] & 0xff, a = f[6] & 0xff, b = f[7] & 0xff;
        if (type == 0xD4) {
            post(frame(0xD4, 0, 0, 0, battery));
        } else if (type != 0xDD) {
            return;
        } else if (a == 0x01) { // time set
            post(status(0x01));
        } else if (a == 0x03) {
            history.clear();
        } else if (a == 0x02 && (b == 0x06 || b == 0x07)) {
            unit = b - 0x06;
            post(status(b));
        } else if (a == 0x02 && b == 0x04) { // powers off
            post(status(0x04));
        } else if (a == 0x02 && b == 0x08) { // screen off
            post(frame(0xDD, 0, 0, 0x02, 0x08));
        } else if (a == 0x02 && (b == 0x01 || b == 0x02)) { // start / stop
            post(frame(0xD2, 0, 0, 0, b, 0xA5));
        }
    }

    private static byte[] status(int code) {
        return frame(0xD2, 0, 0, 0x02, code);
    }

    /** 02 40 type len body xor: body from byte 4, len = total - 5, xor over bytes 1 to n-2. */
    static byte[] frame(int type, byte[] body) {
        byte[] f = new byte[body.length + 5];
        f[0] = 0x02;
        f[1] = 0x40;
        f[2] = (byte) type;
        f[3] = (byte) body.length;
        System.arraycopy(body, 0, f, 4, body.length);
        return xorLast(f, 1);
    }

    static byte[] frame(int type, int... body) {
        byte[] b = new byte[body.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) body[i];
        }
        return frame(type, b);
    }
}
