// Stand-in for the body-composition scale "mifier K90": a fake device on Robolectric's Bluetooth
// shadows. It speaks the K90 frames (AB len cmd payload… xor) as ScaleMsgAnalyser reads them and
// ScaleMsgEditor writes them: it asks for the time on connecting, answers the SDK's time, user,
// version, unit, state, operation, history, baby, pregnancy and OTA frames, and sends a
// measurement as the 0A/0F pair, its body composition worked out by the partner's algorithm
// (CSBiasAPI) from weight, impedance and the user on the scale.
package example.devices;

import com.ch20.btblesdk.impl.scale.ScaleMsgEditor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import chipsea.bis.v23x242.CSBiasAPI;

public class FakeScale extends FakeDevice {

    public static final String NAME = "mifier K90";
    /** Versions the scale reports: SOC, BLE, total (major.minor.patch). */
    public String[] versions = {"1.0.11", "1.0.5", "1.0.11"};
    /** OTA packets the SDK may send before the scale acknowledges (the B0 window). */
    public int otaWindow = 8;
    /** Unit (0 kg, 1 lb) and clock (epoch s), as the SDK last set them. */
    public int unit;
    public long time;
    /** Stored users, 12 bytes each as the 07 frame carries them: id[7], sex<<7|age, height, model, weight×100 LE. */
    public final List<byte[]> users = new CopyOnWriteArrayList<>();
    /** OTA data packets received, index LE at 2..3. */
    public final List<byte[]> ota = new CopyOnWriteArrayList<>();
    private byte[] user = new byte[12]; // the user on the scale: the last one the SDK sent
    private final LinkedList<byte[][]> history = new LinkedList<>();
    private byte[] pending; // 0F held until the SDK acknowledges 0A
    private int otaType, otaTotal;

    public FakeScale(String mac) {
        super(mac, NAME, "0000faa0-0000-1000-8000-00805f9b34fb", "0000faa2-0000-1000-8000-00805f9b34fb",
                "0000faa1-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected void onConnected() {
        post(frame(0x03, 0)); // asks for the time
    }

    /**
     * HeartThread sleeps with SystemClock.sleep, which under Robolectric only moves the fake clock,
     * so it would spin the clock on by days: an unstarted HeartThread takes its slot in the editor,
     * and the SDK starts none (the slot is emptied again on disconnecting).
     */
    @Override
    protected void beforeDiscovery() {
        try {
            Field f = ScaleMsgEditor.class.getDeclaredField("mHeartThread");
            f.setAccessible(true);
            if (f.get(ScaleMsgEditor.getInstance()) == null) {
                Constructor<?> k = f.getType().getDeclaredConstructor(ScaleMsgEditor.class);
                k.setAccessible(true);
                f.set(ScaleMsgEditor.getInstance(), k.newInstance(ScaleMsgEditor.getInstance()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Someone steps on: the 0A frame now, the 0F frame when the SDK acknowledges it. */
    public void measure(float kg, int ohm, int rate) {
        byte[][] r = record(0x0A, 0x0F, unit, kg, ohm, rate, System.currentTimeMillis() / 1000);
        synchronized (this) {
            pending = r[1];
        }
        send(r[0]);
    }

    /** Keeps an offline record (sign 1 the user's, 2 in doubt) for the SDK's history query. */
    public synchronized void store(float kg, int ohm, int rate, long epochSec, int sign) {
        history.add(record(0x0C, 0x10, sign, kg, ohm, rate, epochSec));
    }

    @Override
    protected void reply(byte[] f) {
        if ((f[0] & 0xff) == 0xAD) { // OTA data
            ota.add(f);
            int i = (f[2] & 0xff) | (f[3] & 0xff) << 8;
            if (i == otaTotal) {
                post(frame(0xB1, i, i >> 8, 0), frame(0xB2, otaType, 0));
            } else if (i % otaWindow == 0) {
                post(frame(0xB1, i, i >> 8, 0));
            }
            return;
        }
        int cmd = f[2] & 0xff;
        switch (cmd) {
            case 0x01: // screen on, battery ok
                post(frame(0x01, 1, 0));
                break;
            case 0x02:
                unit = f[4];
                post(frame(0x02, unit));
                break;
            case 0x03:
                time = (f[4] & 0xff) | (f[5] & 0xff) << 8 | (f[6] & 0xff) << 16 | (long) (f[7] & 0xff) << 24;
                post(frame(0x03, 1, f[4], f[5], f[6], f[7]));
                break;
            case 0x04:
                post(frame(0x04, concat(version(versions[0]), version(versions[1]), version(versions[2]))));
                break;
            case 0x05: // 0 disconnect, 1 factory reset
                if (f[3] == 1) {
                    users.clear();
                    history.clear();
                }
                post(frame(0x05, f[3], 0));
                break;
            case 0x06: // heartbeat
                ScaleMsgEditor.getInstance().stopConnHeartbeat();
                break;
            case 0x07:
                user = Arrays.copyOfRange(f, 3, 15);
                users.removeIf(u -> Arrays.equals(u, 0, 7, user, 0, 7));
                users.add(user);
                post(frame(0x07, 0));
                break;
            case 0x08: {
                int n = f[3] & 0xff;
                post(frame(0x08, concat(new byte[]{(byte) n}, n >= 1 && n <= users.size() ? users.get(n - 1) : new byte[12])));
                break;
            }
            case 0x09: {
                int n = f[3] & 0xff;
                if (n == 0xFF) {
                    users.clear();
                } else if (n >= 1 && n <= users.size()) {
                    users.remove(n - 1);
                }
                post(frame(0x09, 0));
                break;
            }
            case 0x0A:
                if (pending != null) {
                    post(pending);
                    pending = null;
                }
                break;
            case 0x0B:
                post(frame(0x0B, history.isEmpty() ? 1 : 2));
                if (!history.isEmpty()) {
                    post(history.peek()[0]);
                }
                break;
            case 0x0C:
                if (!history.isEmpty()) {
                    post(history.peek()[1]);
                }
                break;
            case 0x10:
                history.poll();
                post(history.isEmpty() ? frame(0x0D) : history.peek()[0]);
                break;
            case 0x0E: // baby, pregnancy: 1 on gives 0 entered, 0 off gives 2 left
            case 0x11:
                post(frame(cmd, f[3] == 1 ? 0 : 2));
                break;
            case 0xB0:
                otaType = f[3];
                otaTotal = (f[4] & 0xff) | (f[5] & 0xff) << 8;
                ota.clear();
                post(otaTotal > 0 ? frame(0xB0, 0, otaWindow, 0, 0) : frame(0xB0, 1, 0, 0, 0));
                break;
        }
    }

    /** The two frames of a reading: 0A/0C (user, time, weight, impedance, fat) and 0F/10. */
    private byte[][] record(int one, int two, int b4, float kg, int ohm, int rate, long sec) {
        int sex = (user[7] & 0xff) >> 7, age = user[7] & 0x7f, cm = user[8] & 0xff, model = user[9] & 0xff;
        float bmi = cm > 0 ? kg / (cm * cm / 10000f) : 0;
        float fat = 0, water = 0, muscle = 0, bone = 0, bodyAge = 0;
        if (cm > 0 && ohm > 0 && (model == 1 || model == 2)) { // fat is measured in models 1 and 2
            CSBiasAPI.CSBisV23x242Resp.Data d = CSBiasAPI.cs_bis_v23x242(2, cm * 10, Math.round(kg * 10), ohm * 10,
                    1 - sex, age, model - 1).data;
            fat = Math.max(0, 100 - 100 * (d.slm + d.bmc) / kg);
            water = d.bwp;
            muscle = d.slm;
            bone = d.bmc;
            bodyAge = Math.max(0, d.ma);
        }
        int w = Math.round(kg * 100), f10 = Math.round(fat * 10), b10 = Math.round(bmi * 10),
                wa = Math.round(water * 10), mu = Math.round(muscle * 10);
        int shape = bmi == 0 ? 0 : bmi < 18.5f ? 1 : bmi < 25 ? 2 : 3; // WHO bands: thin, standard, heavy
        return new byte[][]{
                frame(one, 0, b4, sex << 7 | age, cm, model, rate, (int) sec, (int) (sec >> 8), (int) (sec >> 16),
                        (int) (sec >> 24), w, w >> 8, ohm, ohm >> 8, f10, f10 >> 8),
                frame(two, b10, b10 >> 8, wa, wa >> 8, mu, mu >> 8, Math.round(bone * 10), Math.round(bodyAge), shape)};
    }

    /** "1.0.11" as the scale sends it: patch, then major<<4 | minor. */
    private static byte[] version(String v) {
        String[] p = v.split("\\.");
        return new byte[]{(byte) Integer.parseInt(p[2]), (byte) (Integer.parseInt(p[0]) << 4 | Integer.parseInt(p[1]))};
    }

    private static byte[] concat(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] p : parts) {
            int n = out.length;
            out = Arrays.copyOf(out, n + p.length);
            System.arraycopy(p, 0, out, n, p.length);
        }
        return out;
    }

    /** AB len cmd payload xor, len = total - 3, xor over every byte before it. */
    static byte[] frame(int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 4];
        f[0] = (byte) 0xAB;
        f[1] = (byte) (payload.length + 1);
        f[2] = (byte) cmd;
        System.arraycopy(payload, 0, f, 3, payload.length);
        return xorLast(f, 0);
    }

    static byte[] frame(int cmd, int... payload) {
        byte[] p = new byte[payload.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = (byte) payload[i];
        }
        return frame(cmd, p);
    }
}
